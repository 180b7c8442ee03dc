package com.velvivan.homerplayer2.settingsdata

import com.velvivan.homerplayer2.base.DefaultVersionUpdate
import com.velvivan.homerplayer2.base.LocaleProvider

// Placeholder until helper "stores" lands it.
class UiSettingsMigration1_2(val versionUpdate: DefaultVersionUpdate, val localeProvider: LocaleProvider)
