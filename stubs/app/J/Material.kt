// Stand-in for Material 3's widgets in compiled form (minified names): m4 Text, T0_2 Icon, F0_2 buttons/menu/divider/sheet, I_2 AlertDialog, T_2 TopAppBar, W3 TabRow, P3 Tab, h1_2 ListItem, l2_2 TextField, s2_2 progress, u0_2/p4 theme locals.
package J

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.material3.buttonNode
import androidx.compose.material3.dialogNode
import androidx.compose.material3.dividerNode
import androidx.compose.material3.dropdownMenuNode
import androidx.compose.material3.iconNode
import androidx.compose.material3.listItemNode
import androidx.compose.material3.progressNode
import androidx.compose.material3.sheetNode
import androidx.compose.material3.tabNode
import androidx.compose.material3.tabRowNode
import androidx.compose.material3.textFieldNode
import androidx.compose.material3.textNode
import androidx.compose.material3.topAppBarNode
import androidx.compose.runtime.Composer
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

object m4 {
    @JvmStatic fun b(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?,
        letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, onTextLayout: Any?, style: Any?, composer: Composer, changed: Int, changed1: Int, default: Int
    ) {
        // Only the text and modifier reach the node; the colour, font, size, line limits and style
        // that Material 3's Text applies are ignored here.
        textNode(text, modifier)
    }

    @JvmStatic fun Text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?,
        letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, onTextLayout: Any?, style: Any?, composer: Composer, changed: Int, changed1: Int, default: Int
    ) {
        textNode(text, modifier)
    }
}

object T0_2 {
    @JvmStatic fun a(imageVector: ImageVector?, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, default: Int) {
        // The tint is ignored here, while Material 3's Icon tints the vector with it.
        iconNode(imageVector, contentDescription, modifier)
    }

    @JvmStatic fun Icon(imageVector: ImageVector?, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, default: Int) {
        iconNode(imageVector, contentDescription, modifier)
    }
}

/** Mask bit 2 is `enabled` in Button, TextButton and IconButton: when set, enabled defaults to true. */
object F0_2 {
    /** Button */
    @JvmStatic fun a(
        onClick: Any?, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?,
        contentPadding: Any?, interactionSource: Any?, content: Any?, composer: Composer, changed: Int, default: Int
    ) {
        buttonNode("Button", onClick, modifier, enabled || default and 4 != 0, content)
    }

    /** TextButton */
    @JvmStatic fun o(
        onClick: Any?, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?,
        contentPadding: Any?, interactionSource: Any?, content: Any?, composer: Composer, changed: Int, default: Int
    ) {
        buttonNode("TextButton", onClick, modifier, enabled || default and 4 != 0, content)
    }

    /** IconButton */
    @JvmStatic fun h(
        onClick: Any?, modifier: Modifier?, enabled: Boolean, colors: Any?, interactionSource: Any?, content: Any?,
        composer: Composer, changed: Int, default: Int
    ) {
        buttonNode("IconButton", onClick, modifier, enabled || default and 4 != 0, content, null)
    }

    @JvmStatic fun IconButton(
        onClick: Any?, modifier: Modifier?, enabled: Boolean, colors: Any?, interactionSource: Any?, content: Any?,
        composer: Composer, changed: Int, default: Int
    ) = h(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, default)

    /** DropdownMenu */
    @JvmStatic fun c(
        expanded: Boolean, onDismissRequest: Any?, modifier: Modifier?, offset: Long, scrollState: Any?, properties: Any?,
        content: Any?, composer: Composer, changed: Int
    ) {
        dropdownMenuNode(expanded, onDismissRequest, modifier, content)
    }

    /** HorizontalDivider */
    @JvmStatic fun g(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, default: Int) {
        dividerNode(modifier)
    }

    /** ModalBottomSheet */
    @JvmStatic fun j(
        onDismissRequest: Any?, modifier: Modifier?, sheetState: Any?, sheetMaxWidth: Float, shape: Any?, containerColor: Long,
        contentColor: Long, tonalElevation: Float, scrimColor: Long, dragHandle: Any?, windowInsets: Any?, properties: Any?,
        content: Any?, composer: Composer, changed: Int, default: Int
    ) {
        // sheetState, drag handle and colours are ignored here, while Material 3's
        // ModalBottomSheet shows and hides the sheet through sheetState.
        sheetNode(onDismissRequest, modifier, content)
    }
}

