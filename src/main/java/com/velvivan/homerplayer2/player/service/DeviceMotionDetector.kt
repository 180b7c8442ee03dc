package com.velvivan.homerplayer2.player.service

class DeviceMotionDetector
