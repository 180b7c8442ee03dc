/*
 * Holds a DefaultVersionUpdate and a LocaleProvider as private constructor properties.
 */
package com.velvivan.homerplayer2.settingsdata

import com.velvivan.homerplayer2.base.DefaultVersionUpdate
import com.velvivan.homerplayer2.base.LocaleProvider

class UiSettingsMigration1_2(
    private val versionUpdate: DefaultVersionUpdate,
    private val localeProvider: LocaleProvider,
)
