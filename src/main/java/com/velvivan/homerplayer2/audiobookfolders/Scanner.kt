package com.velvivan.homerplayer2.audiobookfolders

import android.content.ContentResolver
import com.velvivan.homerplayer2.base.DispatcherProvider

class Scanner(
    private val contentResolver: ContentResolver,
    private val dispatcherProvider: DispatcherProvider,
)
