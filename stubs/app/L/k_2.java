// Stand-in for Composer.Companion (holds the one Empty marker).
package L;

public final class k_2 {
    public static final U_2 a = new U_2();
}
