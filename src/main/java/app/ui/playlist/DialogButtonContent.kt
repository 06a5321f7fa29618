/*
 * Supplies the content of dialog and action buttons as a three-argument function, with the branch
 * fixed by the index given at construction. The companion holds one shared instance for each
 * index. Each branch first tests p3 and p2 and either calls R() or passes a fixed Chinese label to
 * m4.b. Cases 4 and 5 call T0_2.a and d1.c_2.d before the label.
 */
package app.ui.playlist

import J.T0_2
import J.m4
import J.s0_2
import J.u0_2
import L.l_2
import L.p_2
import u.Z_2

/**
 * Indexes 0 to 6 each pick their own branch. Any other value, such as the 7 of DEFAULT_BUTTON,
 * falls to else and shows 取消 (cancel), the same as 1 and 3.
 */
class DialogButtonContent(val index: Int) : Function3<Z_2, l_2, Int, Unit> {
    override fun invoke(p1: Z_2, p2: l_2, p3: Int) {
        when (index) {
            0 -> {
                // `and` binds tighter than `==`, so the test is (p3 and 17) == 16, which needs bit
                // 4 set and bit 0 clear. p3 = 16 gives 16, so E() is consulted. p3 = 17 gives 17
                // and goes straight to m4.b. The cast and E() run only after the bit test passes.
                if (p3 and 17 == 16 && (p2 as p_2).E()) {
                    (p2 as p_2).R()
                } else m4.b("确定", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, p2, 6, 0, 131070)
            }

            1 -> {
                if (p3 and 17 == 16 && (p2 as p_2).E()) {
                    (p2 as p_2).R()
                } else m4.b("取消", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, p2, 6, 0, 131070)
            }

            2 -> {
                if (p3 and 17 == 16 && (p2 as p_2).E()) {
                    (p2 as p_2).R()
                } else m4.b("删除", null, ((p2 as p_2).k(u0_2.a) as s0_2).w, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, p2, 6, 0, 131066)
            }

            3 -> {
                if (p3 and 17 == 16 && (p2 as p_2).E()) {
                    (p2 as p_2).R()
                } else m4.b("取消", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, p2, 6, 0, 131070)
            }

            4 -> {
                if (p3 and 17 == 16 && (p2 as p_2).E()) {
                    (p2 as p_2).R()
                } else {
                    // Play all (播放全部) makes three calls in this order: T0_2.a with H2.d_2.G(),
                    // d1.c_2.d with a modifier built from X.o_2.a and 4, then the label.
                    T0_2.a(H2.d_2.G(), null, null, 0L, p2, 48, 12)
                    d1.c_2.d(p2, androidx.compose.foundation.layout.c_2.o(X.o_2.a, 4))
                    m4.b("播放全部", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, p2, 6, 0, 131070)
                }
            }

            5 -> {
                if (p3 and 17 == 16 && (p2 as p_2).E()) {
                    (p2 as p_2).R()
                } else {
                    // This is the same three-call sequence as case 4, but with k0.c_2.F() and the
                    // shuffle label 随机播放.
                    T0_2.a(k0.c_2.F(), null, null, 0L, p2, 48, 12)
                    d1.c_2.d(p2, androidx.compose.foundation.layout.c_2.o(X.o_2.a, 4))
                    m4.b("随机播放", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, p2, 6, 0, 131070)
                }
            }

            6 -> {
                if (p3 and 17 == 16 && (p2 as p_2).E()) {
                    (p2 as p_2).R()
                } else m4.b("创建", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, p2, 6, 0, 131070)
            }


            else -> {
                if (p3 and 17 == 16 && (p2 as p_2).E()) {
                    (p2 as p_2).R()
                } else m4.b("取消", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, p2, 6, 0, 131070)
            }
        }
    }

    companion object {
        @JvmField val CONFIRM_BUTTON = DialogButtonContent(0)
        @JvmField val CANCEL_BUTTON = DialogButtonContent(1)
        @JvmField val DELETE_BUTTON = DialogButtonContent(2)
        @JvmField val DISMISS_BUTTON = DialogButtonContent(3)
        @JvmField val PLAY_ALL_BUTTON = DialogButtonContent(4)
        @JvmField val SHUFFLE_BUTTON = DialogButtonContent(5)
        @JvmField val CREATE_BUTTON = DialogButtonContent(6)
        @JvmField val DEFAULT_BUTTON = DialogButtonContent(7)
    }
}
