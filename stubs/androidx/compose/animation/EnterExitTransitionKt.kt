// Stands in for Compose animation's fadeIn and fadeOut.
package androidx.compose.animation

object EnterExitTransitionKt {
    @JvmStatic
    fun `fadeIn$default`(animationSpec: Any?, mask: Int) = EnterTransition("fadeIn")

    @JvmStatic
    fun `fadeOut$default`(animationSpec: Any?, mask: Int) = ExitTransition("fadeOut")
}
