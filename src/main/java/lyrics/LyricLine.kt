package lyrics

/**
 * 解析后的歌词行数据
 */
data class LyricLine(val timeMs: Long, val text: String)
