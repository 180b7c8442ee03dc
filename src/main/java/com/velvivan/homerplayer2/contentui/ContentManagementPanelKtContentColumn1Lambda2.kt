package com.velvivan.homerplayer2.contentui

import com.velvivan.homerplayer2.audiobookfoldersui.AudiobookFolderViewState

// List key of an audiobooks folder: AudiobookFolderViewState::uri.
object ContentManagementPanelKtContentColumn1Lambda2 {
    fun get(item: Any?): Any? = (item as AudiobookFolderViewState).uri
}
