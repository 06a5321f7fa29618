// Stand-in for kotlin.jvm.internal.Lambda under its shortened name.
package kotlin.jvm.internal;

public abstract class n_2 extends Lambda<Object> {
    public n_2(int arity) {
        super(arity);
    }
}
