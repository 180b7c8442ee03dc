/*
 * A composable lambda that draws the settings Overlay from SettingsTtsKt, passing the stored hide
 * and dismiss callbacks and modifier.
 */
package com.velvivan.homerplayer2.settingsui

import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier

class SettingsOverlayLambda(
	val onHide: Function0<Unit>,
	val onDismiss: Function0<Unit>,
	val modifier: Modifier
) : Function2<GapComposer, Int, Unit> {
	override fun invoke(composer: GapComposer, changed: Int) {
		// The forwarded flags are computed from a fixed value on every call, and the changed
		// argument is not used.
		val updateChangedFlags: Int = Updater.updateChangedFlags(385)
		val modifier: Modifier = this.modifier
		val dismiss: Function0<Unit> = onDismiss
		val hide: Function0<Unit> = onHide
		SettingsTtsKt.Overlay(hide, dismiss, modifier, composer, updateChangedFlags)
	}
}
