/*
 * Four static ComposableLambda wrappers. emptyLambda wraps PlayerActionLambda.empty, whose invoke
 * draws nothing, and the three nav entries wrap lambdas from ActionLambdas.
 */
package ui.player;

import composable.ComposableLambda;

public abstract class NavComposables {

    public static final ComposableLambda emptyLambda = new ComposableLambda(727444564, PlayerActionLambda.empty, false);
    public static final ComposableLambda navLambdaOne = new ComposableLambda(-1030953481, ActionLambdas.navActionOne, false);
    public static final ComposableLambda navLambdaTwo = new ComposableLambda(-758223634, ActionLambdas.navActionTwo, false);
    public static final ComposableLambda navLambdaThree = new ComposableLambda(1531252783, ActionLambdas.navActionThree, false);
}
