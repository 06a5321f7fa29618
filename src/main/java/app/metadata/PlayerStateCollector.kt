package app.metadata

import app.library.SongListCollector

/**
 * Suspends while titleFlow is collected by a SongListCollector built from 1 and this view model.
 */
internal suspend fun PlayerViewModel.collectTitleFlow(): Nothing = titleFlow.collect(SongListCollector(1, this))
