package com.velvivan.homerplayer2.lifecycle

class CurrentActivity
