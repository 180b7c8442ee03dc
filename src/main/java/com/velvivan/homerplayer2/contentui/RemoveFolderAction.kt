package com.velvivan.homerplayer2.contentui

import com.velvivan.homerplayer2.audiobookfoldersui.AudiobookFolderViewState

// Pending removal of an audiobooks folder: running it calls onRemove with the folder.
class RemoveFolderAction(
    val onRemove: (AudiobookFolderViewState) -> Unit,
    val folder: AudiobookFolderViewState,
    val classId: Int,
) : Function0<Unit> {
    override fun invoke() {
        onRemove(folder)
    }
}
