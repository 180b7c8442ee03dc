// Stands in for Compose animation's ContentTransform: how AnimatedContent brings the new content in
// and takes the old one out (named only: the stand-in does not animate).
package androidx.compose.animation

class ContentTransform(val targetContentEnter: EnterTransition, val initialContentExit: ExitTransition)
