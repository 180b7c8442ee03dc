package com.velvivan.homerplayer2.app

import com.velvivan.homerplayer2.base.DefaultVersionUpdate

class StoredAppStateMigration1_2(private val versionUpdate: DefaultVersionUpdate)
