/*
 * Maps a numeric classId to a kotlinx.serialization serializer for the settings navigation
 * destinations. invoke switches on the id. Id 8 gives a sealed-class serializer that covers all
 * thirteen destination classes. The other listed ids wrap one destination's INSTANCE in
 * ObjectSerializer, and any other id throws IllegalArgumentException. ObjectSerializer writes an
 * empty structure and, when reading, checks that the structure is empty before it returns the
 * stored instance, so decoding gives back the same object that was encoded.
 */
package com.velvivan.homerplayer2.settingsui.nav

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure

/**
 * Serializer factories of the settings destinations, picked by classId: 8 makes the polymorphic
 * serializer of SettingsDestination, the others that of one destination object.
 */
class SettingsDestinationSerializerFactory(private val classId: Int) : () -> KSerializer<Any> {

    /**
     * Each branch makes a serializer of one concrete type. The whole when is then cast to
     * KSerializer<Any> so that one factory type serves every id, and that cast is the unchecked
     * one the annotation silences.
     */
    @Suppress("UNCHECKED_CAST")
    @OptIn(InternalSerializationApi::class)
    override fun invoke(): KSerializer<Any> = when (classId) {
        // Ids 6, 7 and 9 through 18 each give the serializer of a single destination object. Ids
        // below 6 or above 18 fall to the else branch and throw.
        6 -> ObjectSerializer(SettingsAbout.INSTANCE)
        7 -> ObjectSerializer(SettingsContent.INSTANCE)
        // The two arrays are parallel, so the serializer at position i must belong to the class at
        // position i. A new destination has to go in at the same index in both.
        // SettingsAudiobooksFolderEdit is the one entry that takes its serializer from the class
        // instead of an INSTANCE, and no id here gives it an ObjectSerializer of its own.
        8 -> SealedClassSerializer(
            SettingsDestination::class.java.name,
            SettingsDestination::class,
            arrayOf(
                SettingsAbout::class, SettingsAudiobooksFolderEdit::class, SettingsContent::class,
                SettingsLayout::class, SettingsLicenses::class, SettingsLockdown::class,
                SettingsLockdownModeSetup::class, SettingsMain::class, SettingsNetwork::class,
                SettingsPlayback::class, SettingsPlaybackRewindOnEnd::class, SettingsPlayerUi::class,
                SettingsTts::class,
            ),
            arrayOf(
                SettingsAbout.INSTANCE.serializer(), SettingsAudiobooksFolderEdit.serializer(),
                SettingsContent.INSTANCE.serializer(), SettingsLayout.INSTANCE.serializer(),
                SettingsLicenses.INSTANCE.serializer(), SettingsLockdown.INSTANCE.serializer(),
                SettingsLockdownModeSetup.INSTANCE.serializer(), SettingsMain.INSTANCE.serializer(),
                SettingsNetwork.INSTANCE.serializer(), SettingsPlayback.INSTANCE.serializer(),
                SettingsPlaybackRewindOnEnd.INSTANCE.serializer(), SettingsPlayerUi.INSTANCE.serializer(),
                SettingsTts.INSTANCE.serializer(),
            ),
        )
        9 -> ObjectSerializer(SettingsLayout.INSTANCE)
        10 -> ObjectSerializer(SettingsLicenses.INSTANCE)
        11 -> ObjectSerializer(SettingsLockdown.INSTANCE)
        12 -> ObjectSerializer(SettingsLockdownModeSetup.INSTANCE)
        13 -> ObjectSerializer(SettingsMain.INSTANCE)
        14 -> ObjectSerializer(SettingsNetwork.INSTANCE)
        15 -> ObjectSerializer(SettingsPlayback.INSTANCE)
        16 -> ObjectSerializer(SettingsPlaybackRewindOnEnd.INSTANCE)
        17 -> ObjectSerializer(SettingsPlayerUi.INSTANCE)
        18 -> ObjectSerializer(SettingsTts.INSTANCE)
        else -> throw IllegalArgumentException("No serializer factory $classId")
    } as KSerializer<Any>

    /**
     * Serializer of a destination object: it is written as an empty structure named after its
     * class, and reading one gives back the same instance.
     */
    private class ObjectSerializer<T : Any>(private val instance: T) : KSerializer<T> {
        // The serial name is the Java class name of the instance. Because the descriptor has
        // OBJECT kind and no elements are added, it has zero elements.
        @OptIn(InternalSerializationApi::class)
        override val descriptor: SerialDescriptor = buildSerialDescriptor(instance.javaClass.name, StructureKind.OBJECT)

        override fun serialize(encoder: Encoder, value: T) {
            // Nothing but the opening and closing of an empty structure is written, since the
            // instance has no fields.
            encoder.beginStructure(descriptor).endStructure(descriptor)
        }

        override fun deserialize(decoder: Decoder): T {
            decoder.decodeStructure(descriptor) {
                // The descriptor has no elements, so the first index read must be DECODE_DONE. Any
                // other index means the input carried a field, and decoding fails with
                // SerializationException.
                val index = decodeElementIndex(descriptor)
                if (index != CompositeDecoder.DECODE_DONE) throw SerializationException("Unexpected index $index")
            }
            // The result is always the stored instance, so an equality or identity check against
            // the singleton still holds after a round trip.
            return instance
        }
    }
}
