/*
 * Gives one KSerializer class three behaviours, picked by a mode id fixed at construction. Mode 0
 * reads a JSON primitive that may be a boolean or an integer and yields a Boolean. Mode 1 stores a
 * MutableStateFlow as its current value. Any other mode stores an Android SparseArray through a
 * surrogate that holds parallel key and value lists. The constructor picks the delegate serializer
 * and the descriptor, and deserialize and serialize branch on the same final id.
 */
package com.lormeto.podcastindex.extensions;

import android.util.SparseArray;

import androidx.compose.animation.core.Animation$_CC;
import androidx.savedstate.serialization.serializers.SparseArraySerializer$SparseArraySurrogate;

import java.util.ArrayList;
import java.util.List;

import kotlin.uuid.UuidKt;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowImpl;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.PrimitiveKind$INT;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.json.JsonDecodingException;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonPrimitive;

import okhttp3.Protocol$Companion;
import okhttp3.TlsVersion$Companion;
import okhttp3.internal.Util$$ExternalSyntheticLambda1;

public final class BooleanOrIntSerializer implements KSerializer {
    // 0: boolean read from a JSON boolean or a 0/1 integer, 1: MutableStateFlow, otherwise: SparseArray
    public final int $r8$classId;
    /**
     * Delegate: the JsonPrimitive serializer in mode 0, the wrapped value serializer in mode 1,
     * and otherwise a surrogate serializer built from the element serializer.
     */
    public final KSerializer jsonPrimitiveSerializer;
    public final SerialDescriptor descriptor;

    public BooleanOrIntSerializer(KSerializer serializer, int classId) {
        this.$r8$classId = classId;
        // Fails with a NullPointerException if no serializer is passed.
        serializer.getClass();
        switch (classId) {
            case 2:
                this.jsonPrimitiveSerializer = SparseArraySerializer$SparseArraySurrogate.Companion.serializer(serializer);
                this.descriptor = this.jsonPrimitiveSerializer.getDescriptor();
                return;
            default:
                this.jsonPrimitiveSerializer = serializer;
                Protocol$Companion kind = serializer.getDescriptor().getKind();
                // When the wrapped kind is an INT primitive, a primitive descriptor is made under
                // the MutableStateFlow name; otherwise the wrapped descriptor is reused under that
                // name.
                this.descriptor = kind instanceof PrimitiveKind$INT
                        ? UuidKt.PrimitiveSerialDescriptor("kotlinx.coroutines.flow.MutableStateFlow", (PrimitiveKind$INT) kind)
                        : UuidKt.SerialDescriptor("kotlinx.coroutines.flow.MutableStateFlow", serializer.getDescriptor());
                return;
        }
    }

    /**
     * Sets up mode 0, which always delegates to the JsonPrimitive serializer.
     */
    public BooleanOrIntSerializer() {
        this.$r8$classId = 0;
        this.jsonPrimitiveSerializer = JsonPrimitive.Companion.serializer();
        this.descriptor = this.jsonPrimitiveSerializer.getDescriptor();
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        switch (this.$r8$classId) {
            case 0: {
                JsonPrimitive primitive = (JsonPrimitive) this.jsonPrimitiveSerializer.deserialize(decoder);
                // A primitive that already reads as a boolean is returned at once; only otherwise
                // is it parsed as a number.
                Boolean booleanOrNull = JsonElementKt.getBooleanOrNull(primitive);
                if (booleanOrNull != null) {
                    return Boolean.valueOf(booleanOrNull.booleanValue());
                }
                long parsed;
                try {
                    parsed = JsonElementKt.parseLongImpl(primitive);
                } catch (JsonDecodingException e) {
                    // A parse failure is rethrown as a NumberFormatException with the same
                    // message.
                    throw new NumberFormatException(e.message);
                }
                // Rejects longs outside the int range, e.g. 3000000000 gives "3000000000 is not an
                // Int".
                if (parsed < Integer.MIN_VALUE || parsed > Integer.MAX_VALUE) {
                    throw new NumberFormatException(primitive.getContent() + " is not an Int");
                }
                int intValue = (int) parsed;
                // Only 0 and 1 map to a boolean
                if (intValue != 0 && intValue != 1) {
                    // For example, 2 or -1 reaches this exception, while 1 maps to true and 0 to
                    // false.
                    throw new SerializationException(Animation$_CC.m("Can't transform given integer value to boolean: ", intValue));
                }
                return Boolean.valueOf(intValue == 1);
            }
            case 1:
                // Decodes the inner value, then wraps it in a new flow that starts at that value.
                return FlowKt.MutableStateFlow(decoder.decodeSerializableValue(this.jsonPrimitiveSerializer));
            default: {
                SparseArraySerializer$SparseArraySurrogate surrogate = (SparseArraySerializer$SparseArraySurrogate) decoder.decodeSerializableValue(this.jsonPrimitiveSerializer);
                List keys = surrogate.keys;
                int size = keys.size();
                List values = surrogate.values;
                SparseArray sparseArray = null;
                // Keys and values pair by index, e.g. keys [3, 7] and values [a, b] give 3→a and
                // 7→b.
                if (size == values.size()) {
                    sparseArray = new SparseArray(keys.size());
                    int keyCount = keys.size();
                    for (int i = 0; i < keyCount; i++) {
                        // append is cheapest when keys come in increasing order, and the serialize
                        // side writes them that way because keyAt walks keys in ascending order.
                        sparseArray.append(((Number) keys.get(i)).intValue(), values.get(i));
                    }
                } else {
                    // Reached when the key and value lists differ in length.
                    Util$$ExternalSyntheticLambda1.m$2("Failed requirement.");
                }
                return sparseArray;
            }
        }
    }

    @Override // kotlinx.serialization.KSerializer
    public final SerialDescriptor getDescriptor() {
        // Every mode returns the descriptor chosen in the constructor.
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
                ((Boolean) obj).getClass();
                return;
            case 1: {
                MutableStateFlow mutableStateFlow = (MutableStateFlow) obj;
                mutableStateFlow.getClass();
                // Only the current value is written, so decoding gives a fresh flow holding that
                // value and none of the old collectors.
                encoder.encodeSerializableValue(this.jsonPrimitiveSerializer, ((StateFlowImpl) mutableStateFlow).getValue());
                return;
            }
            default: {
                SparseArray sparseArray = (SparseArray) obj;
                sparseArray.getClass();
                // Entry i of the array becomes index i in both lists, so the two lists always have
                // equal length.
                int size = sparseArray.size();
                ArrayList keys = new ArrayList(size);
                for (int i = 0; i < size; i++) {
                    keys.add(Integer.valueOf(sparseArray.keyAt(i)));
                }
                int valueCount = sparseArray.size();
                ArrayList values = new ArrayList(valueCount);
                for (int i = 0; i < valueCount; i++) {
                    values.add(sparseArray.valueAt(i));
                }
                encoder.encodeSerializableValue(this.jsonPrimitiveSerializer, new SparseArraySerializer$SparseArraySurrogate(keys, values));
                return;
            }
        }
    }
}
