// Stand-in for kotlin.Unit under its shortened name.
package U1;

public final class l_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
