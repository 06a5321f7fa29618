package app.playlist;

import com.synetec.musicli.data.Song;

import L.b0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Stores the captured song in one holder and then sets a second holder to null. Every caseIndex
 * value, 0 through 14 and the default alike, performs these same two writes. The order matters to
 * any observer: the song is set before the pending value is cleared, so an observer never sees
 * both holders empty on account of this action.
 */
public final class SongStateAction implements Function0 {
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
                // The captured song is written as given; if the constructor received null, the
                // holder becomes null.
                songState.setValue(song);
                // The pending holder is cleared only after the song write has succeeded.
                pendingState.setValue(null);
                return Unit.INSTANCE;
            case 1:
                songState.setValue(song);
                pendingState.setValue(null);
                return Unit.INSTANCE;
            case 2:
                songState.setValue(song);
                pendingState.setValue(null);
                return Unit.INSTANCE;
            case 3:
                songState.setValue(song);
                pendingState.setValue(null);
                return Unit.INSTANCE;
            case 4:
                songState.setValue(song);
                pendingState.setValue(null);
                return Unit.INSTANCE;
            case 5:
                songState.setValue(song);
                pendingState.setValue(null);
                return Unit.INSTANCE;
            case 6:
                songState.setValue(song);
                pendingState.setValue(null);
                return Unit.INSTANCE;
            case 7:
                songState.setValue(song);
                pendingState.setValue(null);
                return Unit.INSTANCE;
            case 8:
                songState.setValue(song);
                pendingState.setValue(null);
                return Unit.INSTANCE;
            case 9:
                songState.setValue(song);
                pendingState.setValue(null);
                return Unit.INSTANCE;
            case 10:
                songState.setValue(song);
                pendingState.setValue(null);
                return Unit.INSTANCE;
            case 11:
                songState.setValue(song);
                pendingState.setValue(null);
                return Unit.INSTANCE;
            case 12:
                songState.setValue(song);
                pendingState.setValue(null);
                return Unit.INSTANCE;
            case 13:
                songState.setValue(song);
                pendingState.setValue(null);
                return Unit.INSTANCE;
            case 14:
                songState.setValue(song);
                pendingState.setValue(null);
                return Unit.INSTANCE;
            default:
                songState.setValue(song);
                pendingState.setValue(null);
                return Unit.INSTANCE;
        }
    }

    public final int caseIndex;
    /**
     * Second holder; invoke always sets it to null after writing the song.
     */
    public final b0_2 pendingState;
    public final Song song;
    /**
     * Holder that receives the captured song on every invoke.
     */
    public final b0_2 songState;
}
