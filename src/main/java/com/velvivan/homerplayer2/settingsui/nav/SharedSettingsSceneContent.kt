package com.velvivan.homerplayer2.settingsui.nav

import androidx.compose.animation.SharedTransitionScopeImpl
import androidx.compose.runtime.GapComposer
import androidx.navigation3.scene.`SceneStateKt$$ExternalSyntheticLambda0`

/**
 * Composable bodies picked by classId: 13 is the content of the shared-transition SettingsScene,
 * which shows its entry's content.
 */
class SharedSettingsSceneContent(
    private val scene: Any,
    private val sharedTransitionScope: SharedTransitionScopeImpl,
    private val sceneCallback: `SceneStateKt$$ExternalSyntheticLambda0`,
    private val classId: Int,
) : (GapComposer, Int) -> Unit {

    override fun invoke(composer: GapComposer, changed: Int) {
        when (classId) {
            13 -> if (composer.shouldExecute(changed and 1, changed and 3 != 2)) {
                (scene as SettingsScene).entry.Content(composer, 0)
            } else {
                composer.skipToGroupEnd()
            }
            else -> throw IllegalArgumentException("No composable body $classId")
        }
    }
}
