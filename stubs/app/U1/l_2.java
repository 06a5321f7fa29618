// Stand-in for kotlin.Unit under its shortened name: `a` is the one instance. Java code returns it from
// Callables and lambdas whose result is ignored; it cannot be kotlin.Unit itself, which is final.
package U1;

public final class l_2 {
    public static final l_2 a = new l_2();

    private l_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
