/*
 * Builds a settings-update function. Given the current UiSettings, it returns a copy whose player
 * layout holds the four stored margins, and every other field keeps its value.
 */
package com.velvivan.homerplayer2.settingsui

import com.velvivan.homerplayer2.settingsdata.PlayerLayoutMargins
import com.velvivan.homerplayer2.settingsdata.PlayerLayoutSettings
import com.velvivan.homerplayer2.settingsdata.UiSettings

class MarginsUpdateLambda(
	val landscapeHorizontal: Float,
	val landscapeBottom: Float,
	val portraitHorizontal: Float,
	val portraitBottom: Float
) : Function1<UiSettings, UiSettings> {
	override fun invoke(settings: UiSettings): UiSettings {
		val landscapeMargins: PlayerLayoutMargins =
			PlayerLayoutMargins(landscapeHorizontal, landscapeBottom)
		val portraitMargins: PlayerLayoutMargins =
			PlayerLayoutMargins(portraitHorizontal, portraitBottom)
		val playerLayoutSettings: PlayerLayoutSettings =
			PlayerLayoutSettings(portraitMargins, landscapeMargins)
		return settings.copy(
			playerUiSettings = settings.playerUiSettings.copy(
				layout = playerLayoutSettings
			)
		)
	}
}
