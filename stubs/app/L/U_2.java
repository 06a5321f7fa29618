// Stand-in for the type of Composer.Empty (the marker a fresh remember slot returns).
package L;

public final class U_2 {
    U_2() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
