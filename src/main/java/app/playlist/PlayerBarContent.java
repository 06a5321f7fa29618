/*
 * Holds twelve composable bodies chosen by kind, each working on the one shared state object.
 * Every body takes a composer and an int of flags, emits its content through calls such as T0_2.a,
 * F0_2.o, m4.b or l2_2.a, and returns Unit. Icons for the repeat and pause branches are built only
 * on first use and stored in static fields, so later calls skip the path building. Click callbacks
 * are StateAction or StateValueAction objects over the same state, created only when the
 * composer's M() returns the L.k_2.a sentinel.
 */
package app.playlist;

import J.F0_2;
import J.T0_2;
import J.l2_2;
import J.m4;
import J.s0_2;
import J.u0_2;

import L.W0_2;

import app.ui.playlist.DialogLambdaCache;
import app.ui.playlist.PlaylistLambdaCache;

import com.synetec.musicli.data.Playlist;
import com.synetec.musicli.data.Song;
import com.synetec.musicli.player.RepeatMode;

import ui.player.NowPlayingKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Several composable lambda bodies share this class; kind selects the one that runs.
public final class PlayerBarContent implements Function2 {
    /**
     * Picks the branch in invoke: 0 through 10 each have their own case, and every other value
     * falls to the final branch, which feeds a text field.
     */
    public final int kind;
    /**
     * The one state every branch uses, and its value type depends on kind: Boolean for 0, 3 and 5,
     * Song for 2, RepeatMode for 4, Playlist for 7, and String for 8, 10 and the default. Kinds 1,
     * 6 and 9 only hand it to a StateAction. A state paired with the wrong kind fails with
     * ClassCastException at the cast.
     */
    public final L.b0_2 $isDropTarget;

