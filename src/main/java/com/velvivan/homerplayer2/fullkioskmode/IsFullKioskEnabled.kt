package com.velvivan.homerplayer2.fullkioskmode

class IsFullKioskEnabled
