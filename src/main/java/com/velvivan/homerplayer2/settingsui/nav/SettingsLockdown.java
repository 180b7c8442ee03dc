/*
 * SettingsLockdown is a SettingsDestination singleton marked for kotlinx serialization, with its
 * serializer built lazily by the shared factory.
 */
package com.velvivan.homerplayer2.settingsui.nav;


import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class SettingsLockdown extends SettingsDestination {
    public static final SettingsLockdown INSTANCE = new SettingsLockdown();
    public static final Lazy<KSerializer<Object>> $cachedSerializer$delegate;

    public final KSerializer<SettingsLockdown> serializer() {
        return (KSerializer) $cachedSerializer$delegate.getValue();
    }

    static {
        // Nothing is built when the class loads: the factory runs only on the first serializer()
        // call, and PUBLICATION mode keeps one result if threads race.
        SettingsDestinationSerializerFactory serializerFactory = new SettingsDestinationSerializerFactory(11);
        $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, serializerFactory);
    }
}
