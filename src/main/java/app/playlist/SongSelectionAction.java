/*
 * Toggles a song's selection in a holder that stores the selected song id as a Long, or null when
 * nothing is selected. Every caseIndex value takes the same steps.
 */
package app.playlist;

import com.synetec.musicli.data.Song;

import L.b0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SongSelectionAction implements Function0 {
    public SongSelectionAction(Song song, b0_2 selectedSongState, int caseIndex) {
        this.caseIndex = caseIndex;
        this.song = song;
        this.selectedSongState = selectedSongState;
    }

    @Override
    public Object invoke() {
        b0_2 state;
        // Selects the song, or clears the selection when it is already selected.
        switch (caseIndex) {
            case 0: {
                state = this.selectedSongState;
                // The cast assumes the holder contains a Long or null; any other type throws
                // ClassCastException.
                Long selectedId = (Long) state.getValue();
                long songId = this.song.getId();
                // Compares primitive long values, not Long references. With 5 selected and a song
                // id of 5, the result is null; with 5 selected and an id of 7, it becomes 7; with
                // nothing selected, it becomes the song's id.
                state.setValue(selectedId == null || selectedId.longValue() != songId ? Long.valueOf(this.song.getId()) : null);
                return Unit.INSTANCE;
            }
            case 1: {
                state = this.selectedSongState;
                Long selectedId = (Long) state.getValue();
                long songId = this.song.getId();
                state.setValue(selectedId == null || selectedId.longValue() != songId ? Long.valueOf(this.song.getId()) : null);
                return Unit.INSTANCE;
            }
            case 2: {
                state = this.selectedSongState;
                Long selectedId = (Long) state.getValue();
                long songId = this.song.getId();
                state.setValue(selectedId == null || selectedId.longValue() != songId ? Long.valueOf(this.song.getId()) : null);
                return Unit.INSTANCE;
            }
            default: {
                state = this.selectedSongState;
                Long selectedId = (Long) state.getValue();
                long songId = this.song.getId();
                state.setValue(selectedId == null || selectedId.longValue() != songId ? Long.valueOf(this.song.getId()) : null);
                return Unit.INSTANCE;
            }
        }
    }

    public final int caseIndex;
    public final Song song;
    public final b0_2 selectedSongState;
}