object I_2 {
    /** AlertDialog */
    @JvmStatic fun a(
        onDismissRequest: Any?, confirmButton: Any?, modifier: Modifier?, dismissButton: Any?, icon: Any?, title: Any?, text: Any?,
        shape: Any?, containerColor: Long, iconContentColor: Long, titleContentColor: Long, textContentColor: Long,
        tonalElevation: Float, properties: Any?, composer: Composer, changed: Int, changed1: Int, default: Int
    ) {
        dialogNode(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text)
    }
}

object T_2 {
    /** TopAppBar, as called: title, modifier, navigationIcon, actions, windowInsets, colors (scrollBehavior dropped) */
    @JvmStatic fun b(
        title: Any?, modifier: Modifier?, navigationIcon: Any?, actions: Any?, windowInsets: Any?, colors: Any?,
        composer: Composer, changed: Int, default: Int
    ) {
        topAppBarNode(title, modifier, navigationIcon, actions)
    }
}

object W3 {
    /** TabRow */
    @JvmStatic fun a(
        selectedTabIndex: Int, modifier: Modifier?, containerColor: Long, contentColor: Long, indicator: Any?, divider: Any?,
        tabs: Any?, composer: Composer, changed: Int
    ) {
        tabRowNode(selectedTabIndex, modifier, tabs)
    }
}

object P3 {
    /** Tab; the call carries no default mask and passes false for `enabled`, whose default (true) is meant. */
    @JvmStatic fun b(
        selected: Boolean, onClick: Any?, modifier: Modifier?, enabled: Boolean, text: Any?, icon: Any?,
        selectedContentColor: Long, unselectedContentColor: Long, interactionSource: Any?, composer: Composer, changed: Int
    ) {
        tabNode(selected, onClick, modifier, true, text, icon)
    }
}

object h1_2 {
    /** ListItem */
    @JvmStatic fun a(
        headlineContent: Any?, modifier: Modifier?, overlineContent: Any?, supportingContent: Any?, leadingContent: Any?,
        trailingContent: Any?, colors: Any?, tonalElevation: Float, shadowElevation: Float, composer: Composer, changed: Int, default: Int
    ) {
        listItemNode(headlineContent, modifier, overlineContent, supportingContent, leadingContent, trailingContent)
    }
}

object l2_2 {
    /** TextField (String overload); mask bit 3: enabled defaults to true. */
    @JvmStatic fun a(
        value: String, onValueChange: Any?, modifier: Modifier?, enabled: Boolean, readOnly: Boolean, textStyle: Any?,
        label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, prefix: Any?, suffix: Any?, supportingText: Any?,
        isError: Boolean, visualTransformation: Any?, keyboardOptions: Any?, keyboardActions: Any?, singleLine: Boolean,
        maxLines: Int, minLines: Int, interactionSource: Any?, shape: Any?, colors: Any?,
        composer: Composer, changed: Int, changed1: Int, changed2: Int, default: Int
    ) {
        // isError, singleLine, line limits, visual transformation and keyboard options are ignored
        // here, while Material 3's TextField applies them.
        textFieldNode(value, onValueChange, modifier, enabled || default and 8 != 0, readOnly, label, placeholder, leadingIcon, trailingIcon)
    }
}

object s2_2 {
    /** CircularProgressIndicator */
    @JvmStatic fun a(modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, composer: Composer, changed: Int, default: Int) {
        // Colour and stroke are ignored here; Material 3 draws the indicator with them.
        progressNode(modifier)
    }
}

/** LocalColorScheme (also material.ContentColorKey.key) */
object u0_2 {
    @JvmField val a = staticCompositionLocalOf<ColorScheme> { s0_2.light() }
}

/** LocalTypography */
object p4 {
    @JvmField val a = staticCompositionLocalOf<Typography> { o4() }
}
