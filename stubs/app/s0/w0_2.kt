// Stand-in for Compose UI's MotionDurationScaleImpl (minified name): e holds the animation scale factor (h sets it).
package s0

class w0_2 {
    class FloatValue(@JvmField var value: Float) {
        fun h(value: Float) {
            this.value = value
        }
    }

    @JvmField val e = FloatValue(1f)
}
