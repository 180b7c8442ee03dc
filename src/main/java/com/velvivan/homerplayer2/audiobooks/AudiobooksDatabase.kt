package com.velvivan.homerplayer2.audiobooks

// Placeholder until helper "room" lands it.
interface AudiobooksDatabase
