// Stand-in for Material 3's widgets: each emits one node with what a person sees and its callbacks; dialogs, sheets and menus only while shown.
package androidx.compose.material3

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.emit
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.delay

// ---- the shared emitters (the minified and alias names call these too) ----

/** Composes a slot (any composable content) with these receivers. */
internal fun slot(content: Any?, vararg receivers: Any?) = ComposerImpl.call(content, *receivers)

/** The text a slot shows (its first Text), composed aside and not kept in the tree. */
internal fun slotText(content: Any?): String? {
    if (content == null) return null
    val node = emit("Slot") { slot(content) }
    ComposerImpl.current().currentNode().children.remove(node)
    return node.all().firstNotNullOfOrNull { it.text }
}

fun textNode(text: String, modifier: Modifier?) = emit("Text", modifier, { this.text = text })

fun iconNode(imageVector: ImageVector?, contentDescription: String?, modifier: Modifier?) =
    emit("Icon", modifier, { this.contentDescription = contentDescription; image = imageVector })

/** Button, TextButton, IconButton ...: content gets a RowScope where the widget has one. */
fun buttonNode(kind: String, onClick: Any?, modifier: Modifier?, enabled: Boolean, content: Any?, scope: Any? = RowScopeInstance) =
    emit(kind, modifier, { this.enabled = enabled; if (enabled) on("onClick", onClick) }) {
        if (scope == null) slot(content) else slot(content, scope)
    }

@Suppress("UNCHECKED_CAST")
fun toggleNode(kind: String, checked: Boolean, onCheckedChange: Any?, modifier: Modifier?, enabled: Boolean) =
    emit(kind, modifier, {
        this.checked = checked
        this.enabled = enabled
        if (enabled && onCheckedChange != null) {
            on("onCheckedChange", onCheckedChange)
            on("onClick", { (onCheckedChange as (Boolean) -> Any?)(!checked) })
        }
    })

fun textFieldNode(
    value: String, onValueChange: Any?, modifier: Modifier?, enabled: Boolean, readOnly: Boolean,
    label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?
): LayoutNode {
    return emit("TextField", modifier, {
        this.value = value
        this.enabled = enabled
        if (enabled && !readOnly) on("onValueChange", onValueChange)
    }) {
        ComposerImpl.current().currentNode().label = slotText(label) ?: slotText(placeholder)
        slot(leadingIcon)
        slot(trailingIcon)
    }
}

fun dropdownMenuNode(expanded: Boolean, onDismissRequest: Any?, modifier: Modifier?, content: Any?) {
    if (expanded) emit("DropdownMenu", modifier, { on("onDismissRequest", onDismissRequest) }) { slot(content, ColumnScopeInstance) }
}

fun dialogNode(
    onDismissRequest: Any?, confirmButton: Any?, modifier: Modifier?, dismissButton: Any?, icon: Any?, title: Any?, text: Any?
) = emit("AlertDialog", modifier, { on("onDismissRequest", onDismissRequest) }) {
    slot(icon); slot(title); slot(text); slot(dismissButton); slot(confirmButton)
}

fun sheetNode(onDismissRequest: Any?, modifier: Modifier?, content: Any?) =
    emit("BottomSheet", modifier, { on("onDismissRequest", onDismissRequest) }) { slot(content, ColumnScopeInstance) }

fun tabNode(selected: Boolean, onClick: Any?, modifier: Modifier?, enabled: Boolean, text: Any?, icon: Any?) =
    emit("Tab", modifier, { checked = selected; this.enabled = enabled; if (enabled) on("onClick", onClick) }) { slot(icon); slot(text) }

fun tabRowNode(selectedTabIndex: Int, modifier: Modifier?, tabs: Any?) =
    emit("TabRow", modifier, { value = selectedTabIndex }) { slot(tabs) }

fun topAppBarNode(title: Any?, modifier: Modifier?, navigationIcon: Any?, actions: Any?) =
    emit("TopAppBar", modifier) { slot(navigationIcon); slot(title); slot(actions, RowScopeInstance) }

fun listItemNode(headline: Any?, modifier: Modifier?, overline: Any?, supporting: Any?, leading: Any?, trailing: Any?) =
    emit("ListItem", modifier) { slot(leading); slot(overline); slot(headline); slot(supporting); slot(trailing) }

fun progressNode(modifier: Modifier?) = emit("CircularProgressIndicator", modifier)

fun dividerNode(modifier: Modifier?) = emit("HorizontalDivider", modifier)

// ---- plugin-style functions (real names); callbacks take any return type, so the app's Java actions (Function0<Object>) fit ----

fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color(0L),
    fontWeight: FontWeight? = null,
    textAlign: TextAlign? = null,
    overflow: TextOverflow? = null,
    maxLines: Int = Int.MAX_VALUE,
    style: TextStyle? = null
) {
    // Only the text reaches the node: color, fontWeight, textAlign, overflow, maxLines and style
    // are ignored here, while Material 3 applies each of them.
    textNode(text, modifier)
}

fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = Color(0L)) {
    // tint is ignored here, while Material 3 colours the icon with it.
    iconNode(imageVector, contentDescription, modifier)
}

fun Button(onClick: () -> Any?, modifier: Modifier = Modifier, enabled: Boolean = true, content: RowScope.() -> Unit) {
    buttonNode("Button", onClick, modifier, enabled, content)
}

fun TextButton(onClick: () -> Any?, modifier: Modifier = Modifier, enabled: Boolean = true, content: RowScope.() -> Unit) {
    buttonNode("TextButton", onClick, modifier, enabled, content)
}

fun IconButton(onClick: () -> Any?, modifier: Modifier = Modifier, enabled: Boolean = true, content: () -> Unit) {
    buttonNode("IconButton", onClick, modifier, enabled, content, null)
}

fun Card(modifier: Modifier = Modifier, shape: Shape? = null, content: ColumnScope.() -> Unit) {
    emit("Card", modifier) { slot(content, ColumnScopeInstance) }
}

fun Checkbox(checked: Boolean, onCheckedChange: ((Boolean) -> Any?)?, modifier: Modifier = Modifier, enabled: Boolean = true) {
    toggleNode("Checkbox", checked, onCheckedChange, modifier, enabled)
}

fun Switch(checked: Boolean, onCheckedChange: ((Boolean) -> Any?)?, modifier: Modifier = Modifier, enabled: Boolean = true) {
    toggleNode("Switch", checked, onCheckedChange, modifier, enabled)
}

fun TextField(
    value: String,
    onValueChange: (String) -> Any?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    label: (() -> Unit)? = null,
    placeholder: (() -> Unit)? = null,
    leadingIcon: (() -> Unit)? = null,
    trailingIcon: (() -> Unit)? = null,
    singleLine: Boolean = false
) {
    textFieldNode(value, onValueChange, modifier, enabled, readOnly, label, placeholder, leadingIcon, trailingIcon)
}

fun OutlinedTextField(
    value: String,
    onValueChange: (String) -> Any?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    label: (() -> Unit)? = null,
    placeholder: (() -> Unit)? = null,
    leadingIcon: (() -> Unit)? = null,
    trailingIcon: (() -> Unit)? = null,
    singleLine: Boolean = false
) {
    textFieldNode(value, onValueChange, modifier, enabled, readOnly, label, placeholder, leadingIcon, trailingIcon)
}

fun DropdownMenu(expanded: Boolean, onDismissRequest: () -> Any?, modifier: Modifier = Modifier, content: ColumnScope.() -> Unit) {
    dropdownMenuNode(expanded, onDismissRequest, modifier, content)
}

fun DropdownMenuItem(
    text: () -> Unit,
    onClick: () -> Any?,
    modifier: Modifier = Modifier,
    leadingIcon: (() -> Unit)? = null,
    trailingIcon: (() -> Unit)? = null,
    enabled: Boolean = true
) {
    emit("DropdownMenuItem", modifier, { this.enabled = enabled; if (enabled) on("onClick", onClick) }) {
        slot(leadingIcon); slot(text); slot(trailingIcon)
    }
}

/**
 * thickness and color are dropped here, while Material 3 draws the line with both.
 */
fun HorizontalDivider(modifier: Modifier = Modifier, thickness: Dp = Dp(1f), color: Color = Color(0L)) {
    dividerNode(modifier)
}

fun CircularProgressIndicator(modifier: Modifier = Modifier) {
    progressNode(modifier)
}

fun AlertDialog(
    onDismissRequest: () -> Any?,
    confirmButton: () -> Unit,
    modifier: Modifier = Modifier,
    dismissButton: (() -> Unit)? = null,
    icon: (() -> Unit)? = null,
    title: (() -> Unit)? = null,
    text: (() -> Unit)? = null
) {
    dialogNode(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text)
}

class SheetState(val skipPartiallyExpanded: Boolean = false) {
    /**
     * Both return at once and change nothing here, while Material 3 animates the sheet and updates
     * its state.
     */
    suspend fun hide() {}
    suspend fun show() {}
}

