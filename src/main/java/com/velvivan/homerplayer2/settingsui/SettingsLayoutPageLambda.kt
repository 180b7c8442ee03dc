/*
 * Composes one layout-settings page inside a shared-transition scope. The page is a box padded by
 * the live horizontal and bottom padding states and filled with the theme background. The box
 * holds a book page preview, a fading dialog overlay and three drag handles. The left and right
 * handles share sideHandleState, and the bottom handle uses bottomHandleState. Each handle
 * receives the same remembered callback, built from a remembered boolean state that also decides
 * whether the overlay is shown. The remembered slots are read in a fixed order, so the state is
 * created before the callback that captures it.
 */
package com.velvivan.homerplayer2.settingsui

import androidx.compose.animation.AnimatedContentKt
import androidx.compose.animation.EnterExitTransitionKt
import androidx.compose.animation.SharedTransitionScopeImpl
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.text.`BasicTextKt$$ExternalSyntheticLambda1`
import androidx.compose.material3.`ButtonKt$$ExternalSyntheticLambda1`
import androidx.compose.material3.ColorSchemeKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.Expect_jvmKt
import androidx.compose.runtime.internal.PersistentCompositionLocalHashMap
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorKt
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.unit.Dp
import com.velvivan.homerplayer2.player.ui.BookPageKt
import com.velvivan.homerplayer2.settingsui.composables.LayoutSizeDragHandleKt

import com.velvivan.homerplayer2.R
import com.velvivan.homerplayer2.base.ui.theme.DimensionKt
import com.velvivan.homerplayer2.fullkioskmode.StatusBarsPaddingOutsideLockTask
import com.velvivan.homerplayer2.player.ui.PlayerActions
import com.velvivan.homerplayer2.settingsdata.PlayerUiSettings
import com.velvivan.homerplayer2.settingsui.composables.LayoutSizeDragHandleState
import com.velvivan.homerplayer2.utils.`ComposeUtilsKt$blockTouchEvents$1`

/**
 * handleState4 through handleState7 are not read here. They are only handed to
 * SettingsLayoutDialog together with onConfirm and onCancel.
 */
