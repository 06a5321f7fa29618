/*
 * Calls viewModel.playSong with the stored song and the List in songsState. The list is read when
 * invoke runs, not when the action is built, so later changes to the list are seen.
 */
package app.ui.playlist;

import L.b0_2;

import app.playlist2.MusicViewModel;

import com.synetec.musicli.data.Song;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Passes the song and the list held in songsState to playSong. Both branches do the same
 * thing.
 */
public final class SongListAction implements Function0 {

    public final int index;

    public final MusicViewModel viewModel;

    public final Song song;

    public final b0_2 songsState;

    public SongListAction(MusicViewModel viewModel, Song song, b0_2 songsState, int index) {
        this.index = index;
        this.viewModel = viewModel;
        this.song = song;
        this.songsState = songsState;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // The cast throws ClassCastException if songsState holds something other than a
                // List; a null value passes the cast and reaches playSong as null.
                List songs = (List) this.songsState.getValue();
                this.viewModel.playSong(this.song, songs);
                return Unit.INSTANCE;
            default:
                List songs2 = (List) this.songsState.getValue();
                this.viewModel.playSong(this.song, songs2);
                return Unit.INSTANCE;
        }
    }
}
