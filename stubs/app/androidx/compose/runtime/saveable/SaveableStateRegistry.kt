// Stand-in for Compose's saveable state registry: none is provided headless (LocalSaveableStateRegistry is null).
package androidx.compose.runtime.saveable

import androidx.compose.runtime.staticCompositionLocalOf

interface SaveableStateRegistry

val LocalSaveableStateRegistry = staticCompositionLocalOf<SaveableStateRegistry?> { null }
