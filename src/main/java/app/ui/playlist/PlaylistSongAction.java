/*
 * Reads the current Playlist from viewModel.playlist and, if one is set, launches a coroutine in
 * the view model's scope that removes or adds this.song by its id. Index 0 removes the song and
 * any other index adds it. invoke returns Unit right after launching and does not wait for the
 * coroutine.
 */
package app.ui.playlist;

import androidx.lifecycle.ViewModelKt;

import app.playlist2.AddSongToPlaylist;
import app.playlist2.MusicViewModel;
import app.playlist2.RemoveSongFromPlaylist;

import com.synetec.musicli.data.Playlist;
import com.synetec.musicli.data.Song;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/** Removes the song from (index 0) or adds it to the current playlist. */
public final class PlaylistSongAction implements Function0 {

    public final int index;

    public final MusicViewModel viewModel;

    public final Song song;

    public PlaylistSongAction(MusicViewModel viewModel, Song song, int index) {
        this.index = index;
        this.viewModel = viewModel;
        this.song = song;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                long id = this.song.getId();
                MusicViewModel musicViewModel = this.viewModel;
                Playlist playlist = (Playlist) musicViewModel.playlist.getValue();
                // Removal needs both a non-null playlist and an id other than -1. With a null
                // playlist or id -1, nothing is launched.
                if (playlist != null && playlist.getId() != -1L) {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(musicViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RemoveSongFromPlaylist(musicViewModel, playlist, id));
                }
                return Unit.INSTANCE;
            default:
                long id2 = this.song.getId();
                MusicViewModel musicViewModel2 = this.viewModel;
                Playlist playlist2 = (Playlist) musicViewModel2.playlist.getValue();
                // Adding checks only for null, so a playlist whose id is -1 still gets a launch.
                if (playlist2 != null) {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(musicViewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddSongToPlaylist(musicViewModel2, playlist2, id2));
                }
                return Unit.INSTANCE;
        }
    }
}
