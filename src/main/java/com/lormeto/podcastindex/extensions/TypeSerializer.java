/*
 * Maps model values to and from a single integer. Mode 0 finds the Type whose code equals the
 * decoded int. Mode 1 turns an int of epoch seconds into a kotlinx-datetime Instant. Any other
 * mode finds the Locked entry by code. The constructor gives each mode a primitive INT descriptor
 * named for its target type, and deserialize and getDescriptor branch on the same final id.
 */
package com.lormeto.podcastindex.extensions;

import com.lormeto.podcastindex.model.Locked;
import com.lormeto.podcastindex.model.Type;

import java.util.Objects;

import kotlin.uuid.UuidKt;

import kotlinx.datetime.Instant;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind$INT;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;

import okhttp3.TlsVersion$Companion;
import okhttp3.internal.Util$$ExternalSyntheticLambda1;

public final class TypeSerializer implements KSerializer {
    // 0: Type, 1: Instant, otherwise: Locked
    public final int $r8$classId;
    /**
     * Holds the one descriptor for this instance's mode.
     */
    public final PrimitiveSerialDescriptor descriptor;

    public TypeSerializer(int classId) {
        this.$r8$classId = classId;
        switch (classId) {
            case 1:
                this.descriptor = UuidKt.PrimitiveSerialDescriptor("Instant", PrimitiveKind$INT.INSTANCE);
                return;
            case 2:
                this.descriptor = UuidKt.PrimitiveSerialDescriptor("Locked", PrimitiveKind$INT.INSTANCE);
                return;
            default:
                this.descriptor = UuidKt.PrimitiveSerialDescriptor("Type", PrimitiveKind$INT.INSTANCE);
                return;
        }
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        switch (this.$r8$classId) {
            case 0: {
                int code = decoder.decodeInt();
                // Entries are scanned in declaration order, and the first one whose code matches
                // is returned.
                for (Type type : (Iterable<Type>) Type.$ENTRIES) {
                    if (type.code == code) {
                        return type;
                    }
                }
                // An unmatched code falls through to this call, which carries a no-match message.
                Util$$ExternalSyntheticLambda1.m("Collection contains no element matching the predicate.");
                return null;
            }
            case 1: {
                // The int is read as epoch seconds, e.g. 1000 is 1000 seconds after the epoch.
                // decodeInt caps this at 2147483647 s, in January 2038.
                long epochSeconds = decoder.decodeInt();
                Instant.Companion.getClass();
                // Builds a java.time Instant from the seconds and wraps it in the kotlinx-datetime
                // type.
                return new Instant(Objects.requireNonNull(j$.time.Instant.ofEpochSecond(epochSeconds)));
            }
            default: {
                int code = decoder.decodeInt();
                // Same linear lookup as for Type, but over the Locked entries.
                for (Locked locked : (Iterable<Locked>) Locked.$ENTRIES) {
                    if (locked.code == code) {
                        return locked;
                    }
                }
                Util$$ExternalSyntheticLambda1.m("Collection contains no element matching the predicate.");
                return null;
            }
        }
    }

    @Override // kotlinx.serialization.KSerializer
    public final SerialDescriptor getDescriptor() {
        switch (this.$r8$classId) {
            case 0:
                return this.descriptor;
            case 1:
                return this.descriptor;
            default:
                return this.descriptor;
        }
    }

    @Override
    public final void serialize(TlsVersion$Companion encoder, Object obj) {
        switch (this.$r8$classId) {
            case 0:
                ((Type) obj).getClass();
                return;
            case 1:
                ((Instant) obj).getClass();
                return;
            default:
                ((Locked) obj).getClass();
                return;
        }
    }
}
