// Stand-in for Compose UI's Composer.materialize: modifiers here need no materializing.
package androidx.compose.ui

import androidx.compose.runtime.Composer

fun Composer.materialize(modifier: Modifier): Modifier = modifier
