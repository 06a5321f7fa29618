// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion (factory and setters) under its shortened name.
package r0;

import androidx.compose.ui.node.LayoutNode;
import kotlin.Unit;

public final class j_2 {
    /** Constructor */
    public static final i_2 b = () -> new LayoutNode("Layout");
    /** SetMeasurePolicy: the policy names the node's kind (Column, Row, Box ...) */
    public static final h g = (node, policy) -> {
        if (policy instanceof p0.J_2) node.setKind(((p0.J_2) policy).kind);
        return Unit.INSTANCE;
    };
    /** SetResolvedCompositionLocals */
    public static final h f = (node, locals) -> Unit.INSTANCE;
    /** SetCompositeKeyHash */
    public static final h j = (node, hash) -> Unit.INSTANCE;

    public static i_2 a() {
        return b;
    }
}
