// Stand-in for Compose UI node internals used by AndroidView: ComposeUiNode's setters, Owner (the hosting view), UiApplier.
package androidx.compose.ui.node

interface ComposeUiNode {
    companion object {
        val SetResolvedCompositionLocals: r0.h = r0.j_2.f
        val SetCompositeKeyHash: r0.h = r0.j_2.j
    }
}

interface Owner

class UiApplier
