package com.velvivan.homerplayer2.utils

import android.content.Context
import androidx.datastore.core.Serializer
import androidx.datastore.core.SingleProcessDataStore
import com.velvivan.homerplayer2.base.DispatcherProvider
import java.io.File
import java.io.InputStream
import java.io.OutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.plus
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

/**
 * A store named [name], kept as JSON in "<name>.json" in the app's files dir. It holds [default]
 * until something is written; file reads and writes run on the IO dispatcher.
 */
fun <T> createDataStore(
    context: Context,
    scope: CoroutineScope,
    dispatcherProvider: DispatcherProvider,
    json: Json,
    name: String,
    default: T,
    serializer: KSerializer<T>,
    migrations: List<Any>,
): SingleProcessDataStore<T> =
    SingleProcessDataStore(
        produceFile = { File(context.filesDir, "$name.json") },
        serializer = object : Serializer<T> {
            override val defaultValue: T = default

            override fun readFrom(input: InputStream): T =
                json.decodeFromString(serializer, input.readBytes().decodeToString())

            override fun writeTo(t: T, output: OutputStream) =
                output.write(json.encodeToString(serializer, t).encodeToByteArray())
        },
        migrations = migrations,
        scope = scope + dispatcherProvider.io,
    )

/** The Json the stores are kept with (the container's "localstorage_json"). */
val localStorageJson: Json = Json
