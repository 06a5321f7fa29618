/*
 * Holds eleven static T.a_2 wrappers, created when the class loads. Each pairs a distinct fixed
 * integer key with a shared instance from ImageLoadingLambda, CoverErrorContent,
 * ActionButtonLambda or MusicMenuAction, and a false flag.
 */
package app.playlist;

public abstract class ToolbarLambdas {
    public static final T.a_2 backLambda = new T.a_2(-741723930, ImageLoadingLambda.INSTANCE, false);
    public static final T.a_2 menuLambda = new T.a_2(-1564023012, CoverErrorContent.INSTANCE, false);
    public static final T.a_2 searchLambda = new T.a_2(-1800274926, ActionButtonLambda.BASIC_INFO_HEADER, false);
    public static final T.a_2 sortToolbarLambda = new T.a_2(-1659174711, ActionButtonLambda.FILE_INFO_HEADER, false);
    public static final T.a_2 selectAllLambda = new T.a_2(878021325, ActionButtonLambda.PATH_HEADER, false);
    public static final T.a_2 deleteToolbarLambda = new T.a_2(-2034370337, ActionButtonLambda.CLOSE_ACTION, false);
    /**
     * addToolbarLambda, closeLambda and moreLambda wrap MusicMenuAction kinds 8, 9 and 10, whose
     * invoke composes a text label. Their field names do not describe that content.
     */
    public static final T.a_2 addToolbarLambda = new T.a_2(-371703636, MusicMenuAction.songNameLambda, false);
    public static final T.a_2 closeLambda = new T.a_2(1499168739, MusicMenuAction.singerLambda, false);
    public static final T.a_2 moreLambda = new T.a_2(434201508, MusicMenuAction.albumLambda, false);
    public static final T.a_2 shareLambda = new T.a_2(1970911594, ActionButtonLambda.CANCEL_ACTION_4, false);
    public static final T.a_2 editLambda = new T.a_2(-374951455, ActionButtonLambda.SAVE_ACTION, false);
}
