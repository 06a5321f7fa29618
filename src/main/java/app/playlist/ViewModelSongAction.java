/*
 * Calls toggleFavorite on the view model for the captured song and returns Unit. Every caseIndex
 * value makes this same call, so the effect depends only on the song and the view model's current
 * state.
 */
package app.playlist;

import com.synetec.musicli.data.Song;

import app.library.LibraryViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewModelSongAction implements Function0 {
    public ViewModelSongAction(LibraryViewModel viewModel, Song song, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
        this.song = song;
    }

    @Override
    public Object invoke() {
        switch (caseIndex) {
            case 0:
                // Any exception from toggleFavorite propagates to the caller, and no Unit is
                // returned.
                viewModel.toggleFavorite(song);
                return Unit.INSTANCE;
            case 1:
                viewModel.toggleFavorite(song);
                return Unit.INSTANCE;
            case 2:
                viewModel.toggleFavorite(song);
                return Unit.INSTANCE;
            default:
                viewModel.toggleFavorite(song);
                return Unit.INSTANCE;
        }
    }

    public final int caseIndex;
    public final Song song;
    public final LibraryViewModel viewModel;
}
