package format

/** Text forms of the library's numbers. */
object StringResources {
    /** A duration as m:ss, e.g. 185000 ms gives "3:05". */
    @JvmStatic
    fun formatDuration(ms: Long): String {
        val seconds = ms / 1000
        return "%d:%02d".format(seconds / 60, seconds % 60)
    }
}
