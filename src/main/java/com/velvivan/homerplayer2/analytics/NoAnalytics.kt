package com.velvivan.homerplayer2.analytics

class NoAnalytics
