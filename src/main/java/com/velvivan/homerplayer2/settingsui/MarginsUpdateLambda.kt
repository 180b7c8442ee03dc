package com.velvivan.homerplayer2.settingsui

import com.velvivan.homerplayer2.settingsdata.PlayerLayoutMargins
import com.velvivan.homerplayer2.settingsdata.PlayerLayoutSettings
import com.velvivan.homerplayer2.settingsdata.UiSettings

class MarginsUpdateLambda(
	val topStart: Float,
	val topEnd: Float,
	val bottomStart: Float,
	val bottomEnd: Float
) : Function1<UiSettings, UiSettings> {
	/**
	 * Replaces only the layout inside playerUiSettings. Every other setting is carried over by
	 * copy, so the input is not changed.
	 */
	override fun invoke(settings: UiSettings): UiSettings {
		val margin: PlayerLayoutMargins =
			PlayerLayoutMargins(topStart, topEnd)
		val margin2: PlayerLayoutMargins =
			PlayerLayoutMargins(bottomStart, bottomEnd)
		val uiSettings2: PlayerLayoutSettings =
			PlayerLayoutSettings(margin2, margin)
		return settings.copy(
			playerUiSettings = settings.playerUiSettings.copy(
				layout = uiSettings2
			)
		)
	}
}
