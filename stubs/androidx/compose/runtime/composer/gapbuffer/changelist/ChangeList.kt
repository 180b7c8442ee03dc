// Stands in for Compose's string and plural resource readers (parked in ChangeList by the
// optimised build): they read the app's Android resources through the composer's context.
package androidx.compose.runtime.composer.gapbuffer.changelist

import androidx.compose.runtime.GapComposer

object ChangeList {
    @JvmStatic
    fun stringResource(id: Int, composer: GapComposer): String = composer.context.resources.getString(id)

    @JvmStatic
    fun pluralStringResource(id: Int, count: Int, formatArgs: Array<out Any?>, composer: GapComposer): String =
        composer.context.resources.getQuantityString(id, count, *formatArgs)
}
