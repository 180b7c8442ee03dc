// Stands in for Compose animation's AnimatedVisibility (parked in AnimatedContentKt by the
// optimised build): the content is shown while visible, and not at all otherwise (no animation).
package androidx.compose.animation

import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier

object AnimatedContentKt {
    @JvmStatic
    fun AnimatedVisibility(
        visible: Boolean,
        modifier: Modifier?,
        enter: EnterTransition,
        exit: ExitTransition,
        label: String?,
        content: ComposableLambdaImpl,
        composer: GapComposer,
        changed: Int
    ) {
        if (visible) content.invoke(AnimatedVisibilityScopeImpl(enter, exit), composer, 0)
    }
}
