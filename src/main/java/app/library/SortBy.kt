package app.library

/** The song list's sort order, in SongComparator's kinds 1 to 5; label is its sort menu item. */
enum class SortBy(val label: String) {
    TITLE("按标题"),
    ARTIST("按歌手"),
    ALBUM("按专辑"),
    DATE_ADDED("最新添加"),
    PLAY_COUNT("最多播放")
}

typealias MenuItem = SortBy
