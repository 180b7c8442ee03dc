package com.velvivan.homerplayer2.audiobooks

/** The database that holds the audiobook tables. */
interface AudiobooksDatabase