class SettingsLayoutPageLambda(
	val maxHorizontalPadding: Float,
	val maxBottomPadding: Float,
	val horizontalPaddingState: State<*>,
	val bottomPaddingState: State<*>,
	val showBook: Boolean,
	val settings: PlayerUiSettings,
	val sideHandleState: LayoutSizeDragHandleState,
	val bottomHandleState: LayoutSizeDragHandleState,
	val onConfirm: Function4<*, *, *, *, *>,
	val handleState4: LayoutSizeDragHandleState,
	val handleState5: LayoutSizeDragHandleState,
	val handleState6: LayoutSizeDragHandleState,
	val handleState7: LayoutSizeDragHandleState,
	val onCancel: Function0<Unit>
) : Function4<SharedTransitionScopeImpl, Modifier, GapComposer, Int, Unit> {
	override fun invoke(
		scope: SharedTransitionScopeImpl,
		modifier: Modifier,
		composer: GapComposer,
		changed: Int
	) {
		var dirty: Int = changed
		// Only when the caller has not already settled the bits for scope does the lambda ask the
		// composer whether scope changed, and it folds the answer into dirty. The modifier check
		// below works the same way.
		if ((changed and 6) == 0) {
			dirty =
				dirty or (if (composer.changed(scope)) 4 else 2)
		}
		if ((changed and 0x30) == 0) {
			dirty =
				dirty or (if (composer.changed(modifier)) 32 else 16)
		}
		// The body runs unless the composer allows skipping for the gathered dirty bits. In the
		// skip branch, skipToGroupEnd keeps the earlier output.
		if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
			// The state values are cast to Dp and clamped into 0..max. With maxHorizontalPadding
			// 32, a dragged value of 40 becomes 32 and -5 becomes 0. The horizontal value fills
			// two padding slots and the bottom value fills one.
			val paddedModifier: Modifier = SpacerKt.`absolutePadding_qDBjuR0$default`(
				modifier,
				(horizontalPaddingState.value as Dp).value.coerceIn(
					0f,
					maxHorizontalPadding
				),
				(horizontalPaddingState.value as Dp).value.coerceIn(
					0f,
					maxHorizontalPadding
				),
				(bottomPaddingState.value as Dp).value.coerceIn(
					0f,
					maxBottomPadding
				)
			)
			// The background comes after the padding in the chain, so the padded margin stays
			// outside the colored rectangle.
			val backgroundModifier: Modifier = ImageKt.background_bw27NRU(
				paddedModifier,
				composer.consume(ColorSchemeKt.LocalColorScheme).background,
				ColorKt.RectangleShape
			)
			val maybeCachedBoxMeasurePolicy: MeasurePolicy =
				BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.TopStart, false)
			val compositeKeyHashCode: Long = composer.compositeKeyHashCode
			// Same fold as in other Compose nodes: the two 32-bit halves of the key hash are
			// xored. For example, 0x0000000500000003 gives 6.
			val compositeKeyHash: Int = (compositeKeyHashCode xor (compositeKeyHashCode ushr 32)).toInt()
			val currentCompositionLocalScope: PersistentCompositionLocalHashMap =
				composer.currentCompositionLocalScope()
			val materializeModifier: Modifier =
				AbsoluteAlignment.materializeModifier(composer, backgroundModifier)
			val companion: ComposeUiNode.Companion = ComposeUiNode.Companion
			val constructor = companion.Constructor
			// The node must be current before the Updater calls, which write into it. The
			// end(true) at the bottom closes it, so the book page, overlay and handles between
			// become children of this box.
			composer.startReusableNode()
			if (composer.inserting) {
				composer.createNode(constructor)
			} else {
				composer.useNode()
			}
			Updater.set_impl(
				composer,
				maybeCachedBoxMeasurePolicy,
				companion.SetMeasurePolicy
			)
			Updater.set_impl(
				composer,
				currentCompositionLocalScope,
				companion.SetResolvedCompositionLocals
			)
			Updater.init_impl(
				composer,
				compositeKeyHash,
				companion.SetCompositeKeyHash
			)
			Updater.reconcile_impl(
				composer,
				companion.ApplyOnDeactivatedNodeAssertion
			)
			Updater.set_impl(
				composer,
				materializeModifier,
				companion.SetModifier
			)
			val stringResource: String =
				StringResources_androidKt.stringResource(R.string.settings_ui_player_ui_book_title, composer)
			// The preview is inset by a composed modifier, the navigation-bar padding, and the
			// horizontal and vertical screen padding read from LocalDimensions.
			val composedFactory = StatusBarsPaddingOutsideLockTask(14)
			val companion2: Modifier.Companion = Modifier.Companion
			val navigationBarsPadding: Modifier =
				SpacerKt.navigationBarsPadding(AbsoluteAlignment.`composed$default`(companion2, composedFactory))
			val dimensionsLocal = DimensionKt.LocalDimensions
			val screenPaddedModifier: Modifier = SpacerKt.padding_VpY3zN4(
				navigationBarsPadding,
				composer.consume(dimensionsLocal).screenHorizPadding,
				composer.consume(dimensionsLocal).screenVertPadding
			)
			// The key is a constant string, so the pointer-input handler is not restarted when
			// this page recomposes.
			val pointerInput: Modifier = SuspendingPointerInputFilterKt.pointerInput(
				screenPaddedModifier,
				"block events",
				`ComposeUtilsKt$blockTouchEvents$1`.INSTANCE
			)
			// BookPage receives PlayerActions.EMPTY and the current settings. Its last argument
			// combines fixed flags with the bits for scope shifted out of dirty, so BookPage can
			// see whether scope changed.
			BookPageKt.BookPage(
				showBook,
				stringResource,
				0.3f,
				true,
				0,
				PlayerActions.EMPTY,
				settings,
				scope,
				false,
				pointerInput,
				composer,
				0x6006d80 or (dirty shl 21 and 0x1c00000)
			)
			// On first composition the slot is empty and mutableStateOf(false) is stored. Later
			// compositions get the same instance back, so the overlay starts visible and keeps its
			// state across recompositions.
			var rememberedValue: Any? = composer.rememberedValue()
			val empty = Composer.Companion.Empty
			if (rememberedValue === empty) {
				rememberedValue = Updater.`mutableStateOf$default`(false)
				composer.updateRememberedValue(rememberedValue)
			}
			// While this is true the overlay content is hidden.
			val hideOverlayState: MutableState<*> = rememberedValue as MutableState<*>
			// The overlay fades in and out instead of appearing abruptly. The dialog content is
			// remembered under a fixed key, so the same composable lambda instance is reused
			// between recompositions.
			AnimatedContentKt.AnimatedVisibility(
				!(hideOverlayState.value as Boolean),
				null,
				EnterExitTransitionKt.`fadeIn$default`(null, 3),
				EnterExitTransitionKt.`fadeOut$default`(null, 3),
				null,
				Expect_jvmKt.rememberComposableLambda(
					-2074102473,
					SettingsLayoutDialog(
						onConfirm,
						handleState4,
						handleState5,
						handleState6,
						handleState7,
						onCancel,
						2
					),
					composer
				),
				composer,
				200064
			)
			// This second remembered slot must stay after the first one, because remembered values
			// are matched by position. Moving either slot would hand back the wrong object.
			var rememberedValue2: Any? = composer.rememberedValue()
			if (rememberedValue2 === empty) {
				rememberedValue2 = `BasicTextKt$$ExternalSyntheticLambda1`(hideOverlayState, 15)
				composer.updateRememberedValue(rememberedValue2)
			}
			val onHideOverlayChange: Function1<*, *> = rememberedValue2 as Function1<*, *>
			val boxScopeInstance = BoxScopeInstance
			// The left handle is aligned to the box's center-left and kept clear of the navigation
			// bars and window insets.
			val leftHandleModifier: Modifier = SpacerKt.windowInsetsPadding(
				SpacerKt.navigationBarsPadding(
					boxScopeInstance.align(
						companion2,
						AbsoluteAlignment.CenterLeft
					)
				),
				`ButtonKt$$ExternalSyntheticLambda1`(6)
			)
			val orientation: Orientation = Orientation.Horizontal
			LayoutSizeDragHandleKt.LayoutSizeDragHandle_fWhpE4E(
				orientation,
				sideHandleState,
				leftHandleModifier,
				0L,
				false,
				onHideOverlayChange,
				composer,
				196614,
				24
			)
			// The right handle gets the same sideHandleState object as the left handle, so both
			// edges act on one shared state.
			LayoutSizeDragHandleKt.LayoutSizeDragHandle_fWhpE4E(
				orientation,
				sideHandleState,
				SpacerKt.windowInsetsPadding(
					SpacerKt.navigationBarsPadding(
						boxScopeInstance.align(
							companion2,
							AbsoluteAlignment.CenterRight
						)
					),
					`ButtonKt$$ExternalSyntheticLambda1`(6)
				),
				0L,
				true,
				onHideOverlayChange,
				composer,
				221190,
				8
			)
			// The bottom handle is aligned to the bottom center and gets the same inset and
			// navigation-bar padding as the side handles.
			val bottomHandleModifier: Modifier = SpacerKt.windowInsetsPadding(
				SpacerKt.navigationBarsPadding(
					boxScopeInstance.align(
						companion2,
						Alignment.Companion.BottomCenter
					)
				),
				`ButtonKt$$ExternalSyntheticLambda1`(6)
			)
			// The bottom handle drags vertically and drives bottomHandleState.
			LayoutSizeDragHandleKt.LayoutSizeDragHandle_fWhpE4E(
				Orientation.Vertical,
				bottomHandleState,
				bottomHandleModifier,
				0L,
				true,
				onHideOverlayChange,
				composer,
				221190,
				8
			)
			// Closes the box node opened above.
			composer.end(true)
		} else {
			composer.skipToGroupEnd()
		}
	}
}
