package com.velvivan.homerplayer2.app

class AppAnalyticsDelegate
