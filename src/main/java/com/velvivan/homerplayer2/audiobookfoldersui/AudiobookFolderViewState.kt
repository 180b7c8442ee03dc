package com.velvivan.homerplayer2.audiobookfoldersui

import android.net.Uri

// An audiobooks folder in the content list, keyed by its uri.
class AudiobookFolderViewState(val uri: Uri)
