package com.velvivan.homerplayer2.app

// Placeholder until helper "room" lands it.
abstract class AppDatabase
