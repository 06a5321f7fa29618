/*
 * Two static ComposableLambda wrappers around the ActionLambdas player bar title and artist
 * lambdas, each with its own fixed key.
 */
package ui.player;

import composable.ComposableLambda;

public abstract class PlayerBarComposables {

    public static final ComposableLambda playerBarTitleLambda = new ComposableLambda(1278210759, ActionLambdas.playerBarTitle, false);
    public static final ComposableLambda playerBarArtistLambda = new ComposableLambda(-1396607632, ActionLambdas.playerBarArtist, false);

}
