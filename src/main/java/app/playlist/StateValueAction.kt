package app.playlist

/** onValueChange of a dialog's text field (kinds 11 and 12): stores what is typed. */
class StateValueAction(private val state: L.b0_2<Any?>, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any {
        state.value = value
        return Unit
    }
}
