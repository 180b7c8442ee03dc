package com.velvivan.homerplayer2.settingsui.nav

import androidx.compose.animation.SharedTransitionScopeImpl
import androidx.compose.runtime.GapComposer
import androidx.navigation3.scene.`SceneStateKt$$ExternalSyntheticLambda0`

/**
 * Composable bodies picked by classId: the content of a SettingsScene, which shows its entry's
 * content; 13 for the shared-transition scene, 26 for the plain one.
 */
class SettingsSceneContent(private val classId: Int, private val captured: Any) :
    (GapComposer, Int) -> Unit {

    /** The shared-transition scene's form; the scope and the back callback are not kept. */
    constructor(
        scene: Any,
        sharedTransitionScope: SharedTransitionScopeImpl,
        sceneCallback: `SceneStateKt$$ExternalSyntheticLambda0`,
        classId: Int,
    ) : this(classId, scene)

    override fun invoke(composer: GapComposer, changed: Int) {
        when (classId) {
            13, 26 -> if (composer.shouldExecute(changed and 1, changed and 3 != 2)) {
                (captured as SettingsScene).entry.Content(composer, 0)
            } else {
                composer.skipToGroupEnd()
            }
            else -> throw IllegalArgumentException("No composable body $classId")
        }
    }
}
