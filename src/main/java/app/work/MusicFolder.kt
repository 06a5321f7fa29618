package app.work

/**
 * 音乐文件夹信息
 */
data class MusicFolder(@JvmField val path: String, val name: String, val fileCount: Int)
