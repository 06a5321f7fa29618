// Stand-in for androidx.compose.runtime.RecomposeScopeImpl (what endRestartGroup / L.p_2.w() return).
package app.runtime;

/**
 * The scope a restart group leaves behind. Callers store the block that would re-run their composable
 * ({@code block}, or {@code d} in the shortened form); this stand-in recomposes the whole root on every
 * state write instead, so the block is kept and never needed.
 */
public class RestartScope {
    public Object block;
    public Object d;
}
