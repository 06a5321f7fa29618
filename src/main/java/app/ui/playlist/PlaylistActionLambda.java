/*
 * Draws one fixed piece of playlist-screen content, an icon or a line of text, for each of
 * seventeen shared instances, chosen by the index stored at construction. invoke casts its first
 * argument to L.l_2 and reads the second as an int. Every branch first tests that int and may call
 * R() and return early; otherwise it draws through T0_2.a for icons or m4.b for text. Five icons
 * are built from paths on first use and kept in static fields of a.a_2 and j2.a_2; the rest come
 * from H2.d_2.D() and z1.a_2.w(). PlaylistLambdaCache and DialogLambdaCache wrap these instances
 * in T.a_2 slots.
 */
package app.ui.playlist;

import J.T0_2;
import J.m4;
import J.s0_2;
import J.u0_2;

import L.W0_2;

import d0.L_2;

import h0.A_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable content (icons and texts) of the playlist screens; {@code index} selects which one is drawn.
 */
public final class PlaylistActionLambda implements Function2 {

    /**
     * Each constant below is one shared instance, and its number is the switch case it draws. The
     * numbers run from 0 to 16 with no gaps or repeats.
     */
    public static final PlaylistActionLambda BACK_ICON = new PlaylistActionLambda(0);

    public static final PlaylistActionLambda SEARCH_PLACEHOLDER = new PlaylistActionLambda(1);

    public static final PlaylistActionLambda SEARCH_ICON = new PlaylistActionLambda(2);

    public static final PlaylistActionLambda CLEAR_ICON = new PlaylistActionLambda(3);

    public static final PlaylistActionLambda RENAME_PLAYLIST_TITLE = new PlaylistActionLambda(4);

    public static final PlaylistActionLambda PLAYLIST_NAME_LABEL = new PlaylistActionLambda(5);

    public static final PlaylistActionLambda DELETE_PLAYLIST_TITLE = new PlaylistActionLambda(6);

    public static final PlaylistActionLambda ADD_SONG_ICON = new PlaylistActionLambda(7);

    public static final PlaylistActionLambda REMOVE_ICON = new PlaylistActionLambda(8);

    public static final PlaylistActionLambda MORE_ICON = new PlaylistActionLambda(9);

    public static final PlaylistActionLambda RENAME_TEXT = new PlaylistActionLambda(10);

    public static final PlaylistActionLambda EDIT_ICON = new PlaylistActionLambda(11);

    public static final PlaylistActionLambda DELETE_TEXT = new PlaylistActionLambda(12);

    public static final PlaylistActionLambda DELETE_ICON = new PlaylistActionLambda(13);

    /**
     * Entries 14 to 16 are wrapped by DialogLambdaCache; entries 0 to 13 are wrapped by
     * PlaylistLambdaCache, one slot each.
     */
    public static final PlaylistActionLambda PLAYLIST_TITLE = new PlaylistActionLambda(14);

    public static final PlaylistActionLambda NEW_PLAYLIST_TITLE = new PlaylistActionLambda(15);

    /**
     * Index 16 has no case label of its own, so invoke draws it through the default branch, as it
     * would any other unlisted index.
     */
    public static final PlaylistActionLambda NEW_PLAYLIST_NAME_LABEL = new PlaylistActionLambda(16);

    /**
     * Selects the branch of invoke and is fixed at construction, so an instance always draws the
     * same content.
     */
    public final int index;

    /**
     * The constructor is public and does no range check. An index outside 0 to 15, negative ones
     * included, is accepted and falls to the default branch, drawing the same label as index 16.
     */
    public PlaylistActionLambda(int index) {
        this.index = index;
    }

