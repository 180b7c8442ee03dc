package com.velvivan.homerplayer2.settingsui.composables

import androidx.compose.runtime.saveable.Saver

/**
 * The size, in dp, that a layout drag handle sets: dragging the handle changes it by the drag.
 */
class LayoutSizeDragHandleState(var size: Float = 0f) {
    companion object {
        val Saver: Saver<LayoutSizeDragHandleState, Float> = object : Saver<LayoutSizeDragHandleState, Float> {
            override fun save(value: LayoutSizeDragHandleState): Float = value.size

            override fun restore(value: Float) = LayoutSizeDragHandleState(value)
        }
    }
}
