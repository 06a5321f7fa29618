package app.ui.playlist;

/**
 * A callback that does nothing and returns the unit object. One shared instance serves every
 * caller.
 */
public final class NoOpAction implements h2.a_2 {

    public static final NoOpAction INSTANCE = new NoOpAction();

    @Override
    public final Object invoke() {
        return U1.l_2.a;
    }
}
