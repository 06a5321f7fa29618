package app.playlist;

import com.synetec.musicli.data.Song;

import L.b0_2;
import h2.a_2;
import U1.l_2;

/**
 * Every caseIndex, 0 to 14 and any other value, runs the same two steps, so the index never
 * changes the behaviour.
 */
public final class SongStateAction implements a_2 {
    public SongStateAction(Song song, b0_2 songState, b0_2 pendingState, int caseIndex) {
        this.caseIndex = caseIndex;
        this.song = song;
        this.songState = songState;
        this.pendingState = pendingState;
    }

    @Override
    public Object invoke() {
        switch (caseIndex) {
            case 0:
                // The song is stored before the pending value is cleared. If this setter throws,
                // the pending value stays set.
                songState.setValue(song);
                pendingState.setValue(null);
                return l_2.a;
            case 1:
                songState.setValue(song);
                pendingState.setValue(null);
                return l_2.a;
            case 2:
                songState.setValue(song);
                pendingState.setValue(null);
                return l_2.a;
            case 3:
                songState.setValue(song);
                pendingState.setValue(null);
                return l_2.a;
            case 4:
                songState.setValue(song);
                pendingState.setValue(null);
                return l_2.a;
            case 5:
                songState.setValue(song);
                pendingState.setValue(null);
                return l_2.a;
            case 6:
                songState.setValue(song);
                pendingState.setValue(null);
                return l_2.a;
            case 7:
                songState.setValue(song);
                pendingState.setValue(null);
                return l_2.a;
            case 8:
                songState.setValue(song);
                pendingState.setValue(null);
                return l_2.a;
            case 9:
                songState.setValue(song);
                pendingState.setValue(null);
                return l_2.a;
            case 10:
                songState.setValue(song);
                pendingState.setValue(null);
                return l_2.a;
            case 11:
                songState.setValue(song);
                pendingState.setValue(null);
                return l_2.a;
            case 12:
                songState.setValue(song);
                pendingState.setValue(null);
                return l_2.a;
            case 13:
                songState.setValue(song);
                pendingState.setValue(null);
                return l_2.a;
            case 14:
                songState.setValue(song);
                pendingState.setValue(null);
                return l_2.a;
            default:
                songState.setValue(song);
                pendingState.setValue(null);
                return l_2.a;
        }
    }

    public final int caseIndex;
    public final b0_2 pendingState;
    public final Song song;
    public final b0_2 songState;
}
