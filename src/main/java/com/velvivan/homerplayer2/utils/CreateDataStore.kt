package com.velvivan.homerplayer2.utils

import android.content.Context
import androidx.datastore.core.SingleProcessDataStore
import com.velvivan.homerplayer2.base.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

// Placeholder until helper "stores" lands the real store.
fun <T> createDataStore(
    context: Context,
    scope: CoroutineScope,
    dispatcherProvider: DispatcherProvider,
    json: Json,
    name: String,
    default: T,
    serializer: KSerializer<T>,
    migrations: List<Any?>,
): SingleProcessDataStore<T> = SingleProcessDataStore(MutableStateFlow(default))
