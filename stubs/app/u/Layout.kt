// Stand-in for Compose foundation-layout's minified names: Arrangement (l_2, e_2), measure policies (w_2 Column, Y_2 Row, p_2 Box), RowScope (Z_2), BoxScope (s_2).
package u

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import p0.J_2

open class e_2(val name: String) : Arrangement.Horizontal, Arrangement.Vertical {
    override fun toString() = name
}

object l_2 {
    @JvmField val a: e_2 = Arrangement.Start
    @JvmField val c: e_2 = Arrangement.Top
    @JvmField val e: e_2 = Arrangement.Center
}

object w_2 {
    @JvmStatic fun a(arrangement: Any?, alignment: Alignment?, composer: Composer?) = J_2("Column")
}

object Y_2 {
    @JvmStatic fun a(arrangement: Any?, alignment: Alignment?, composer: Composer?) = J_2("Row")
}

object p_2 {
    @JvmStatic fun c(alignment: Alignment?, propagateMinConstraints: Boolean, composer: Composer?) = J_2("Box")
}

interface Z_2 : RowScope
interface s_2 : BoxScope
