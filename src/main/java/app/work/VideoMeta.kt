package app.work

/**
 * 视频元数据结构
 */
data class VideoMeta(
    val title: String?,
    val artist: String?,
    val album: String?,
    val year: Int?,
    val genre: String?
)
