/*
 * A composable lambda that draws the hide-settings-button confirmation dialog, handing it the
 * stored confirm and dismiss callbacks, the stored modifier and the composer.
 */
package com.velvivan.homerplayer2.settingsui

import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier

class HideSettingsButtonConfirmationLambda(
	val onConfirm: Function0<Unit>,
	val onDismiss: Function0<Unit>,
	val modifier: Modifier
) : Function2<GapComposer, Int, Unit> {
	override fun invoke(composer: GapComposer, changed: Int) {
		// The changed argument is ignored, so every call forwards the same flags, computed from a
		// fixed value.
		val updateChangedFlags: Int = Updater.updateChangedFlags(1)
		val modifier: Modifier = this.modifier
		val dismiss: Function0<Unit> = onDismiss
		val confirm: Function0<Unit> = onConfirm
		SettingsTtsKt.HideSettingsButtonConfirmationDialog(
			confirm,
			dismiss,
			modifier,
			composer,
			updateChangedFlags
		)
	}
}
