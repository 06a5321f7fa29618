package app.draw

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.a_2
import theme.LocalDrawColor

object DrawModifierLambda
{
    @Composable
    operator fun Modifier.invoke(): Modifier {
        // Reading the composition local here makes this modifier recompose whenever the provided
        // draw color changes.
        val color = LocalDrawColor.current.color
        // The draw block is rebuilt only when the color changes
        val drawBlock = remember(color) { DrawColorLambda(color, 0) }
        return this.then(a_2.b(Modifier, drawBlock))
    }

}
