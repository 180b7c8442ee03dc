// Stands in for Compose foundation's BoxScope: the place of a child inside its Box.
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.InspectableModifier
import androidx.compose.ui.Modifier

object BoxScopeInstance {
    fun align(modifier: Modifier, alignment: Alignment): Modifier =
        modifier then InspectableModifier("align", listOf(alignment))
}
