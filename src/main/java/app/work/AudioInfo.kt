package app.work

/**
 * 音频信息结构
 */
data class AudioInfo(
    val bitrate: Int?,
    val sampleRate: Int?
)
