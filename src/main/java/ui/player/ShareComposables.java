/*
 * Holds one static ComposableLambda that wraps PlayerActionLambda.removeTrack, which draws the
 * remove icon.
 */
package ui.player;

import composable.ComposableLambda;

public abstract class ShareComposables {

    public static final ComposableLambda removeTrackLambda = new ComposableLambda(369785456, PlayerActionLambda.removeTrack, false);
}