fun rememberModalBottomSheetState(skipPartiallyExpanded: Boolean = false): SheetState =
    androidx.compose.runtime.remember { SheetState(skipPartiallyExpanded) }

fun ModalBottomSheet(
    onDismissRequest: () -> Any?,
    modifier: Modifier = Modifier,
    sheetState: SheetState? = null,
    content: ColumnScope.() -> Unit
) {
    // sheetState is ignored here, while Material 3 drives the sheet's position from it.
    sheetNode(onDismissRequest, modifier, content)
}

fun Tab(
    selected: Boolean,
    onClick: () -> Any?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    text: (() -> Unit)? = null,
    icon: (() -> Unit)? = null
) {
    tabNode(selected, onClick, modifier, enabled, text, icon)
}

fun TabRow(selectedTabIndex: Int, modifier: Modifier = Modifier, tabs: () -> Unit) {
    tabRowNode(selectedTabIndex, modifier, tabs)
}

fun TopAppBar(
    title: () -> Unit,
    modifier: Modifier = Modifier,
    navigationIcon: () -> Unit = {},
    actions: RowScope.() -> Unit = {}
) {
    topAppBarNode(title, modifier, navigationIcon, actions)
}

fun ListItem(
    headlineContent: () -> Unit,
    modifier: Modifier = Modifier,
    overlineContent: (() -> Unit)? = null,
    supportingContent: (() -> Unit)? = null,
    leadingContent: (() -> Unit)? = null,
    trailingContent: (() -> Unit)? = null
) {
    listItemNode(headlineContent, modifier, overlineContent, supportingContent, leadingContent, trailingContent)
}

fun Slider(
    value: Float,
    onValueChange: (Float) -> Any?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    valueRange: ClosedFloatingPointRange<Float> = 0f..1f,
    onValueChangeFinished: (() -> Any?)? = null
) {
    // valueRange is ignored and value is stored as given, while Material 3 places the thumb within
    // valueRange.
    emit("Slider", modifier, {
        this.value = value
        this.enabled = enabled
        if (enabled) { on("onValueChange", onValueChange); on("onValueChangeFinished", onValueChangeFinished) }
    })
}

fun NavigationBar(modifier: Modifier = Modifier, content: RowScope.() -> Unit) {
    emit("NavigationBar", modifier) { slot(content, RowScopeInstance) }
}

fun RowScope.NavigationBarItem(
    selected: Boolean,
    onClick: () -> Any?,
    icon: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    label: (() -> Unit)? = null
) {
    emit("NavigationBarItem", modifier, { checked = selected; this.enabled = enabled; if (enabled) on("onClick", onClick) }) {
        slot(icon); slot(label)
    }
}

/** Shows one message at a time: showSnackbar suspends while it is shown (4 s), then it goes. */
class SnackbarHostState {
    var currentSnackbarData: SnackbarData? by mutableStateOf(null)
        private set

    /**
     * Calls are not queued here: a second call replaces the shown message, and the first call's
     * finally then leaves it alone because data no longer matches. Material 3 queues callers
     * behind a mutex. withDismissAction is ignored, and the result is always Dismissed.
     */
    suspend fun showSnackbar(message: String, actionLabel: String? = null, withDismissAction: Boolean = false): SnackbarResult {
        val data = SnackbarData(message, actionLabel)
        currentSnackbarData = data
        try {
            // The wait is always 4 s here, while in Material 3 the default duration is Short only
            // without an actionLabel and Indefinite with one.
            delay(4000L)
        } finally {
            if (currentSnackbarData === data) currentSnackbarData = null
        }
        return SnackbarResult.Dismissed
    }
}

class SnackbarData(val message: String, val actionLabel: String?)

enum class SnackbarResult { Dismissed, ActionPerformed }

fun SnackbarHost(hostState: SnackbarHostState, modifier: Modifier = Modifier) {
    val data = hostState.currentSnackbarData ?: return
    // Only the message is shown, and actionLabel gets no button here, unlike Material 3's
    // Snackbar.
    emit("Snackbar", modifier, { text = data.message })
}

fun Scaffold(
    modifier: Modifier = Modifier,
    topBar: () -> Unit = {},
    bottomBar: () -> Unit = {},
    snackbarHost: () -> Unit = {},
    floatingActionButton: () -> Unit = {},
    content: (PaddingValues) -> Unit
) {
    emit("Scaffold", modifier) {
        slot(topBar)
        // A zero PaddingValues is passed here, while Material 3 passes the space the bars take so
        // content can avoid them.
        slot(content, PaddingValues())
        slot(floatingActionButton)
        slot(bottomBar)
        slot(snackbarHost)
    }
}
