package app.playlist;

import com.synetec.musicli.data.Song;

import app.library.LibraryViewModel;
import h2.a_2;
import U1.l_2;

/**
 * Each invoke calls toggleFavorite exactly once for the stored song, whatever caseIndex holds.
 */
public final class ViewModelSongAction implements a_2 {
    public ViewModelSongAction(LibraryViewModel viewModel, Song song, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
        this.song = song;
    }

    @Override
    public Object invoke() {
        switch (caseIndex) {
            case 0:
                viewModel.toggleFavorite(song);
                return l_2.a;
            case 1:
                viewModel.toggleFavorite(song);
                return l_2.a;
            case 2:
                viewModel.toggleFavorite(song);
                return l_2.a;
            default:
                viewModel.toggleFavorite(song);
                return l_2.a;
        }
    }

    public final int caseIndex;
    public final Song song;
    public final LibraryViewModel viewModel;
}
