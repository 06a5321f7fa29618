/*
 * Holds static T.a_2 wrappers, created once when the class loads. Each pairs a fixed integer key
 * with a shared MusicMenuAction or ActionButtonLambda singleton and a false flag.
 */
package app.playlist;

/**
 * A field's name does not fix its content: songNameLambda wraps
 * ActionButtonLambda.ADD_MUSIC_ACTION and albumLambda wraps DELETE_ACTION. Go by the wrapped
 * instance.
 */
public abstract class MenuLambdas {
    /**
     * All fifteen integer keys in this class differ from one another.
     */
    public static final T.a_2 sortLambda = new T.a_2(1432463878, MusicMenuAction.sortLambda, false);
    public static final T.a_2 addSongLambda = new T.a_2(312253687, MusicMenuAction.addSongLambda, false);
    public static final T.a_2 addVideoLambda = new T.a_2(-1447106184, MusicMenuAction.addVideoLambda, false);
    public static final T.a_2 inputSongLambda = new T.a_2(887579599, MusicMenuAction.inputSongLambda, false);
    public static final T.a_2 clearLambda = new T.a_2(-492205714, MusicMenuAction.clearLambda, false);
    public static final T.a_2 clearAllLambda = new T.a_2(-1691516907, MusicMenuAction.clearAllLambda, false);
    public static final T.a_2 songNameLambda = new T.a_2(821055418, ActionButtonLambda.ADD_MUSIC_ACTION, false);
    public static final T.a_2 singerLambda = new T.a_2(-1602854799, ActionButtonLambda.ADD_VIDEO_ACTION, false);
    public static final T.a_2 albumLambda = new T.a_2(-121723952, ActionButtonLambda.DELETE_ACTION, false);
    public static final T.a_2 dialogLambda = new T.a_2(296164750, ActionButtonLambda.CANCEL_ACTION_2, false);
    public static final T.a_2 deleteLambda = new T.a_2(1988219241, MusicMenuAction.deleteLambda, false);
    public static final T.a_2 playlistLambda = new T.a_2(-1772968399, MusicMenuAction.playlistLambda, false);
    public static final T.a_2 songNameFieldLambda = new T.a_2(-1415614582, ActionButtonLambda.CONFIRM_ACTION_2, false);
    public static final T.a_2 singerFieldLambda = new T.a_2(-998934541, ActionButtonLambda.CANCEL_ACTION_3, false);
    public static final T.a_2 albumFieldLambda = new T.a_2(1804195781, ActionButtonLambda.NEW_PLAYLIST_ACTION, false);
}
