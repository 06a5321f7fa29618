/*
 * Creates five T.a_2 slots once, when the class is initialized. Each slot pairs a fixed integer
 * with a shared PlaylistActionLambda or DialogButtonContent instance and false, so every read
 * returns the same object.
 */
package app.ui.playlist;

/** Composable lambdas of the playlist list screen and its new-playlist dialog, created once. */
public abstract class DialogLambdaCache {

    public static final T.a_2 playlistTitleSlot;

    public static final T.a_2 newPlaylistConfirmSlot;

    public static final T.a_2 newPlaylistDismissSlot;
    public static final T.a_2 newPlaylistSlot;
    public static final T.a_2 defaultSlot;

    static {
        PlaylistActionLambda playlistActionLambda = PlaylistActionLambda.PLAYLIST_TITLE;
        // The five integers all differ from one another and from those in PlaylistLambdaCache.
        playlistTitleSlot = new T.a_2(1367451428, playlistActionLambda, false);
        DialogButtonContent dialogButtonContent = DialogButtonContent.CREATE_BUTTON;
        newPlaylistConfirmSlot = new T.a_2(-434638040, dialogButtonContent, false);
        DialogButtonContent dialogButtonContent2 = DialogButtonContent.DEFAULT_BUTTON;
        newPlaylistDismissSlot = new T.a_2(1724446054, dialogButtonContent2, false);
        PlaylistActionLambda playlistActionLambda2 = PlaylistActionLambda.NEW_PLAYLIST_TITLE;
        newPlaylistSlot = new T.a_2(-3793279, playlistActionLambda2, false);
        PlaylistActionLambda playlistActionLambda3 = PlaylistActionLambda.NEW_PLAYLIST_NAME_LABEL;
        // NEW_PLAYLIST_NAME_LABEL has index 16, which has no case label of its own, so this slot
        // draws through the default branch of PlaylistActionLambda.invoke, the 歌单名称 label.
        defaultSlot = new T.a_2(-38485690, playlistActionLambda3, false);
    }
}
