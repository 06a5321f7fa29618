// Stands in for kotlin.jvm.internal.Lambda under its R8 name (Java, as kotlinc declares nothing in kotlin.*).
package kotlin.jvm.internal;

public abstract class n_2 extends Lambda<Object> {
    public n_2(int arity) {
        super(arity);
    }
}
