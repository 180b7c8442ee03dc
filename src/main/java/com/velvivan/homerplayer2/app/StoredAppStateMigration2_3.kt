package com.velvivan.homerplayer2.app

import com.velvivan.homerplayer2.base.DefaultVersionUpdate

class StoredAppStateMigration2_3(private val versionUpdate: DefaultVersionUpdate)
