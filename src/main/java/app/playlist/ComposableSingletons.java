/*
 * Holds three static T.a_2 instances created at class load, each pairing a fixed key with one
 * ActionButtonLambda constant and false.
 */
package app.playlist;

public abstract class ComposableSingletons {
    public static final T.a_2 firstLambda = new T.a_2(1765207379, ActionButtonLambda.CONFIRM_ACTION, false);
    public static final T.a_2 secondLambda = new T.a_2(-1372227627, ActionButtonLambda.CANCEL_ACTION, false);
    public static final T.a_2 thirdLambda = new T.a_2(1082225202, ActionButtonLambda.SELECT_ALL_ACTION, false);
}
