/*
 * Restart body that re-invokes one of four no-argument screens with the captured modifier, chosen
 * by classId.
 */
package com.velvivan.homerplayer2.podcastsui

import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import com.velvivan.homerplayer2.settingsui.SettingsTtsKt
import io.ktor.http.QueryKt

// Shared recomposition body; classId selects which composable is restarted.
class PodcastSearchLambda14(
    val modifier: Modifier,
    changed: Int,
    val classId: Int
) : Function2<GapComposer, Int, Unit> {
    /**
     * The constructor's changed value is not stored, and this changed argument is unused. Every
     * branch passes updateChangedFlags(1).
     */
    override fun invoke(composer: GapComposer, changed: Int) {
        when (classId) {
            0 -> PodcastSearchKt.PodcastSearchNoResults(modifier, composer, Updater.updateChangedFlags(0 or 1))
            1 -> QueryKt.PlayerScreenNoContentPendingPodcasts(modifier, composer, Updater.updateChangedFlags(0 or 1))
            2 -> QueryKt.PlayerScreenNoContent(modifier, composer, Updater.updateChangedFlags(0 or 1))
            else -> SettingsTtsKt.SettingsLicenses(modifier, composer, Updater.updateChangedFlags(0 or 1))
        }
    }
}
