// Stand-in for androidx.compose.ui.layout.MeasurePolicy under its shortened name: here it only names the node kind.
package p0;

public class J_2 {
    public final String kind;

    public J_2(String kind) {
        this.kind = kind;
    }
}
