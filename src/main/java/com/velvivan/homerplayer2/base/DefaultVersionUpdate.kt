package com.velvivan.homerplayer2.base

class DefaultVersionUpdate
