/*
 * SettingsLockdownModeSetup is a serializable SettingsDestination singleton. Its serializer()
 * hands out a kotlinx serializer that the shared factory creates once and the Lazy then caches.
 */
package com.velvivan.homerplayer2.settingsui.nav;


import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class SettingsLockdownModeSetup extends SettingsDestination {
    public static final SettingsLockdownModeSetup INSTANCE = new SettingsLockdownModeSetup();
    public static final Lazy<KSerializer<Object>> $cachedSerializer$delegate;

    public final KSerializer<SettingsLockdownModeSetup> serializer() {
        // The cast narrows the Lazy's KSerializer<Object> to this class without a runtime check.
        return (KSerializer) $cachedSerializer$delegate.getValue();
    }

    static {
        SettingsDestinationSerializerFactory serializerFactory = new SettingsDestinationSerializerFactory(12);
        $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, serializerFactory);
    }
}
