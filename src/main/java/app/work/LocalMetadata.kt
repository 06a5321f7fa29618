package app.work

/**
 * 本地元数据结构
 */
data class LocalMetadata(
    val title: String?,
    val artist: String?,
    val album: String?
)
