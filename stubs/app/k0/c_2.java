// Stand-in for library members R8 merged into this class: the Shuffle icon getter F() and the reorderable drag modifier w(state).
package k0;

public final class c_2 {
    public static h0.f_2 F() { return h0.d_2.icon("Filled.Shuffle"); }

    public static androidx.compose.ui.Modifier w(O2.o_2 state) {
        return org.burnoutcrew.reorderable.ReorderableKt.detectReorderAfterLongPress(androidx.compose.ui.Modifier.Companion, state);
    }
}
