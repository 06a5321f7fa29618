// Stands in for kotlin.jvm.functions.Function3 under another name (composable slot: scope, composer, changed).
package functions

interface Lambda3 : Function3<Any?, Any?, Any?, Unit>
