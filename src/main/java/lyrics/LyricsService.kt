/*
 * Turns LyricsSearchClient searches into Result values and exposes the LyricsStorage that holds
 * lyrics files.
 */
package lyrics

import app.draw.LyricsStorage

import com.synetec.musicli.app.MusicApp
import com.synetec.musicli.data.Result
import com.synetec.musicli.lyrics.LyricsSearchResult

import metadata.LyricsSearchClient

/**
 * LyricsService: 通过 LyricsSearchClient 搜索歌词，并提供歌词文件的存储。
 */
class LyricsService(app: MusicApp) {
    private val searcher = LyricsSearchClient(10)
    val storage = LyricsStorage(app)

    suspend fun search(title: String, artist: String): Result<List<LyricsSearchResult>> {
        return try {
            // 使用 LyricsSearchClient 搜索歌词
            val results = searcher.searchLyrics(title, artist)
            // An empty list becomes an Error, not an empty Success, so Success always holds at
            // least one result; a thrown exception becomes an Error that keeps the cause.
            if (results.isNotEmpty()) {
                return Result.Success(results)
            }

            return Result.Error("没有找到歌词")
        } catch (e: Exception) {
            Result.Error("搜索歌词失败: ${e.message}", e)
        }
    }


}
