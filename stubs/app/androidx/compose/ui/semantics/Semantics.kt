// Stand-in for Compose UI semantics: the properties a person notices go on the node (selected shows as [x] / [ ]).
package androidx.compose.ui.semantics

import androidx.compose.ui.Modifier
import androidx.compose.ui.NodeModifier
import androidx.compose.ui.node.LayoutNode

class SemanticsPropertyReceiver internal constructor(internal val node: LayoutNode)

var SemanticsPropertyReceiver.selected: Boolean
    get() = node.checked == true
    set(value) { node.checked = value }

fun Modifier.semantics(mergeDescendants: Boolean = false, properties: SemanticsPropertyReceiver.() -> Unit): Modifier =
    then(NodeModifier { SemanticsPropertyReceiver(it).properties() })
