package app.playlist

/** The library screen's tabs, in TabListContent's ordinals. */
enum class LibraryTab(@JvmField val label: String) {
    SONGS("歌曲"),
    ARTISTS("歌手"),
    ALBUMS("专辑"),
    VIDEOS("视频")
}
