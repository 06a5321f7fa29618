// Stands in for kotlin.jvm.functions.Function4 under another name (composable slot: scope, state, composer, changed).
package functions

interface Lambda4 : Function4<Any?, Any?, Any?, Any?, Unit>
