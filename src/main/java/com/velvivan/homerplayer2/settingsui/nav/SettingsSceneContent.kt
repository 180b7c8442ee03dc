package com.velvivan.homerplayer2.settingsui.nav

import androidx.compose.runtime.GapComposer

/**
 * Composable bodies picked by classId: 26 is the content of the plain SettingsScene, which shows
 * its entry's content.
 */
class SettingsSceneContent(private val classId: Int, private val captured: Any) :
    (GapComposer, Int) -> Unit {

    override fun invoke(composer: GapComposer, changed: Int) {
        when (classId) {
            26 -> if (composer.shouldExecute(changed and 1, changed and 3 != 2)) {
                (captured as SettingsScene).entry.Content(composer, 0)
            } else {
                composer.skipToGroupEnd()
            }
            else -> throw IllegalArgumentException("No composable body $classId")
        }
    }
}
