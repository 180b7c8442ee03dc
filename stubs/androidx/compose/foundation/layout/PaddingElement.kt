// Stands in for Compose foundation's padding modifier element (dp on each side; absolute padding
// names left and right whatever the layout direction).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

data class PaddingElement(
    val start: Float,
    val top: Float,
    val end: Float,
    val bottom: Float,
    val rtlAware: Boolean
) : Modifier.Element
