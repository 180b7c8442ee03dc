// Stands in for Compose's PopupPositionProvider: places a popup in its window, given its anchor.
package androidx.compose.ui.window

import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.LayoutDirection

interface PopupPositionProvider {
    /** Sizes and the result are packed as in IntOffset: x (or width) high, y (or height) low. */
    fun calculatePosition_llwVHH4(anchorBounds: IntRect, windowSize: Long, layoutDirection: LayoutDirection, popupContentSize: Long): Long
}
