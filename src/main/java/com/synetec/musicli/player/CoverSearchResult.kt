package com.synetec.musicli.player

/**
 * 封面搜索结果
 */
data class CoverSearchResult(
    val title: String,
    val artist: String,
    val album: String,
    val artworkUrl: String
)
