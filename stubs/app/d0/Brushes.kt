// Stand-in for Compose's Brush, its shader subclass and SolidColor (minified names d0.n_2, d0.o_2, d0.L_2).
package d0

open class n_2
open class o_2 : n_2()
open class L_2(@JvmField val a: Long) : n_2()
