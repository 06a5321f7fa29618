/*
 * Composes one fixed piece of menu or dialog content, chosen by the kind given at construction, as
 * a Function2 over a Composer and an Integer changed value. Kinds 0, 3, 4, 6 and 7 call T0_2.Icon
 * with an ImageVector, and the rest call m4.Text with a literal string. Each branch first applies
 * the same skip check. Kind 0 builds its vector only when the static field z1.a_2.h is null and
 * stores it there, so later calls reuse it.
 */
package app.playlist;

import J.T0_2;
import J.m4;
import L.W0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.common.AppUtils;
import app.songlist.Coroutines;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MusicMenuAction implements Function2 {
    /**
     * Eleven shared instances cover kinds 0 to 10. MenuLambdas and ToolbarLambdas wrap these
     * objects, so renumbering a kind changes what those wrappers compose.
     */
    public static final MusicMenuAction sortLambda = new MusicMenuAction(0);
    public static final MusicMenuAction deleteLambda = new MusicMenuAction(1);
    public static final MusicMenuAction playlistLambda = new MusicMenuAction(2);
    public static final MusicMenuAction addSongLambda = new MusicMenuAction(3);
    public static final MusicMenuAction addVideoLambda = new MusicMenuAction(4);
    public static final MusicMenuAction inputSongLambda = new MusicMenuAction(5);
    public static final MusicMenuAction clearLambda = new MusicMenuAction(6);
    public static final MusicMenuAction clearAllLambda = new MusicMenuAction(7);
    public static final MusicMenuAction songNameLambda = new MusicMenuAction(8);
    public static final MusicMenuAction singerLambda = new MusicMenuAction(9);
    public static final MusicMenuAction albumLambda = new MusicMenuAction(10);

    /**
     * Fixed per instance. Kind 10 and any value outside 0 to 9 fall to the default branch.
     */
    public final int switching_field;

    public MusicMenuAction(int kind) {
        this.switching_field = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.switching_field) {
            case 0:
                int intValue = ((Number) obj2).intValue();
                // Returns early only when the low two bits of the changed value are 2 and the
                // composer reports skipping. With changed = 6 and skipping on, nothing is
                // composed. With changed = 0 the icon is always drawn.
                if ((intValue & 3) == 2 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Outlined.SwapVert icon, built on first use and cached
                ImageVector swapVert = z1.a_2.h;
                // A null field means no earlier call has built the vector. After the assignment
                // below, every later call skips this whole block.
                if (swapVert == null) {
                    // The builder gets the name Outlined.SwapVert. The path and fill below are
                    // added to it before builder.b() yields the ImageVector that is cached.
                    h0.d_2 builder = new h0.d_2("Outlined.SwapVert", false);
                    int fillType = h0.A_2.a;
                    d0.L_2 fill = new d0.L_2(d0.r_2.b);
                    W0_2 path = new W0_2(1);
                    path.h(16.0F, 17.01F);
                    path.f(16.0F, 10.0F);
                    path.e(-2.0F);
                    path.l(7.01F);
                    path.e(-3.0F);
                    path.f(15.0F, 21.0F);
                    path.g(4.0F, -3.99F);
                    path.e(-3.0F);
                    path.a();
                    path.h(9.0F, 3.0F);
                    path.f(5.0F, 6.99F);
                    path.e(3.0F);
                    path.f(8.0F, 14.0F);
                    path.e(2.0F);
                    path.f(10.0F, 6.99F);
                    path.e(3.0F);
                    path.f(9.0F, 3.0F);
                    path.a();
                    path.h(16.0F, 17.01F);
                    path.f(16.0F, 10.0F);
                    path.e(-2.0F);
                    path.l(7.01F);
                    path.e(-3.0F);
                    path.f(15.0F, 21.0F);
                    path.g(4.0F, -3.99F);
                    path.e(-3.0F);
                    path.a();
                    path.h(9.0F, 3.0F);
                    path.f(5.0F, 6.99F);
                    path.e(3.0F);
                    path.f(8.0F, 14.0F);
                    path.e(2.0F);
                    path.f(10.0F, 6.99F);
                    path.e(3.0F);
                    path.f(9.0F, 3.0F);
                    path.a();
                    h0.d_2.a(builder, path.e, fill);
                    swapVert = builder.b();
                    z1.a_2.h = swapVert;
                }
                // The second argument is the text description attached to the vector.
                T0_2.Icon(swapVert, "排序", null, 0L, composer, 48, 12);
                break;
            case 1:
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 3) == 2 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // The text branches differ only in their string literal. Every other argument is
                // the same fixed value in kinds 1, 2, 5, 8, 9 and 10.
                m4.Text("确认删除", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                break;
            case 2:
                int intValue3 = ((Number) obj2).intValue();
                if ((intValue3 & 3) == 2 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                m4.Text("歌单名称", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                break;
            case 3:
                int intValue4 = ((Number) obj2).intValue();
                if ((intValue4 & 3) == 2 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // The vector comes from AppUtils.C() on every call. This class does not cache it,
                // unlike kind 0.
                T0_2.Icon(AppUtils.C(), "添加音乐", null, 0L, composer, 48, 12);
                break;
            case 4:
                int intValue5 = ((Number) obj2).intValue();
                if ((intValue5 & 3) == 2 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // As in kind 3, the vector is fetched on each call, here from Coroutines.z().
                T0_2.Icon(Coroutines.z(), "添加视频", null, 0L, composer, 48, 12);
                break;
            case 5:
                int intValue6 = ((Number) obj2).intValue();
                if ((intValue6 & 3) == 2 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                m4.Text("输入歌曲名或歌手", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                break;
            case 6:
                int intValue7 = ((Number) obj2).intValue();
                if ((intValue7 & 3) == 2 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Unlike the other icon branches, this one passes null instead of a description
                // string.
                T0_2.Icon(j2.a_2.N(), null, null, 0L, composer, 48, 12);
                break;
            case 7:
                int intValue8 = ((Number) obj2).intValue();
                if ((intValue8 & 3) == 2 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                T0_2.Icon(H2.d_2.D(), "清除", null, 0L, composer, 48, 12);
                break;
            case 8:
                int intValue9 = ((Number) obj2).intValue();
                if ((intValue9 & 3) == 2 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                m4.Text("歌曲名", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                break;
            case 9:
                int intValue10 = ((Number) obj2).intValue();
                if ((intValue10 & 3) == 2 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                m4.Text("歌手", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                break;
            // Reached by kind 10, and also by any kind outside 0 to 9, such as a negative value.
            default:
                int intValue11 = ((Number) obj2).intValue();
                if ((intValue11 & 3) == 2 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                m4.Text("专辑", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                break;
        }
        // Every composing branch ends here with Unit. Only the skip paths return earlier.
        return Unit.INSTANCE;
    }
}
