/*
 * Emits one text through m4.b, built by B.o_2.z and B.o_2.k from the tab's label, " (", the count
 * and ")". When the low two bits of obj2 equal 2 and E() is true, it calls R() instead.
 */
package app.playlist;

import J.m4;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TabCountLabel implements Function2 {
    public final LibraryTab $tab;
    public final int $count;

    public TabCountLabel(LibraryTab libraryTab, int i) {
        this.$tab = libraryTab;
        this.$count = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        L.l_2 composer = (L.l_2) obj;
        if ((((Number) obj2).intValue() & 3) != 2 || !((L.p_2) composer).E()) {
            m4.b(B.o_2.k(B.o_2.z(this.$tab.label, " ("), this.$count, ")"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            ((L.p_2) composer).R();
        }
        return Unit.INSTANCE;
    }
}
