/*
 * A composable lambda that draws the confirm-remove dialog from ContentItemRowKt, handing it the
 * two stored callbacks and the composer. It ignores the incoming changed flags and passes on flags
 * computed from a fixed value.
 */
package com.velvivan.homerplayer2.settingsui

import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Updater

import com.velvivan.homerplayer2.contentui.ContentItemRowKt

class ConfirmRemoveDialogLambda(
	val onConfirm: Function0<Unit>,
	val onCancel: Function0<Unit>
) : Function2<GapComposer, Int, Unit> {
	override fun invoke(composer: GapComposer, changed: Int) {
		val updateChangedFlags: Int = Updater.updateChangedFlags(55)
		ContentItemRowKt.ConfirmRemoveDialog(onConfirm, onCancel, composer, updateChangedFlags)
	}
}
