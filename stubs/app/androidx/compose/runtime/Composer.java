// Stand-in for androidx.compose.runtime.Composer (headless UI toolkit, see ComposerImpl).
package androidx.compose.runtime;

/**
 * The composer as the app's composables receive it. The shortened interface L.l_2 extends this one, so widget functions take this type and accept them all;
 * the one implementation is L.p_2 (logic in {@link ComposerImpl}).
 */
public interface Composer {
    /** The marker a fresh slot returns (also L.k_2.a). */
    Object Empty = L.k_2.a;

    L.m0_2 getCurrentCompositionLocalMap();
}
