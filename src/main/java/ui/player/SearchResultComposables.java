/*
 * Five static ComposableLambda wrappers. albumHeaderLambda and artistHeaderLambda wrap
 * ActionLambdas entries, and the other three wrap PlayerActionLambda kinds 0, 1 and 2.
 * albumHeaderLambda is the button content in SearchFieldLambda mode 0.
 */
package ui.player;

import composable.ComposableLambda;

public abstract class SearchResultComposables {

    public static final ComposableLambda albumHeaderLambda = new ComposableLambda(191226224, ActionLambdas.albumHeader, false);
    public static final ComposableLambda artistHeaderLambda = new ComposableLambda(1790375282, ActionLambdas.artistHeader, false);
    public static final ComposableLambda searchCoverLambda = new ComposableLambda(-623504393, PlayerActionLambda.searchCover, false);
    public static final ComposableLambda songNameLambda = new ComposableLambda(803415176, PlayerActionLambda.songTitle, false);
    public static final ComposableLambda singerLambda = new ComposableLambda(-1161116289, PlayerActionLambda.singer, false);

}
