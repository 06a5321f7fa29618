// Stands in for kotlin.Pair under its R8 name.
package U1

typealias g_2<A, B> = Pair<A, B>
