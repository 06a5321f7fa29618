// Stand-in for the holder (a Compose Ref) that keeps an Animatable for the player's slider actions.
package app.util

class ValueHolder<T>(@JvmField var value: T)
