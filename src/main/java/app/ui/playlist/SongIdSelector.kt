/*
 * Keys each song item by the song's id and ignores the position.
 */
package app.ui.playlist

import com.synetec.musicli.data.Song

class SongIdSelector() : Function2<Int, Song, Long> {
    override fun invoke(p1: Int, p2: Song): Long = p2.id
}
