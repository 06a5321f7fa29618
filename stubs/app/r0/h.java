// Stand-in for a ComposeUiNode setter (LayoutNode.(T) -> Unit) under its shortened name.
package r0;

import androidx.compose.ui.node.LayoutNode;

public interface h extends kotlin.jvm.functions.Function2<LayoutNode, Object, kotlin.Unit> {
}
