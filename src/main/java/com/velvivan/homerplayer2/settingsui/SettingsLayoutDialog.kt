package com.velvivan.homerplayer2.settingsui

import androidx.compose.runtime.GapComposer
import com.velvivan.homerplayer2.settingsui.composables.LayoutSizeDragHandleState

/**
 * Id 2 is the overlay of the layout settings page: the dialog asking to keep the margins. Confirm
 * hands [onConfirm] the sizes of the four handle states; cancel calls [onCancel].
 */
class SettingsLayoutDialog(
    val onConfirm: Function4<*, *, *, *, *>,
    val state1: LayoutSizeDragHandleState,
    val state2: LayoutSizeDragHandleState,
    val state3: LayoutSizeDragHandleState,
    val state4: LayoutSizeDragHandleState,
    val onCancel: Function0<Unit>,
    val classId: Int
) : Function3<Any?, GapComposer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: GapComposer, changed: Int) {
        val confirm = {
            (onConfirm as Function4<Float, Float, Float, Float, Any?>)
                .invoke(state1.size, state2.size, state3.size, state4.size)
            Unit
        }
        SettingsDialogContentLambda(confirm, onCancel).invoke(composer, changed)
    }
}
