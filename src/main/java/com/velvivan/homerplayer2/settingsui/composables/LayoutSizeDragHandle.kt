package com.velvivan.homerplayer2.settingsui.composables

import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.gestures.DraggableKt
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.material3.ColorSchemeKt
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Updater
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorKt
import androidx.compose.ui.node.ComposeUiNode

object LayoutSizeDragHandleKt {
    /**
     * A handle on an edge of the layout preview. Dragging it along [orientation] changes [state]'s size
     * by the drag (the other way round when [reverseDirection]); [onDragStateChange] hears true when a
     * drag starts and false when it ends. Bits 3 and 4 of [default] leave the colour (the scheme's
     * primary) and reverseDirection (false) at their defaults.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun LayoutSizeDragHandle_fWhpE4E(
        orientation: Orientation,
        state: LayoutSizeDragHandleState,
        modifier: Modifier,
        color: Long,
        reverseDirection: Boolean,
        onDragStateChange: Function1<*, *>,
        composer: GapComposer,
        changed: Int,
        default: Int
    ) {
        val handleColor = if (default and 8 != 0) {
            composer.consume(ColorSchemeKt.LocalColorScheme).primary
        } else {
            color
        }
        val reverse = default and 16 == 0 && reverseDirection
        val onChange = onDragStateChange as Function1<Boolean, Unit>
        val handleModifier = ImageKt.background_bw27NRU(
            DraggableKt.draggable(
                modifier,
                orientation,
                reverse,
                { onChange(true) },
                { delta -> state.size += delta },
                { onChange(false) }
            ),
            handleColor,
            ColorKt.RectangleShape
        )
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(ComposeUiNode.Constructor)
        } else {
            composer.useNode()
        }
        Updater.set_impl(composer, BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.TopStart, false), ComposeUiNode.SetMeasurePolicy)
        Updater.set_impl(composer, AbsoluteAlignment.materializeModifier(composer, handleModifier), ComposeUiNode.SetModifier)
        composer.end(true)
    }
}
