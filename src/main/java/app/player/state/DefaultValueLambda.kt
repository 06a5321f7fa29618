/*
 * Function that always returns the EmptyResult marker; DEFAULT is one shared instance.
 */
package app.player.state

internal class DefaultValueLambda : Function0<Any?> {
    companion object {
        val DEFAULT: DefaultValueLambda = DefaultValueLambda()
    }

    override fun invoke(): Any? {
        return EmptyResult
    }
}
