package com.velvivan.homerplayer2.app

// Placeholder until helper "stores" lands it.
class AppModule
