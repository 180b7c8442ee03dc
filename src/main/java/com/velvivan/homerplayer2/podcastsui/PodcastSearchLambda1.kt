/*
 * Holds a callback, a mutable state and a classId, and on each call runs one of four behaviours
 * chosen by classId.
 */
package com.velvivan.homerplayer2.podcastsui

import androidx.compose.runtime.MutableState
import com.velvivan.homerplayer2.audiobookfoldersui.AudiobookFolderViewState
import com.velvivan.homerplayer2.contentui.RemoveFolderAction
import com.velvivan.homerplayer2.contentui.RemovePodcastAction
import com.velvivan.homerplayer2.settingsui.SettingsLockdownDialogType

// Shared callback body; classId selects which call site's behaviour runs.
class PodcastSearchLambda1(
    val function: (Any?) -> Unit,
    val state: MutableState<Any?>,
    val classId: Int,
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (classId) {
            // The argument is ignored; the current state value is cast to String and passed on, so
            // a non-String state throws.
            0 -> function.invoke(state.value as String)
            // Stores a pending removal action in state instead of calling function; the argument
            // must be an AudiobookFolderViewState.
            1 -> state.value = RemoveFolderAction(
                function,
                value as AudiobookFolderViewState,
                1
            )
            2 -> state.value = RemovePodcastAction(
                function,
                value as PodcastItemViewState,
                1
            )
            else -> if (value as Boolean) {
                // Any other classId needs a Boolean argument. True only opens the confirmation
                // dialog state, and false calls function directly.
                state.value = SettingsLockdownDialogType.HideSettingsConfirmation
            } else {
                function.invoke(false)
            }
        }
    }
}
