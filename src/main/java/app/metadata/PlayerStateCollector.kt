package app.metadata

import app.library.SongListCollector

/**
 * Suspends while currentSongFlow is collected by a SongListCollector built from 1 and this view model.
 */
internal suspend fun PlayerViewModel.collectCurrentSongFlow(): Nothing = currentSongFlow.collect(SongListCollector(1, this))
