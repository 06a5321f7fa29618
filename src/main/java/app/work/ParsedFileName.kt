package app.work

/**
 * 解析后的文件名结构
 */
data class ParsedFileName(
    val title: String,
    val artist: String?
)
