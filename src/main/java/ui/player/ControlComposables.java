/*
 * Holds nine static ComposableLambda wrappers, each created once when the class initializes from a
 * fixed integer key, a shared lambda object and false. Six of them wrap PlayerActionLambda icon
 * kinds (fullscreen, share, lyrics search, previous, next and playlist), so every use shares that
 * one instance, and controlLambda wraps ActionLambdas.controlAction.
 */
package ui.player;

import composable.ComposableLambda;

public abstract class ControlComposables {

    public static final ComposableLambda fullscreenLambda = new ComposableLambda(-1121894903, PlayerActionLambda.fullscreen, false);
    public static final ComposableLambda controlLambda = new ComposableLambda(1891753626, ActionLambdas.controlAction, false);
    public static final ComposableLambda shareLambda = new ComposableLambda(2048567380, PlayerActionLambda.share, false);
    public static final ComposableLambda searchLyricsLambda = new ComposableLambda(1647218590, PlayerActionLambda.searchLyrics, false);
    public static final ComposableLambda previousTrackLambda = new ComposableLambda(-702013528, PlayerActionLambda.previousTrack, false);
    public static final ComposableLambda nextTrackLambda = new ComposableLambda(564057257, PlayerActionLambda.nextTrack, false);
    public static final ComposableLambda playlistLambda = new ComposableLambda(1830128042, PlayerActionLambda.playlist, false);
    /**
     * The last two wrap the INSTANCE singletons of TrackListLambda and TrackRowLambda rather than
     * PlayerActionLambda kinds.
     */
    public static final ComposableLambda trackListLambda = new ComposableLambda(1214594962, TrackListLambda.INSTANCE, false);
    public static final ComposableLambda trackRowLambda = new ComposableLambda(-1519588324, TrackRowLambda.INSTANCE, false);

}
