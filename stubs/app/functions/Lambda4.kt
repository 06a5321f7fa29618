// Stand-in for a composable lambda type (scope, state, composer, changed) -> Unit under an alias name.
package functions

interface Lambda4 : (Any?, Any?, Any?, Any?) -> Unit
