package app.playlist

/** Writes a constant into a dialog's state: 16 clears its text field (""), 7, 15 and 17 close it (false). */
class StateAction(private val state: L.b0_2<Any?>, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any {
        state.value = if (kind == 16) "" else false
        return Unit
    }
}
