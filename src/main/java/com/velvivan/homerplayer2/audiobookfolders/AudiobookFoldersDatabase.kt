package com.velvivan.homerplayer2.audiobookfolders

/** The database that holds the audiobook folder tables. */
interface AudiobookFoldersDatabase
