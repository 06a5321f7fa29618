// Stand-in for the library object that DefaultValueLambda hands out as its default value (R8 merged it under this name).
package app.player.state

internal object EmptyResult
