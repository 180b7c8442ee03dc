/*
 * Composes the body of a two-button dialog: a column holding a message text, a filled button that
 * calls onConfirm and an outlined button that calls onCancel. The column node is created or reused
 * first. It then gets its measure policy, composition locals, key hash and modifier. Only after
 * that are the three children emitted, and end(true) closes the node so they land inside it. When
 * the composer allows skipping, nothing is emitted and the earlier output stays.
 */
package com.velvivan.homerplayer2.settingsui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnMeasurePolicy
import androidx.compose.foundation.layout.PaddingValuesImpl
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonKt
import androidx.compose.material3.ColorSchemeKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.`Updater$$ExternalSyntheticLambda0`
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.PersistentCompositionLocalHashMap
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.StringResources_androidKt

import com.velvivan.homerplayer2.R

class SettingsDialogContentLambda(
	val onConfirm: Function0<Unit>,
	val onCancel: Function0<Unit>
) : Function2<GapComposer, Int, Unit> {
	override fun invoke(composer: GapComposer, changed: Int) {
		// When skipping is allowed for these flag bits, skipToGroupEnd keeps what the last
		// composition emitted, and neither callback is read.
		if (!composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
			composer.skipToGroupEnd()
		} else {
			val companion: Modifier.Companion = Modifier.Companion
			// The column's content is padded by 24 horizontally and 16 vertically.
			val columnModifier: Modifier = SpacerKt.width(SpacerKt.padding_VpY3zN4(companion, 24f, 16f))
			val spacing: Float = 8f
			// Children are placed 8 apart and aligned to the start edge.
			val columnMeasurePolicy: ColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(
				Arrangement.SpacedAligned(spacing, true, `Updater$$ExternalSyntheticLambda0`(2)),
				Alignment.Companion.Start,
				composer,
				6
			)
			val compositeKeyHashCode: Long = composer.compositeKeyHashCode
			// Folds the 64-bit key hash into an Int by xoring its two halves. For example,
			// 0x0000000100000002 gives 1 xor 2 = 3.
			val compositeKeyHash: Int = (compositeKeyHashCode xor (compositeKeyHashCode ushr 32)).toInt()
			val currentCompositionLocalScope: PersistentCompositionLocalHashMap =
				composer.currentCompositionLocalScope()
			val materializeModifier: Modifier =
				AbsoluteAlignment.materializeModifier(composer, columnModifier)
			val companion2: ComposeUiNode.Companion = ComposeUiNode.Companion
			val constructor = companion2.Constructor
			// The node must be current before the Updater calls below, because they write into it.
			// The inserting flag decides between building a new node and reusing the existing one.
			composer.startReusableNode()
			if (composer.inserting) {
				composer.createNode(constructor)
			} else {
				composer.useNode()
			}
			Updater.set_impl(
				composer,
				columnMeasurePolicy,
				companion2.SetMeasurePolicy
			)
			Updater.set_impl(
				composer,
				currentCompositionLocalScope,
				companion2.SetResolvedCompositionLocals
			)
			Updater.init_impl(
				composer,
				compositeKeyHash,
				companion2.SetCompositeKeyHash
			)
			Updater.reconcile_impl(
				composer,
				companion2.ApplyOnDeactivatedNodeAssertion
			)
			Updater.set_impl(
				composer,
				materializeModifier,
				companion2.SetModifier
			)
			// The message is read from resources on each composition, and its width is capped at
			// 250.
			TextKt.Text_Nvy7gAk(
				StringResources_androidKt.stringResource(R.string.settings_ui_layout_dialog_message, composer),
				SizeKt.`widthIn_VpY3zN4$default`(companion, 0f, 250f, 1),
				0L,
				0L,
				0L,
				null,
				0L,
				0,
				false,
				0,
				0,
				null,
				composer,
				48,
				0,
				262140
			)
			val confirmButtonModifier: Modifier = SizeKt.fillMaxWidth(companion, 1f)
			val confirmContent: ComposableLambdaImpl = SettingsTtsKt.`lambda$654917201`
			// The confirm button spans the full width, and its label is the composable lambda
			// taken from SettingsTtsKt.
			ButtonKt.Button(
				onConfirm,
				confirmButtonModifier,
				false,
				null,
				null,
				null,
				null,
				null,
				confirmContent,
				composer,
				805306416,
				508
			)
			val contentPadding: PaddingValuesImpl = ButtonDefaults.ContentPadding
			val colorSchemeLocal = ColorSchemeKt.LocalColorScheme
			val inverseOnSurface: Long = composer.consume(colorSchemeLocal).inverseOnSurface
			val unspecified: Long = Color.Unspecified
			// Starts from the theme's default outlined colors and replaces only the content color
			// with inverseOnSurface. The Unspecified arguments keep the defaults in the other
			// slots.
			val outlinedButtonColors: ButtonColors = ButtonDefaults
				.`getDefaultOutlinedButtonColors$material3`(composer.consume(colorSchemeLocal))
				.copy_jRlVdoo(unspecified, inverseOnSurface, unspecified, unspecified)
			val cancelButtonModifier: Modifier = SizeKt.fillMaxWidth(companion, 1f)
			val cancelContent: ComposableLambdaImpl = SettingsTtsKt.`lambda$1199557971`
			ButtonKt.OutlinedButton(
				onCancel,
				cancelButtonModifier,
				false,
				null,
				outlinedButtonColors,
				null,
				null,
				cancelContent,
				composer,
				805306416,
				492
			)
			// Closes the column node opened by startReusableNode, so no later content is added to
			// it.
			composer.end(true)
		}
	}
}
