// Stands in for Compose foundation's Column measure policy factory.
package androidx.compose.foundation.layout

import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Alignment

/**
 * Makes a new policy on every call and ignores the composer, unlike Compose, which reuses or
 * remembers one.
 */
object ColumnKt {
    @JvmStatic
    fun columnMeasurePolicy(
        verticalArrangement: Arrangement.SpacedAligned,
        horizontalAlignment: Alignment.Horizontal,
        composer: GapComposer,
        changed: Int
    ): ColumnMeasurePolicy = ColumnMeasurePolicy(verticalArrangement, horizontalAlignment)
}
