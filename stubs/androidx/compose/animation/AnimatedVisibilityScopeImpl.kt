// Stands in for Compose animation's AnimatedVisibilityScope: the receiver of the shown content.
package androidx.compose.animation

class AnimatedVisibilityScopeImpl(val enter: EnterTransition, val exit: ExitTransition)
