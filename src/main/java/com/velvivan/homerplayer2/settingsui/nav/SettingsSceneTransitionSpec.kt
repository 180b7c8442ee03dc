package com.velvivan.homerplayer2.settingsui.nav

import androidx.compose.animation.AnimatedContentKt
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterExitTransitionKt

/**
 * Scene transition specs picked by classId, called with the display's transition scope: 23 when a
 * settings scene is pushed, 24 when it is popped. The new scene fades in while the old one fades
 * out, so that the elements the scenes share move between them.
 */
class SettingsSceneTransitionSpec(private val classId: Int) : (Any?) -> ContentTransform {

    override fun invoke(transitionScope: Any?): ContentTransform = when (classId) {
        23, 24 -> AnimatedContentKt.togetherWith(
            EnterExitTransitionKt.`fadeIn$default`(null, 3),
            EnterExitTransitionKt.`fadeOut$default`(null, 3),
        )
        else -> throw IllegalArgumentException("No transition spec $classId")
    }
}
