// Stand-in for a composable lambda type (scope, composer, changed) -> Unit under an alias name.
package functions

interface Lambda3 : (Any?, Any?, Any?) -> Unit
