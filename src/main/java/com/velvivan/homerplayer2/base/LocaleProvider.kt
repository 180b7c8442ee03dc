package com.velvivan.homerplayer2.base

interface LocaleProvider