    /**
     * Takes the state first and the kind second, which is the reverse of the field order.
     */
    public PlayerBarContent(L.b0_2 mutableState2, int i) {
        this.kind = i;
        this.$isDropTarget = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        L.b0_2 mutableState2 = this.$isDropTarget;
        // Every branch runs its body unless the low two bits of obj2 equal 2 and E() returns true
        // on the composer; in that case it only calls R().
        switch (i) {
            case 0:
                L.l_2 composer = (L.l_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((L.p_2) composer).E()) {
                    // The icon is H2.d_2.D() while the state is true and j2.a_2.N() otherwise; a
                    // null Boolean would fail on unboxing.
                    T0_2.a(((Boolean) mutableState2.getValue()).booleanValue() ? H2.d_2.D() : j2.a_2.N(), "\u641c\u7d22", null, 0L, composer, 48, 12);
                } else {
                    ((L.p_2) composer).R();
                }
                return unit;
            case 1:
                L.l_2 composer2 = (L.l_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((L.p_2) composer2).E()) {
                    L.p_2 composerImpl = (L.p_2) composer2;
                    // W(1938068357) and r(false) bracket the lookup. Only when M() returns the
                    // L.k_2.a sentinel is a StateAction of kind 7 created and passed to i0;
                    // otherwise whatever M() returned is used.
                    composerImpl.W(1938068357);
                    Object objM = composerImpl.M();
                    L.U_2 emptyComposerKey = L.k_2.a;
                    if (objM == emptyComposerKey) {
                        objM = new StateAction(mutableState2, 7);
                        composerImpl.i0(objM);
                    }
                    composerImpl.r(false);
                    // The action is the first argument of F0_2.o and newPlaylistDismissSlot the
                    // tenth; branches 6 and 9 repeat this shape with kinds 15 and 17 and their own
                    // slots.
                    F0_2.o((Function0) objM, null, false, null, null, null, null, null, null, DialogLambdaCache.newPlaylistDismissSlot, composerImpl, 805306374, 510);
                } else {
                    ((L.p_2) composer2).R();
                }
                return unit;
            case 2:
                L.l_2 composer3 = (L.l_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((L.p_2) composer3).E()) {
                    Song song = (Song) mutableState2.getValue();
                    // A null song counts as not favorite, so it gets z1.a_2.x() here and field s
                    // for the color below, never H2.d_2.E() and field a.
                    h0.f_2 icon = song != null && song.isFavorite() ? H2.d_2.E() : z1.a_2.x();
                    Song song2 = (Song) mutableState2.getValue();
                    L.p_2 composerImpl = (L.p_2) composer3;
                    long j;
                    if (song2 != null && song2.isFavorite()) {
                        composerImpl.W(649908878);
                        // Both color branches read the s0_2 from composerImpl.k(u0_2.a), taking
                        // field a when favorite and field s otherwise. Each branch opens its own W
                        // key, and the shared r(false) closes whichever one was opened.
                        j = ((s0_2) composerImpl.k(u0_2.a)).a;
                    } else {
                        composerImpl.W(649910135);
                        j = ((s0_2) composerImpl.k(u0_2.a)).s;
                    }
                    composerImpl.r(false);
                    X.o_2 modifierCompanion = X.o_2.a;
                    T0_2.a(icon, "\u6536\u85cf", androidx.compose.foundation.layout.c_2.l(modifierCompanion, 20), j, composer3, 432, 0);
                } else {
                    ((L.p_2) composer3).R();
                }
                return unit;
            case 3:
                L.l_2 composer4 = (L.l_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((L.p_2) composer4).E()) {
                    h0.f_2 icon2 = j2.a_2.M();
                    // The label comes from NowPlayingKt.readPlayingFlag on the state, while the
                    // color below unboxes the state's Boolean directly, so that value must not be
                    // null.
                    String label = NowPlayingKt.readPlayingFlag(mutableState2) ? "\u9690\u85cf\u6b4c\u8bcd" : "\u663e\u793a\u6b4c\u8bcd";
                    L.p_2 composerImpl = (L.p_2) composer4;
                    long j2;
                    if ((Boolean) mutableState2.getValue()) {
                        composerImpl.W(649930158);
                        j2 = ((s0_2) composerImpl.k(u0_2.a)).a;
                    } else {
                        composerImpl.W(649931415);
                        j2 = ((s0_2) composerImpl.k(u0_2.a)).s;
                    }
                    composerImpl.r(false);
                    T0_2.a(icon2, label, androidx.compose.foundation.layout.c_2.l(X.o_2.a, 20), j2, composer4, 384, 0);
                } else {
                    ((L.p_2) composer4).R();
                }
                return unit;
            case 4:
                L.l_2 composer5 = (L.l_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((L.p_2) composer5).E()) {
                    // The state must hold a RepeatMode; a null value makes the Java enum switch
                    // throw NullPointerException before any case runs.
                    RepeatMode repeatMode = (RepeatMode) mutableState2.getValue();
                    h0.f_2 repeatIcon;
                    switch (repeatMode) {
                        case SINGLE:
                            {
                                // SINGLE reuses the icon stored in a.a_2.e_3. On first use it
                                // builds one named Filled.RepeatOne and stores it there, so later
                                // calls skip the building.
                                repeatIcon = a.a_2.e_3;
                                if (repeatIcon != null) {
                                    break;
                                }
                                h0.d_2 builder = new h0.d_2("Filled.RepeatOne", false);
                                int defaultFillType = h0.A_2.a;
                                d0.L_2 fill = new d0.L_2(d0.r_2.b);
                                // The first two subpaths use the same commands as the SEQUENCE
                                // icon's, followed by a third. The path's e field and the fill go
                                // to h0.d_2.a before b() produces the icon.
                                W0_2 path = new W0_2(1);
                                path.h(7.0F, 7.0F);
                                path.e(10.0F);
                                path.l(3.0F);
                                path.g(4.0F, -4.0F);
                                path.g(-4.0F, -4.0F);
                                path.l(3.0F);
                                path.f(5.0F, 5.0F);
                                path.l(6.0F);
                                path.e(2.0F);
                                path.f(7.0F, 7.0F);
                                path.a();
                                path.h(17.0F, 17.0F);
                                path.f(7.0F, 17.0F);
                                path.l(-3.0F);
                                path.g(-4.0F, 4.0F);
                                path.g(4.0F, 4.0F);
                                path.l(-3.0F);
                                path.e(12.0F);
                                path.l(-6.0F);
                                path.e(-2.0F);
                                path.l(4.0F);
                                path.a();
                                path.h(13.0F, 15.0F);
                                path.f(13.0F, 9.0F);
                                path.e(-1.0F);
                                path.g(-2.0F, 1.0F);
                                path.l(1.0F);
                                path.e(1.5F);
                                path.l(4.0F);
                                path.f(13.0F, 15.0F);
                                path.a();
                                h0.d_2.a(builder, path.e, fill);
                                repeatIcon = builder.b();
                                a.a_2.e_3 = repeatIcon;
                                break;
                            }
                        case RANDOM:
                            // RANDOM takes its icon from k0.c_2.F() every time, with no static
                            // field checked here.
                            repeatIcon = k0.c_2.F();
                            break;
                        case SEQUENCE:
                            {
                                // SEQUENCE caches in a1.g0_2.m the same way, building an
                                // Outlined.Repeat icon from only the two shared subpaths.
                                repeatIcon = a1.g0_2.m;
                                if (repeatIcon != null) {
                                    break;
                                }
                                h0.d_2 builder = new h0.d_2("Outlined.Repeat", false);
                                int defaultFillType = h0.A_2.a;
                                d0.L_2 fill = new d0.L_2(d0.r_2.b);
                                W0_2 path = new W0_2(1);
                                path.h(7.0F, 7.0F);
                                path.e(10.0F);
                                path.l(3.0F);
                                path.g(4.0F, -4.0F);
                                path.g(-4.0F, -4.0F);
                                path.l(3.0F);
                                path.f(5.0F, 5.0F);
                                path.l(6.0F);
                                path.e(2.0F);
                                path.f(7.0F, 7.0F);
                                path.a();
                                path.h(17.0F, 17.0F);
                                path.f(7.0F, 17.0F);
                                path.l(-3.0F);
                                path.g(-4.0F, 4.0F);
                                path.g(4.0F, 4.0F);
                                path.l(-3.0F);
                                path.e(12.0F);
                                path.l(-6.0F);
                                path.e(-2.0F);
                                path.l(4.0F);
                                path.a();
                                h0.d_2.a(builder, path.e, fill);
                                repeatIcon = builder.b();
                                a1.g0_2.m = repeatIcon;
                                break;
                            }
                        // Reached only by a RepeatMode constant not listed above.
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    L.p_2 composerImpl = (L.p_2) composer5;
                    long j3;
                    // The color is field a for SINGLE and RANDOM and field s only for SEQUENCE;
                    // the state is read again here instead of reusing repeatMode.
                    if ((RepeatMode) mutableState2.getValue() != RepeatMode.SEQUENCE) {
                        composerImpl.W(1846377967);
                        j3 = ((s0_2) composerImpl.k(u0_2.a)).a;
                        composerImpl.r(false);
                    } else {
                        composerImpl.W(1846379864);
                        j3 = ((s0_2) composerImpl.k(u0_2.a)).s;
                        composerImpl.r(false);
                    }
                    T0_2.a(repeatIcon, "\u64ad\u653e\u6a21\u5f0f", null, j3, composer5, 48, 4);
                } else {
                    ((L.p_2) composer5).R();
                }
                return unit;
            case 5:
                L.l_2 composer6 = (L.l_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((L.p_2) composer6).E()) {
                    h0.f_2 icon3;
                    // While the state is true, the icon is the lazily built Filled.Pause cached in
                    // z1.a_2.c; while it is false, the icon is H2.d_2.G(). The label below
                    // switches on the same value.
                    if ((Boolean) mutableState2.getValue()) {
                        icon3 = z1.a_2.c;
                        if (icon3 == null) {
                            h0.d_2 builder = new h0.d_2("Filled.Pause", false);
                            int defaultFillType = h0.A_2.a;
                            d0.L_2 fill = new d0.L_2(d0.r_2.b);
                            W0_2 path = new W0_2(1);
                            path.h(6.0F, 19.0F);
                            path.e(4.0F);
                            path.f(10.0F, 5.0F);
                            path.f(6.0F, 5.0F);
                            path.l(14.0F);
                            path.a();
                            path.h(14.0F, 5.0F);
                            path.l(14.0F);
                            path.e(4.0F);
                            path.f(18.0F, 5.0F);
                            path.e(-4.0F);
                            path.a();
                            h0.d_2.a(builder, path.e, fill);
                            icon3 = builder.b();
                            z1.a_2.c = icon3;
                        }
                    } else {
                        icon3 = H2.d_2.G();
                    }
                    // Passes c_2.l with 36, where branches 2 and 3 pass 20, and passes 0L where
                    // those branches pass a theme color field.
                    T0_2.a(icon3, ((Boolean) mutableState2.getValue()).booleanValue() ? "\u6682\u505c" : "\u64ad\u653e", androidx.compose.foundation.layout.c_2.l(X.o_2.a, 36), 0L, composer6, 384, 8);
                } else {
                    ((L.p_2) composer6).R();
                }
                return unit;
            case 6:
                L.l_2 composer7 = (L.l_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((L.p_2) composer7).E()) {
                    L.p_2 composerImpl2 = (L.p_2) composer7;
                    composerImpl2.W(199957753);
                    Object objM2 = composerImpl2.M();
                    L.U_2 emptyComposerKey2 = L.k_2.a;
                    if (objM2 == emptyComposerKey2) {
                        objM2 = new StateAction(mutableState2, 15);
                        composerImpl2.i0(objM2);
                    }
                    composerImpl2.r(false);
                    // Same shape as branch 1, with a StateAction of kind 15 and
                    // firstDialogDismissSlot.
                    F0_2.o((Function0) objM2, null, false, null, null, null, null, null, null, PlaylistLambdaCache.firstDialogDismissSlot, composerImpl2, 805306374, 510);
                } else {
                    ((L.p_2) composer7).R();
                }
                return unit;
            case 7:
                L.l_2 composer8 = (L.l_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((L.p_2) composer8).E()) {
                    Playlist playlist = (Playlist) mutableState2.getValue();
                    // The text is B.o_2.i over a fixed prefix, the playlist name and a fixed
                    // suffix; with no playlist, the name argument is null.
                    m4.b(B.o_2.i("\u786e\u5b9a\u5220\u9664\u300c", playlist != null ? playlist.getName() : null, "\u300d\u5417\uff1f\u6b4c\u66f2\u4e0d\u4f1a\u88ab\u5220\u9664\u3002"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 0, 0, 131070);
                } else {
                    ((L.p_2) composer8).R();
                }
                return unit;
            case 8:
                L.l_2 composer9 = (L.l_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((L.p_2) composer9).E()) {
                    // While the string is empty this branch emits nothing, so the lookup and the
                    // F0_2.h call with clearIconSlot and a StateAction of kind 16 happen only for
                    // a non-empty string. A null value would throw on length().
                    if (((String) mutableState2.getValue()).length() > 0) {
                        L.p_2 composerImpl3 = (L.p_2) composer9;
                        composerImpl3.W(128881873);
                        Object objM3 = composerImpl3.M();
                        L.U_2 emptyComposerKey3 = L.k_2.a;
                        if (objM3 == emptyComposerKey3) {
                            objM3 = new StateAction(mutableState2, 16);
                            composerImpl3.i0(objM3);
                        }
                        composerImpl3.r(false);
                        F0_2.h((Function0) objM3, null, false, null, null, PlaylistLambdaCache.clearIconSlot, composerImpl3, 196614, 30);
                    }
                } else {
                    ((L.p_2) composer9).R();
                }
                return unit;
            case 9:
                L.l_2 composer10 = (L.l_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((L.p_2) composer10).E()) {
                    L.p_2 composerImpl4 = (L.p_2) composer10;
                    composerImpl4.W(199934425);
                    Object objM4 = composerImpl4.M();
                    L.U_2 emptyComposerKey4 = L.k_2.a;
                    if (objM4 == emptyComposerKey4) {
                        objM4 = new StateAction(mutableState2, 17);
                        composerImpl4.i0(objM4);
                    }
                    composerImpl4.r(false);
                    // Same shape as branch 1, with a StateAction of kind 17 and
                    // secondDialogDismissSlot.
                    F0_2.o((Function0) objM4, null, false, null, null, null, null, null, null, PlaylistLambdaCache.secondDialogDismissSlot, composerImpl4, 805306374, 510);
                } else {
                    ((L.p_2) composer10).R();
                }
                return unit;
            case 10:
                L.l_2 composer11 = (L.l_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((L.p_2) composer11).E()) {
                    String str = (String) mutableState2.getValue();
                    L.p_2 composerImpl5 = (L.p_2) composer11;
                    composerImpl5.W(199915882);
                    Object objM5 = composerImpl5.M();
                    L.U_2 emptyComposerKey5 = L.k_2.a;
                    if (objM5 == emptyComposerKey5) {
                        // Branch 10 and the default both pass the state's string and a
                        // StateValueAction over the state to l2_2.a. They differ only in the
                        // action kind (11 or 12), the W key and the label slot.
                        objM5 = new StateValueAction(mutableState2, 11);
                        composerImpl5.i0(objM5);
                    }
                    composerImpl5.r(false);
                    l2_2.a(str, (Function1) objM5, null, false, false, null, PlaylistLambdaCache.playlistNameLabelSlot, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composerImpl5, 1572912, 12582912, 0, 8257468);
                } else {
                    ((L.p_2) composer11).R();
                }
                return unit;
            // Handles kind 11 and every other value outside 0 through 10.
            default:
                L.l_2 composer12 = (L.l_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((L.p_2) composer12).E()) {
                    String str2 = (String) mutableState2.getValue();
                    L.p_2 composerImpl6 = (L.p_2) composer12;
                    composerImpl6.W(990896729);
                    Object objM6 = composerImpl6.M();
                    L.U_2 emptyComposerKey6 = L.k_2.a;
                    if (objM6 == emptyComposerKey6) {
                        objM6 = new StateValueAction(mutableState2, 12);
                        composerImpl6.i0(objM6);
                    }
                    composerImpl6.r(false);
                    l2_2.a(str2, (Function1) objM6, null, false, false, null, DialogLambdaCache.playlistTitleSlot, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composerImpl6, 1572912, 12582912, 0, 8257468);
                } else {
                    ((L.p_2) composer12).R();
                }
                return unit;
        }
    }
}
