/*
 * Five static ComposableLambda wrappers: two around ActionLambdas playlist title and artist
 * lambdas, and three around PlayerActionLambda kinds 3, 4 and 5, which draw fixed text labels.
 * playlistTitleLambda is also the button content for SearchFieldLambda mode 1.
 */
package ui.player;

import composable.ComposableLambda;

public abstract class PlaylistComposables {

    public static final ComposableLambda playlistTitleLambda = new ComposableLambda(1673976982, ActionLambdas.playlistTitle, false);
    public static final ComposableLambda playlistArtistLambda = new ComposableLambda(857929752, ActionLambdas.playlistArtist, false);
    public static final ComposableLambda searchLyricsLabelLambda = new ComposableLambda(401901917, PlayerActionLambda.searchLyricsLabel, false);
    public static final ComposableLambda songTitleAltLambda = new ComposableLambda(1577040302, PlayerActionLambda.songTitleAlt, false);
    public static final ComposableLambda singerAltLambda = new ComposableLambda(-847054619, PlayerActionLambda.singerAlt, false);

}
