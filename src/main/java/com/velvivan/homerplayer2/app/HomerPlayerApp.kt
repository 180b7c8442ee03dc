package com.velvivan.homerplayer2.app

import android.app.Application
import android.content.Context
import okhttp3.OkHttpClient
import org.koin.core.context.GlobalContext
import org.koin.dsl.module

class HomerPlayerApp : Application() {
    // The app's one HTTP client, made on first use.
    @JvmField
    val `okHttpClient$delegate`: Lazy<OkHttpClient> = lazy { OkHttpClient() }

    override fun onCreate() {
        super.onCreate()
        GlobalContext.startKoin {
            modules(module { single<Context> { this@HomerPlayerApp } }, homerPlayerAppModule())
        }
    }
}
