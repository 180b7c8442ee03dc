package com.velvivan.homerplayer2.app

import com.velvivan.homerplayer2.base.DefaultVersionUpdate

// Placeholder until helper "stores" lands it.
class StoredAppStateMigration2_3(val versionUpdate: DefaultVersionUpdate)
