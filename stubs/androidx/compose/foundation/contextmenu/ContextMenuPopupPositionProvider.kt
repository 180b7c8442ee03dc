// Stands in for Compose foundation's context-menu popup placement along one axis.
package androidx.compose.foundation.contextmenu

/**
 * Where a popup of [popupLength] starts on an axis of [windowLength] when it opens at [position]:
 * after the position if [afterIsPreferred] (before it otherwise) when it fits there, else on the
 * other side, else against the window's edge on the preferred side.
 */
fun alignPopupAxis(position: Int, popupLength: Int, windowLength: Int, afterIsPreferred: Boolean): Int {
    val before = position - popupLength
    val fitsAfter = position >= 0 && position + popupLength <= windowLength
    val fitsBefore = before >= 0 && position <= windowLength
    return when {
        afterIsPreferred && fitsAfter -> position
        !afterIsPreferred && fitsBefore -> before
        fitsBefore -> before
        fitsAfter -> position
        afterIsPreferred -> maxOf(windowLength - popupLength, 0)
        else -> 0
    }
}
