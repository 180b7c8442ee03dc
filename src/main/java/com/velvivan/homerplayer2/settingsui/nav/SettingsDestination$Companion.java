/*
 * Exposes serializer() for the abstract SettingsDestination type by reading the Lazy that
 * SettingsDestination's static block fills.
 */
package com.velvivan.homerplayer2.settingsui.nav;

import kotlinx.serialization.KSerializer;

public final class SettingsDestination$Companion {
    public final KSerializer<SettingsDestination> serializer() {
        return (KSerializer) SettingsDestination.$cachedSerializer$delegate.getValue();
    }
}
