// Stand-in for Compose's vector defaults (alias package `vector`).
package vector;

public final class VectorDefaults { public static final int defaultBlendMode = 3; }
