package com.velvivan.homerplayer2.audiobookfolders

// Placeholder until helper "room" lands it.
class AudiobookFoldersDao_Impl
