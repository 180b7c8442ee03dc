/*
 * Checks the layout settings screen. It covers the view model's playerUiSettings flow read from
 * the app's "uiSettings" DataStore, the layout page with its padding, book title and drag handles,
 * and the confirmation dialog's buttons. The store and the view model come from the same started
 * Koin graph, so a write to the store reaches the view model's flow. The page test drags handles
 * through DraggableElement.drag and presses recorded buttons, then checks the handle states and
 * the callbacks it passed in.
 */
package com.velvivan.homerplayer2.settingsui

import android.content.Context
import androidx.compose.animation.SharedTransitionScopeImpl
import androidx.datastore.core.SingleProcessDataStore
import androidx.compose.foundation.gestures.DraggableElement
import androidx.compose.foundation.layout.PaddingElement
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.SnapshotMutableStateImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.velvivan.homerplayer2.R
import com.velvivan.homerplayer2.settingsdata.PlayerLayoutMargins
import com.velvivan.homerplayer2.settingsdata.PlayerLayoutSettings
import com.velvivan.homerplayer2.settingsdata.PlayerUiSettings
import com.velvivan.homerplayer2.settingsdata.UiSettings
import com.velvivan.homerplayer2.settingsui.composables.LayoutSizeDragHandleState
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.StringQualifier
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SettingsLayoutTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Koin resolves by the erased class plus the qualifier, so the store comes back as
     * SingleProcessDataStore<*> and is cast to its UiSettings type.
     */
    @Suppress("UNCHECKED_CAST")
    private val uiSettingsStore = GlobalContext.get().scope.get<SingleProcessDataStore<*>>(StringQualifier("uiSettings")) as
        SingleProcessDataStore<UiSettings>
    private val composer = GapComposer(context)

    /** The view model as the started app's definition (SpeechModuleFactory branch 17) builds it. */
    private fun settingsLayoutViewModel(): SettingsLayoutViewModel = GlobalContext.get().scope.get()

    @Test
    fun viewModelGivesNullThenTheStoredSettingsThenTheSavedMargins() = runBlocking {
        val viewModel = settingsLayoutViewModel()
        // Before anything is read from the store the value is null, so the flow starts at null
        // rather than at a default.
        assertNull(viewModel.playerUiSettings.value)
        withTimeout(5_000) {
            // With nothing stored, the first non-null value is the default PlayerUiSettings().
            assertEquals(PlayerUiSettings(), viewModel.playerUiSettings.first { it != null })
            val saved = PlayerUiSettings(PlayerLayoutSettings(PlayerLayoutMargins(3f, 4f), PlayerLayoutMargins(1f, 2f)))
            // Started before the write so that the emission caused by it is awaited. first stops
            // as soon as the saved value appears.
            val seen = async { viewModel.playerUiSettings.first { it == saved } }
            // The lambda's arguments (1, 2, 3, 4) must end up as margins (3, 4) then (1, 2), the
            // order saved is built in.
            uiSettingsStore.updateData { MarginsUpdateLambda(1f, 2f, 3f, 4f).invoke(it) }
            assertEquals(saved, seen.await())
        }
    }

    @Test
    fun layoutPageShowsTheBookAndThreeHandlesInsideTheClampedPadding() {
        val sideHandle = LayoutSizeDragHandleState()
        var confirmed: List<Float>? = null
        val page = SettingsLayoutPageLambda(
            32f, 24f, SnapshotMutableStateImpl(Dp(40f)), SnapshotMutableStateImpl(Dp(-5f)), true, PlayerUiSettings(),
            sideHandle, LayoutSizeDragHandleState(), { a: Float, b: Float, c: Float, d: Float -> confirmed = listOf(a, b, c, d) },
            LayoutSizeDragHandleState(1f), LayoutSizeDragHandleState(2f), LayoutSizeDragHandleState(3f), LayoutSizeDragHandleState(4f), {}
        )
        composer.compose { page.invoke(SharedTransitionScopeImpl(), Modifier, it, 0) }

        val box = composer.root.children.single()
        assertEquals(PaddingElement(32f, 0f, 32f, 0f, false), box.modifier.elements.first())
        val inside = box.descendants()
        assertEquals(context.getString(R.string.settings_ui_player_ui_book_title), inside.first().descendants().single().text)
        val handles = inside.mapNotNull { node -> node.modifier.elements.filterIsInstance<DraggableElement>().singleOrNull() }
        assertEquals(3, handles.size)
        handles[1].drag(-8f) // the right handle grows the side margin when dragged left
        // A drag of -8 leaves the side handle at 8, so the delta reaches that handle negated.
        assertEquals(8f, sideHandle.size)
        inside.first { it.kind == "Button" }.press()
        // Confirming reports the sizes of the four handle states passed last, 1 to 4, not values
        // from the PlayerUiSettings argument.
        assertEquals(listOf(1f, 2f, 3f, 4f), confirmed)
    }

    @Test
    fun dialogShowsTheMessageAndButtonsThatCallTheirCallbacks() {
        val calls = mutableListOf<String>()
        composer.compose { SettingsDialogContentLambda({ calls += "confirm" }, { calls += "cancel" }).invoke(it, 0) }

        assertEquals(context.getString(R.string.settings_ui_layout_dialog_message), composer.shown[1].text)
        // Button confirms and OutlinedButton cancels; pressing them in that order must record
        // confirm, then cancel.
        composer.shown.first { it.kind == "Button" }.press()
        composer.shown.first { it.kind == "OutlinedButton" }.press()
        assertEquals(listOf("confirm", "cancel"), calls)
    }
}
