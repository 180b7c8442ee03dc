package com.velvivan.homerplayer2.utils

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * The pointer-input handler of blockTouchEvents: it consumes every pointer event, so nothing inside
 * the modifier's node gets a touch.
 */
class `ComposeUtilsKt$blockTouchEvents$1` private constructor() : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        while (true) {
            awaitPointerEvent().changes.forEach { it.consume() }
        }
    }

    companion object {
        @JvmField
        val INSTANCE = `ComposeUtilsKt$blockTouchEvents$1`()
    }
}
