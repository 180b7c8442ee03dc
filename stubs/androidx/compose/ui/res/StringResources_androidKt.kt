// Stands in for Compose UI's stringResource and pluralStringResource: read the app's Android
// resources through the composer's context.
package androidx.compose.ui.res

import androidx.compose.runtime.GapComposer

object StringResources_androidKt {
    @JvmStatic
    fun stringResource(id: Int, composer: GapComposer): String = composer.context.resources.getString(id)

    @JvmStatic
    fun pluralStringResource(id: Int, count: Int, formatArgs: Array<out Any?>, composer: GapComposer): String =
        composer.context.resources.getQuantityString(id, count, *formatArgs)
}
