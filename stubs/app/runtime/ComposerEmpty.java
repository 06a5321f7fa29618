// Stand-in for Composer.Empty under an alias name (the same object as L.k_2.a).
package runtime;

public final class ComposerEmpty {
    public static final Object instance = L.k_2.a;
}
