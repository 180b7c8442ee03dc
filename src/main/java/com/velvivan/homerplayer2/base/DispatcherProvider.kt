package com.velvivan.homerplayer2.base

// Placeholder until helper "stores" lands it.
interface DispatcherProvider