    /**
     * obj must be an L.l_2 and obj2 a Number, or the casts throw ClassCastException. The result is
     * Unit whether the branch drew something or returned early.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // Every case repeats the same early-return test before drawing, so a change to that test
        // has to be made in all seventeen branches.
        switch (this.index) {
            case 0:
                L.l_2 composer = (L.l_2) obj;
                // (changed & 3) == 2: no input changed, so the group may be skipped
                if ((((Number) obj2).intValue() & 3) == 2) {
                    // The cast to L.p_2 is needed because E() and R() are called on that type; it
                    // throws if the composer is not an L.p_2.
                    L.p_2 composerImpl = (L.p_2) composer;
                    if (composerImpl.E()) {
                        composerImpl.R();
                        // Returning here draws nothing in this call. When E() is false, or the low
                        // two bits are not 2, the branch goes on to draw.
                        return unit;
                    }
                }
                // A null field means the icon has not been built yet. The build below runs only on
                // the first call that finds it null.
                h0.f_2 arrowBack = a.a_2.a;
                if (arrowBack == null) {
                    // The second argument is true only for this icon; the other four icons built
                    // in this class pass false.
                    h0.d_2 builder = new h0.d_2("AutoMirrored.Filled.ArrowBack", true);
                    int fillType = A_2.a;
                    // Each icon built here is filled with a solid color made from d0.r_2.b.
                    L_2 solidColor = new L_2(d0.r_2.b);
                    W0_2 pathBuilder = new W0_2(1);
                    // The path calls below fix the icon's outline, and their coordinates must be
                    // kept exactly as they are.
                    pathBuilder.h(20.0f, 11.0f);
                    pathBuilder.d(7.83f);
                    pathBuilder.g(5.59f, -5.59f);
                    pathBuilder.f(12.0f, 4.0f);
                    pathBuilder.g(-8.0f, 8.0f);
                    pathBuilder.g(8.0f, 8.0f);
                    pathBuilder.g(1.41f, -1.41f);
                    pathBuilder.f(7.83f, 13.0f);
                    pathBuilder.d(20.0f);
                    pathBuilder.l(-2.0f);
                    pathBuilder.a();
                    // Passes pathBuilder.e as it stands after the last path call, so any added
                    // path call must come before this line.
                    h0.d_2.a(builder, pathBuilder.e, solidColor);
                    arrowBack = builder.b();
                    // Storing the icon makes the null check above fail on later calls, so they
                    // reuse this object instead of rebuilding it.
                    a.a_2.a = arrowBack;
                }
                // Passes 返回 (back) as the second argument; the search, edit and delete icons pass
                // null there instead.
                T0_2.a(arrowBack, "返回", null, 0L, composer, 48, 12);
                return unit;
            case 1:
                L.l_2 composer2 = (L.l_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    L.p_2 composerImpl2 = (L.p_2) composer2;
                    if (composerImpl2.E()) {
                        composerImpl2.R();
                        return unit;
                    }
                }
                // Every text case calls m4.b with the same arguments apart from the string, except
                // case 12, which also differs in its third argument and last int.
                m4.b("搜索歌曲名或歌手", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131070);
                return unit;
            case 2:
                L.l_2 composer3 = (L.l_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    L.p_2 composerImpl3 = (L.p_2) composer3;
                    if (composerImpl3.E()) {
                        composerImpl3.R();
                        return unit;
                    }
                }
                // The Search icon is cached in j2.a_2.d, a different holder from the ArrowBack and
                // Delete icons, which use fields of a.a_2.
                h0.f_2 search = j2.a_2.d;
                if (search == null) {
                    h0.d_2 builder2 = new h0.d_2("Filled.Search", false);
                    int fillType2 = A_2.a;
                    L_2 solidColor2 = new L_2(d0.r_2.b);
                    W0_2 pathBuilder2 = new W0_2(1);
                    pathBuilder2.h(15.5f, 14.0f);
                    pathBuilder2.e(-0.79f);
                    pathBuilder2.g(-0.28f, -0.27f);
                    pathBuilder2.b(15.41f, 12.59f, 16.0f, 11.11f, 16.0f, 9.5f);
                    pathBuilder2.b(16.0f, 5.91f, 13.09f, 3.0f, 9.5f, 3.0f);
                    pathBuilder2.i(3.0f, 5.91f, 3.0f, 9.5f);
                    pathBuilder2.i(5.91f, 16.0f, 9.5f, 16.0f);
                    pathBuilder2.c(1.61f, 0.0f, 3.09f, -0.59f, 4.23f, -1.57f);
                    pathBuilder2.g(0.27f, 0.28f);
                    pathBuilder2.l(0.79f);
                    pathBuilder2.g(5.0f, 4.99f);
                    pathBuilder2.f(20.49f, 19.0f);
                    pathBuilder2.g(-4.99f, -5.0f);
                    pathBuilder2.a();
                    pathBuilder2.h(9.5f, 14.0f);
                    pathBuilder2.b(7.01f, 14.0f, 5.0f, 11.99f, 5.0f, 9.5f);
                    pathBuilder2.i(7.01f, 5.0f, 9.5f, 5.0f);
                    pathBuilder2.i(14.0f, 7.01f, 14.0f, 9.5f);
                    pathBuilder2.i(11.99f, 14.0f, 9.5f, 14.0f);
                    pathBuilder2.a();
                    h0.d_2.a(builder2, pathBuilder2.e, solidColor2);
                    search = builder2.b();
                    j2.a_2.d = search;
                }
                // This icon is drawn with null as its second argument.
                T0_2.a(search, null, null, 0L, composer3, 48, 12);
                return unit;
            case 3:
                L.l_2 composer4 = (L.l_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    L.p_2 composerImpl4 = (L.p_2) composer4;
                    if (composerImpl4.E()) {
                        composerImpl4.R();
                        return unit;
                    }
                }
                // The icon comes from H2.d_2.D(), not from a path built here; case 8 draws the
                // same icon with the text 移除.
                T0_2.a(H2.d_2.D(), "清除", null, 0L, composer4, 48, 12);
                return unit;
            case 4:
                L.l_2 composer5 = (L.l_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    L.p_2 composerImpl5 = (L.p_2) composer5;
                    if (composerImpl5.E()) {
                        composerImpl5.R();
                        return unit;
                    }
                }
                // Title text 重命名歌单 (rename playlist).
                m4.b("重命名歌单", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 6, 0, 131070);
                return unit;
            case 5:
                L.l_2 composer6 = (L.l_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    L.p_2 composerImpl6 = (L.p_2) composer6;
                    if (composerImpl6.E()) {
                        composerImpl6.R();
                        return unit;
                    }
                }
                // Same string as the default branch, so PLAYLIST_NAME_LABEL and
                // NEW_PLAYLIST_NAME_LABEL render the same text.
                m4.b("歌单名称", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 6, 0, 131070);
                return unit;
            case 6:
                L.l_2 composer7 = (L.l_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    L.p_2 composerImpl7 = (L.p_2) composer7;
                    if (composerImpl7.E()) {
                        composerImpl7.R();
                        return unit;
                    }
                }
                // Title text 删除歌单 (delete playlist).
                m4.b("删除歌单", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 6, 0, 131070);
                return unit;
            case 7:
                L.l_2 composer8 = (L.l_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    L.p_2 composerImpl8 = (L.p_2) composer8;
                    if (composerImpl8.E()) {
                        composerImpl8.R();
                        return unit;
                    }
                }
                // The icon comes from z1.a_2.w() and is given the text 添加歌曲 (add song).
                T0_2.a(z1.a_2.w(), "添加歌曲", null, 0L, composer8, 48, 12);
                return unit;
            case 8:
                L.l_2 composer9 = (L.l_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    L.p_2 composerImpl9 = (L.p_2) composer9;
                    if (composerImpl9.E()) {
                        composerImpl9.R();
                        return unit;
                    }
                }
                // This is the only icon branch whose third argument is not null. It passes
                // androidx.compose.foundation.layout.c_2.l(X.o_2.a, 18) there and uses the
                // trailing ints 432 and 8 instead of 48 and 12.
                T0_2.a(H2.d_2.D(), "移除", androidx.compose.foundation.layout.c_2.l(X.o_2.a, 18), 0L, composer9, 432, 8);
                return unit;
            case 9:
                L.l_2 composer10 = (L.l_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    L.p_2 composerImpl10 = (L.p_2) composer10;
                    if (composerImpl10.E()) {
                        composerImpl10.R();
                        return unit;
                    }
                }
                // The MoreVert icon is cached in j2.a_2.c and is built from three subpaths that
                // are added together below.
                h0.f_2 moreVert = j2.a_2.c;
                if (moreVert == null) {
                    h0.d_2 builder3 = new h0.d_2("Filled.MoreVert", false);
                    int fillType3 = A_2.a;
                    L_2 solidColor3 = new L_2(d0.r_2.b);
                    W0_2 pathBuilder3 = new W0_2(1);
                    pathBuilder3.h(12.0f, 8.0f);
                    pathBuilder3.c(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                    pathBuilder3.j(-0.9f, -2.0f, -2.0f, -2.0f);
                    pathBuilder3.j(-2.0f, 0.9f, -2.0f, 2.0f);
                    pathBuilder3.j(0.9f, 2.0f, 2.0f, 2.0f);
                    pathBuilder3.a();
                    pathBuilder3.h(12.0f, 10.0f);
                    pathBuilder3.c(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                    pathBuilder3.j(0.9f, 2.0f, 2.0f, 2.0f);
                    pathBuilder3.j(2.0f, -0.9f, 2.0f, -2.0f);
                    pathBuilder3.j(-0.9f, -2.0f, -2.0f, -2.0f);
                    pathBuilder3.a();
                    pathBuilder3.h(12.0f, 16.0f);
                    pathBuilder3.c(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                    pathBuilder3.j(0.9f, 2.0f, 2.0f, 2.0f);
                    pathBuilder3.j(2.0f, -0.9f, 2.0f, -2.0f);
                    pathBuilder3.j(-0.9f, -2.0f, -2.0f, -2.0f);
                    pathBuilder3.a();
                    h0.d_2.a(builder3, pathBuilder3.e, solidColor3);
                    moreVert = builder3.b();
                    j2.a_2.c = moreVert;
                }
                // Passes 更多 (more) as the second argument.
                T0_2.a(moreVert, "更多", null, 0L, composer10, 48, 12);
                return unit;
            case 10:
                L.l_2 composer11 = (L.l_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    L.p_2 composerImpl11 = (L.p_2) composer11;
                    if (composerImpl11.E()) {
                        composerImpl11.R();
                        return unit;
                    }
                }
                // Text 重命名 (rename), drawn with the same m4.b arguments as the other plain text
                // cases.
                m4.b("重命名", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 6, 0, 131070);
                return unit;
            case 11:
                L.l_2 composer12 = (L.l_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    L.p_2 composerImpl12 = (L.p_2) composer12;
                    if (composerImpl12.E()) {
                        composerImpl12.R();
                        return unit;
                    }
                }
                // The Edit icon is cached in j2.a_2.b.
                h0.f_2 edit = j2.a_2.b;
                if (edit == null) {
                    h0.d_2 builder4 = new h0.d_2("Filled.Edit", false);
                    int fillType4 = A_2.a;
                    L_2 solidColor4 = new L_2(d0.r_2.b);
                    W0_2 pathBuilder4 = new W0_2(1);
                    pathBuilder4.h(3.0f, 17.25f);
                    pathBuilder4.k(21.0f);
                    pathBuilder4.e(3.75f);
                    pathBuilder4.f(17.81f, 9.94f);
                    pathBuilder4.g(-3.75f, -3.75f);
                    pathBuilder4.f(3.0f, 17.25f);
                    pathBuilder4.a();
                    pathBuilder4.h(20.71f, 7.04f);
                    pathBuilder4.c(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
                    pathBuilder4.g(-2.34f, -2.34f);
                    pathBuilder4.c(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
                    pathBuilder4.g(-1.83f, 1.83f);
                    pathBuilder4.g(3.75f, 3.75f);
                    pathBuilder4.g(1.83f, -1.83f);
                    pathBuilder4.a();
                    h0.d_2.a(builder4, pathBuilder4.e, solidColor4);
                    edit = builder4.b();
                    j2.a_2.b = edit;
                }
                T0_2.a(edit, null, null, 0L, composer12, 48, 12);
                return unit;
            case 12:
                L.l_2 composer13 = (L.l_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    L.p_2 composerImpl13 = (L.p_2) composer13;
                    if (composerImpl13.E()) {
                        composerImpl13.R();
                        return unit;
                    }
                }
                // The third argument is field w of the s0_2 returned by composer13.k(u0_2.a), and
                // the last int is 131066 instead of 131070. Case 13 passes the same looked-up
                // value to the delete icon.
                m4.b("删除", null, ((s0_2) ((L.p_2) composer13).k(u0_2.a)).w, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer13, 6, 0, 131066);
                return unit;
            case 13:
                L.l_2 composer14 = (L.l_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    L.p_2 composerImpl14 = (L.p_2) composer14;
                    if (composerImpl14.E()) {
                        composerImpl14.R();
                        return unit;
                    }
                }
                // The Delete icon shares the a.a_2 holder with ArrowBack and uses its field c.
                h0.f_2 delete = a.a_2.c;
                if (delete == null) {
                    h0.d_2 builder5 = new h0.d_2("Filled.Delete", false);
                    int fillType5 = A_2.a;
                    L_2 solidColor5 = new L_2(d0.r_2.b);
                    W0_2 pathBuilder5 = new W0_2(1);
                    pathBuilder5.h(6.0f, 19.0f);
                    pathBuilder5.c(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                    pathBuilder5.e(8.0f);
                    pathBuilder5.c(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                    pathBuilder5.k(7.0f);
                    pathBuilder5.d(6.0f);
                    pathBuilder5.l(12.0f);
                    pathBuilder5.a();
                    pathBuilder5.h(19.0f, 4.0f);
                    pathBuilder5.e(-3.5f);
                    pathBuilder5.g(-1.0f, -1.0f);
                    pathBuilder5.e(-5.0f);
                    pathBuilder5.g(-1.0f, 1.0f);
                    pathBuilder5.d(5.0f);
                    pathBuilder5.l(2.0f);
                    pathBuilder5.e(14.0f);
                    pathBuilder5.k(4.0f);
                    pathBuilder5.a();
                    h0.d_2.a(builder5, pathBuilder5.e, solidColor5);
                    delete = builder5.b();
                    a.a_2.c = delete;
                }
                // Passes the looked-up value as the fourth argument and 4 as the last int, where
                // the other icons pass 0L and 12.
                T0_2.a(delete, null, null, ((s0_2) ((L.p_2) composer14).k(u0_2.a)).w, composer14, 48, 4);
                return unit;
            case 14:
                L.l_2 composer15 = (L.l_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    L.p_2 composerImpl15 = (L.p_2) composer15;
                    if (composerImpl15.E()) {
                        composerImpl15.R();
                        return unit;
                    }
                }
                // Text 歌单 (playlist).
                m4.b("歌单", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer15, 6, 0, 131070);
                return unit;
            case 15:
                L.l_2 composer16 = (L.l_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    L.p_2 composerImpl16 = (L.p_2) composer16;
                    if (composerImpl16.E()) {
                        composerImpl16.R();
                        return unit;
                    }
                }
                // Text 新建歌单 (new playlist).
                m4.b("新建歌单", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer16, 6, 0, 131070);
                return unit;
            // Reached by index 16 and by any index without a case label, including negative ones.
            default:
                L.l_2 composer17 = (L.l_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    L.p_2 composerImpl17 = (L.p_2) composer17;
                    if (composerImpl17.E()) {
                        composerImpl17.R();
                        return unit;
                    }
                }
                // Same string as case 5.
                m4.b("歌单名称", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer17, 6, 0, 131070);
                return unit;
        }
    }
}
