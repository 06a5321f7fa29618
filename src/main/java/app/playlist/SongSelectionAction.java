package app.playlist;

import com.synetec.musicli.data.Song;

import L.b0_2;
import h2.a_2;
import U1.l_2;

/**
 * All four branches are identical, so the selection behaves the same for any caseIndex.
 */
public final class SongSelectionAction implements a_2 {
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
                Long selectedId = (Long) state.getValue();
                long songId = this.song.getId();
                // The IDs are compared as long values rather than as Long objects, so equal IDs in
                // different boxes still match. For example, if 42 is selected, tapping song 42
                // sets the state to null, while tapping song 7 selects 7.
                state.setValue(selectedId == null || selectedId.longValue() != songId ? Long.valueOf(this.song.getId()) : null);
                return l_2.a;
            }
            case 1: {
                state = this.selectedSongState;
                Long selectedId = (Long) state.getValue();
                long songId = this.song.getId();
                state.setValue(selectedId == null || selectedId.longValue() != songId ? Long.valueOf(this.song.getId()) : null);
                return l_2.a;
            }
            case 2: {
                state = this.selectedSongState;
                Long selectedId = (Long) state.getValue();
                long songId = this.song.getId();
                state.setValue(selectedId == null || selectedId.longValue() != songId ? Long.valueOf(this.song.getId()) : null);
                return l_2.a;
            }
            default: {
                state = this.selectedSongState;
                Long selectedId = (Long) state.getValue();
                long songId = this.song.getId();
                state.setValue(selectedId == null || selectedId.longValue() != songId ? Long.valueOf(this.song.getId()) : null);
                return l_2.a;
            }
        }
    }

    public final int caseIndex;
    public final Song song;
    public final b0_2 selectedSongState;
}
