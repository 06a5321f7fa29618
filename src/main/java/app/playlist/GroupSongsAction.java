/*
 * Sends a group's songs and a position to a two-argument callback, then clears a selection holder
 * by setting it to null. With caseIndex 0 the group is cast to ArtistGroup; any other value casts
 * it to AlbumGroup. A group of the wrong type throws ClassCastException before the callback runs,
 * so the selection is not cleared.
 */
package app.playlist;

import com.synetec.musicli.data.AlbumGroup;
import com.synetec.musicli.data.ArtistGroup;
import com.synetec.musicli.data.Song;

import L.b0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class GroupSongsAction implements Function0 {
    public GroupSongsAction(Function2 callback, Object group, int position, b0_2 selectionState, int caseIndex) {
        this.caseIndex = caseIndex;
        this.callback = callback;
        this.group = group;
        this.position = position;
        this.selectionState = selectionState;
    }

    @Override
    public Object invoke() {
        switch (caseIndex) {
            case 0:
                List<Song> songs = ((ArtistGroup) group).getSongs();
                int artistIndex = position;
                callback.invoke(songs, Integer.valueOf(artistIndex));
                // The selection is cleared only after the callback returns; if the callback
                // throws, the selection stays set.
                selectionState.setValue(null);
                return Unit.INSTANCE;
            default:
                List<Song> albumSongs = ((AlbumGroup) group).getSongs();
                int albumIndex = position;
                callback.invoke(albumSongs, Integer.valueOf(albumIndex));
                selectionState.setValue(null);
                return Unit.INSTANCE;
        }
    }

    public final int caseIndex;
    public final Function2 callback;
    public final Object group;
    public final int position;
    public final b0_2 selectionState;
}
