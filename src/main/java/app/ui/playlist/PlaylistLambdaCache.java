/*
 * Creates twenty T.a_2 slots once, when the class is initialized, and keeps them in public static
 * final fields so callers share the same objects. Fourteen slots wrap PlaylistActionLambda
 * instances 0 to 13, one each, and six wrap DialogButtonContent instances as three confirm/dismiss
 * pairs. Each slot gets false and its own fixed integer, and no two slots here or in
 * DialogLambdaCache share an integer.
 */
package app.ui.playlist;

/** Composable lambdas of the playlist detail screen, created once. */
public abstract class PlaylistLambdaCache {

    public static final T.a_2 backIconSlot;

    public static final T.a_2 addSongIconSlot;

    public static final T.a_2 moreIconSlot;

    public static final T.a_2 renameTextSlot;

    public static final T.a_2 editIconSlot;

    public static final T.a_2 deleteTextSlot;

    public static final T.a_2 deleteIconSlot;

    /**
     * Wraps DialogButtonContent.PLAY_ALL_BUTTON, and the paired dismiss slot below wraps
     * SHUFFLE_BUTTON; go by the wrapped constant, not the field name.
     */
    public static final T.a_2 thirdDialogConfirmSlot;

    public static final T.a_2 thirdDialogDismissSlot;

    public static final T.a_2 searchPlaceholderSlot;

    public static final T.a_2 searchIconSlot;

    public static final T.a_2 clearIconSlot;

    /**
     * Wraps CONFIRM_BUTTON; firstDialogDismissSlot wraps CANCEL_BUTTON.
     */
    public static final T.a_2 firstDialogConfirmSlot;

    public static final T.a_2 firstDialogDismissSlot;

    public static final T.a_2 renamePlaylistTitleSlot;

    public static final T.a_2 playlistNameLabelSlot;

    /**
     * Wraps DELETE_BUTTON; secondDialogDismissSlot wraps DISMISS_BUTTON.
     */
    public static final T.a_2 secondDialogConfirmSlot;

    public static final T.a_2 secondDialogDismissSlot;

    public static final T.a_2 deletePlaylistTitleSlot;

    public static final T.a_2 removeIconSlot;

    static {
        // Each final field must be assigned exactly once in this block or the class does not
        // compile, so a new slot needs both a field above and an assignment here.
        PlaylistActionLambda playlistActionLambda = PlaylistActionLambda.BACK_ICON;
        // The integer passed with each lambda is fixed per slot, and all twenty differ.
        backIconSlot = new T.a_2(-1862219356, playlistActionLambda, false);
        PlaylistActionLambda playlistActionLambda2 = PlaylistActionLambda.ADD_SONG_ICON;
        addSongIconSlot = new T.a_2(1219719056, playlistActionLambda2, false);
        PlaylistActionLambda playlistActionLambda3 = PlaylistActionLambda.MORE_ICON;
        moreIconSlot = new T.a_2(681176150, playlistActionLambda3, false);
        PlaylistActionLambda playlistActionLambda4 = PlaylistActionLambda.RENAME_TEXT;
        renameTextSlot = new T.a_2(415833532, playlistActionLambda4, false);
        PlaylistActionLambda playlistActionLambda5 = PlaylistActionLambda.EDIT_ICON;
        editIconSlot = new T.a_2(867922431, playlistActionLambda5, false);
        PlaylistActionLambda playlistActionLambda6 = PlaylistActionLambda.DELETE_TEXT;
        deleteTextSlot = new T.a_2(-616190029, playlistActionLambda6, false);
        PlaylistActionLambda playlistActionLambda7 = PlaylistActionLambda.DELETE_ICON;
        deleteIconSlot = new T.a_2(49545014, playlistActionLambda7, false);
        DialogButtonContent dialogButtonContent = DialogButtonContent.PLAY_ALL_BUTTON;
        thirdDialogConfirmSlot = new T.a_2(413976918, dialogButtonContent, false);
        DialogButtonContent dialogButtonContent2 = DialogButtonContent.SHUFFLE_BUTTON;
        thirdDialogDismissSlot = new T.a_2(-576158248, dialogButtonContent2, false);
        PlaylistActionLambda playlistActionLambda8 = PlaylistActionLambda.SEARCH_PLACEHOLDER;
        searchPlaceholderSlot = new T.a_2(660661210, playlistActionLambda8, false);
        PlaylistActionLambda playlistActionLambda9 = PlaylistActionLambda.SEARCH_ICON;
        searchIconSlot = new T.a_2(1207053851, playlistActionLambda9, false);
        PlaylistActionLambda playlistActionLambda10 = PlaylistActionLambda.CLEAR_ICON;
        clearIconSlot = new T.a_2(1375594580, playlistActionLambda10, false);
        DialogButtonContent dialogButtonContent3 = DialogButtonContent.CONFIRM_BUTTON;
        firstDialogConfirmSlot = new T.a_2(1066371230, dialogButtonContent3, false);
        DialogButtonContent dialogButtonContent4 = DialogButtonContent.CANCEL_BUTTON;
        firstDialogDismissSlot = new T.a_2(-1334262180, dialogButtonContent4, false);
        // RENAME_PLAYLIST_TITLE and PLAYLIST_NAME_LABEL draw different strings, 重命名歌单 and 歌单名称,
        // through cases 4 and 5.
        PlaylistActionLambda playlistActionLambda11 = PlaylistActionLambda.RENAME_PLAYLIST_TITLE;
        renamePlaylistTitleSlot = new T.a_2(-388078537, playlistActionLambda11, false);
        PlaylistActionLambda playlistActionLambda12 = PlaylistActionLambda.PLAYLIST_NAME_LABEL;
        playlistNameLabelSlot = new T.a_2(-312325572, playlistActionLambda12, false);
        DialogButtonContent dialogButtonContent5 = DialogButtonContent.DELETE_BUTTON;
        secondDialogConfirmSlot = new T.a_2(1497288031, dialogButtonContent5, false);
        DialogButtonContent dialogButtonContent6 = DialogButtonContent.DISMISS_BUTTON;
        secondDialogDismissSlot = new T.a_2(-903345379, dialogButtonContent6, false);
        PlaylistActionLambda playlistActionLambda13 = PlaylistActionLambda.DELETE_PLAYLIST_TITLE;
        deletePlaylistTitleSlot = new T.a_2(42838264, playlistActionLambda13, false);
        PlaylistActionLambda playlistActionLambda14 = PlaylistActionLambda.REMOVE_ICON;
        removeIconSlot = new T.a_2(1795265582, playlistActionLambda14, false);
    }
}
