// Stand-in for the ComposeUiNode factory type (() -> LayoutNode) under its shortened name.
package r0;

import androidx.compose.ui.node.LayoutNode;

public interface i_2 extends kotlin.jvm.functions.Function0<LayoutNode> {
}
