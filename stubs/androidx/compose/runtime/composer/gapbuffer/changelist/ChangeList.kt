// Stands in for Compose's string and plural resource readers (parked in ChangeList by the
// optimised build): they read the app's Android resources through the composer's context. The
// optimised build parks the app's LayoutSizeDragHandle here too: that call goes on to the app.
package androidx.compose.runtime.composer.gapbuffer.changelist

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier
import com.velvivan.homerplayer2.settingsui.composables.LayoutSizeDragHandle
import com.velvivan.homerplayer2.settingsui.composables.LayoutSizeDragHandleState

object ChangeList {
    @JvmStatic
    fun stringResource(id: Int, composer: GapComposer): String = composer.context.resources.getString(id)

    @JvmStatic
    fun pluralStringResource(id: Int, count: Int, formatArgs: Array<out Any?>, composer: GapComposer): String =
        composer.context.resources.getQuantityString(id, count, *formatArgs)

    @JvmStatic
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
    ) = LayoutSizeDragHandle(orientation, state, modifier, color, reverseDirection, onDragStateChange, composer, default)
}
