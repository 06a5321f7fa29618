// Stands in for kotlin.NoWhenBranchMatchedException under its R8 name.
package U1;

public class c_2 extends kotlin.NoWhenBranchMatchedException {
    public c_2() {
    }

    // The form the compiled Java callers use; the int carries nothing.
    public c_2(int mask) {
    }
}
