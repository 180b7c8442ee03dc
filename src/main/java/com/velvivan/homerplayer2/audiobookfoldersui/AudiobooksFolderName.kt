package com.velvivan.homerplayer2.audiobookfoldersui

import android.content.Context

class AudiobooksFolderName(
    private val context: Context,
)
