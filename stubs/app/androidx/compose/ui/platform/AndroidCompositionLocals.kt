// Stand-in for androidx.compose.ui.platform's Android composition locals (the host gives their values).
package androidx.compose.ui.platform

import android.content.Context
import android.view.View
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.lifecycle.LifecycleOwner
import androidx.savedstate.SavedStateRegistryOwner

val LocalContext = staticCompositionLocalOf<Context> { error("CompositionLocal LocalContext not present") }

val LocalView = staticCompositionLocalOf<View> { error("CompositionLocal LocalView not present") }

val LocalLifecycleOwner = staticCompositionLocalOf<LifecycleOwner> { error("CompositionLocal LocalLifecycleOwner not present") }

val LocalSavedStateRegistryOwner =
    staticCompositionLocalOf<SavedStateRegistryOwner> { error("CompositionLocal LocalSavedStateRegistryOwner not present") }
