package screen

/** Closes one of the library screen's song dialogs (0 playlist sheet, 1 details, 2 edit, 3 remove) by clearing its song. */
class DismissAction(private val state: L.b0_2<*>, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (state as L.b0_2<Any?>).value = null
    }
}
