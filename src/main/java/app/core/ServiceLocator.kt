/*
 * Builds the app's shared data, lyrics, playback-state, scanning and metadata components once,
 * when the locator is constructed, and exposes them as read-only properties. The music player is
 * different: getPlayer keeps a single cached instance and replaces it on demand.
 */
package app.core

import android.content.Context
import android.content.ContextWrapper
import app.metadata.MetadataProvider
import app.draw.LibraryScanner
import app.metadata.MusicPlayer
import app.player.ui.ClickAction
import com.synetec.musicli.app.MusicApp
import com.synetec.musicli.data.AppDatabase
import com.synetec.musicli.data.SongRepository
import com.synetec.musicli.player.PlaybackStateStore
import lyrics.LyricsDownloader
import lyrics.LyricsService

/**
 * 服务定位器
 *
 * 在创建时构建应用共享的核心组件。
 */
class ServiceLocator(app: MusicApp) {

    /**
     * Every component is built eagerly, in declaration order, so lyricsDownloader can use
     * songRepository and lyricsService.
     */
    val songRepository = SongRepository(AppDatabase.build(app))
    val lyricsService = LyricsService(app)
    /**
     * The prefs are assigned inside also, so no other component can reach the store before it has
     * its backing preferences.
     */
    val playbackStore =
        PlaybackStateStore().also { it.prefs = app.getSharedPreferences("playback_state", Context.MODE_PRIVATE) }
    val libraryScanner = LibraryScanner(app)
    val metadataProvider = MetadataProvider(15)
    val lyricsDownloader = LyricsDownloader(songRepository, lyricsService)
    val syncService = lazy(ClickAction(app, this, 1))

    var cachedPlayer: MusicPlayer? = null

    // 缓存的播放器为空或已失效时，用应用上下文重新创建
    fun getPlayer(context: ContextWrapper): MusicPlayer {
        val existing = cachedPlayer
        if (existing == null || existing.suppressed) {
            // The player is built on the application context rather than the caller's wrapper, so
            // the cached instance does not hold the caller.
            cachedPlayer = MusicPlayer(context.applicationContext, songRepository, playbackStore)
        }
        // The !! cannot fail here, because the branch above has just filled a null cache.
        return cachedPlayer!!
    }
}
