/*
 * Gathers edited song fields from Compose state and hands them, with the original Song, to a
 * SongEditCallback when invoked. The four MutableState holders are read at call time, so the
 * values sent are the latest ones, not those present at construction.
 */
package app.playlist;

import androidx.compose.runtime.MutableState;
import com.synetec.musicli.data.Song;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class SaveSongLambda implements Function0 {
    /**
     * Receives the song, the trimmed title, artist and album, then the favorite flag, in that
     * order.
     */
    public final SongEditCallback updater;
    public final Song song;
    /**
     * The title, artist and album states must hold Strings, or the cast throws ClassCastException.
     * For example, a title of "  Song A " is sent as "Song A".
     */
    public final MutableState titleState;
    public final MutableState artistState;
    public final MutableState albumState;
    public final MutableState favoriteState;

    public SaveSongLambda(SongEditCallback updater, Song song, MutableState titleState, MutableState artistState, MutableState albumState, MutableState favoriteState) {
        this.updater = updater;
        this.song = song;
        this.titleState = titleState;
        this.artistState = artistState;
        this.albumState = albumState;
        this.favoriteState = favoriteState;
    }

    @Override
    public final Object invoke() {
        // Each text is trimmed before the update. favoriteState must hold a
        // non-null Boolean, or the unboxing fails.
        this.updater.invoke(this.song, StringsKt.trim((String) this.titleState.getValue()).toString(), StringsKt.trim((String) this.artistState.getValue()).toString(), StringsKt.trim((String) this.albumState.getValue()).toString(), ((Boolean) this.favoriteState.getValue()).booleanValue());
        return Unit.INSTANCE;
    }
}
