package lyrics

/**
 * 解析后的歌词行数据
 */
data class LyricLine(val timeMs: Long, val text: String)

private val timeTag = Regex("""\[(\d+):(\d+)(?:[.:](\d+))?]""")

/**
 * Parses LRC text into lines in time order: each leading [mm:ss.xx] tag gives the rest of its line
 * at that time (a line may carry several tags); lines without a time tag ([ar:...], plain text) are
 * left out.
 */
fun parseLrc(text: String): List<LyricLine> = text.lines().flatMap { line ->
    var rest = line.trim()
    val times = ArrayList<Long>()
    while (true) {
        val tag = timeTag.matchAt(rest, 0) ?: break
        val (min, sec, frac) = tag.destructured
        times += min.toLong() * 60_000 + sec.toLong() * 1000 + if (frac.isEmpty()) 0 else (frac + "00").take(3).toLong()
        rest = rest.substring(tag.range.last + 1)
    }
    times.map { LyricLine(it, rest.trim()) }
}.sortedBy { it.timeMs }
