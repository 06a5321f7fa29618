// Stand-in for androidx.compose.runtime.MutableState under its shortened name (MutableState extends it).
package L

interface b0_2<T> {
    var value: T
}
