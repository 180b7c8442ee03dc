// Stands in for Compose UI's painterResource: loads a drawable of the app's resources.
package androidx.compose.ui.res

import androidx.compose.runtime.GapComposer
import androidx.compose.ui.graphics.painter.Painter

object PainterResources_androidKt {
    @JvmStatic
    fun painterResource(id: Int, composer: GapComposer, changed: Int): Painter {
        val context = composer.context
        return Painter(id, context.resources.getDrawable(id, context.theme))
    }
}
