// Stand-in for androidx.compose.runtime.ComposerImpl under its shortened name: the one composer object.
package L;

/** The shortened method names of ComposerImpl, each handing on to the de-minified one. */
public class p_2 extends androidx.compose.runtime.ComposerImpl implements l_2 {
    /** getSkipping */
    public boolean E() { return getSkipping(); }
    /** skipToGroupEnd */
    public void R() { skipToGroupEnd(); }
    /** startRestartGroup */
    public void X(int key) { startRestartGroup(key); }
    /** endRestartGroup: the scope's field {@code d} takes the recompose block */
    public app.runtime.RestartScope w() { return endRestartGroup(); }
    /** startReplaceableGroup */
    public void W(int key) { startReplaceGroup(key); }
    /** endReplaceableGroup */
    public void v() { endReplaceGroup(); }
    /** end(isNode) */
    public void r(boolean isNode) { end(isNode); }
    /** rememberedValue */
    public Object M() { return rememberedValue(); }
    /** updateRememberedValue */
    public void i0(Object value) { updateRememberedValue(value); }
    /** changed(Any?) */
    public boolean f(Object value) { return changed(value); }
    /** changedInstance */
    public boolean h(Object value) { return changedInstance(value); }
    /** changed(Long) */
    public boolean e(long value) { return changed(value); }
    /** changed(Int) */
    public boolean d(int value) { return changed(value); }
    /** consume(CompositionLocal) */
    public Object k(androidx.compose.runtime.CompositionLocal<?> local) { return consume(local); }
    /** startReusableNode */
    public void Z() { startReusableNode(); }
    /** getInserting */
    public boolean D() { return getInserting(); }
    /** createNode(factory) */
    public void m(Object factory) { createNode(factory); }
    /** useNode */
    public void l0() { useNode(); }
    /** endNode */
    public void u() { endNode(); }
    /** currentCompositionLocalMap */
    public m0_2 A() { return getCurrentCompositionLocalMap(); }
    /** currentCompositionLocalMap */
    public m0_2 n() { return getCurrentCompositionLocalMap(); }
}
