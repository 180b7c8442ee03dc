// Stands in for Compose animation's SharedTransitionScope: the scope shared-element transitions run
// in (the stand-in does not animate, so it carries nothing).
package androidx.compose.animation

class SharedTransitionScopeImpl
