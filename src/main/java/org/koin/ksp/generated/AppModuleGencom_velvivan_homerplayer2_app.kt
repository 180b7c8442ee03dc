/*
 * Builds a Koin module that registers the app's objects, plus one function per object that
 * constructs it from a Scope. Each definition in appModuleDefinitions calls one ksp_get function,
 * which fetches its constructor arguments from the same scope with get, so resolving one type can
 * set off a chain of further resolutions. single definitions are created once and then shared,
 * while factory definitions build a new instance on every request. Stored app state goes through
 * the SingleProcessDataStore qualified "appState", which many of the constructed objects read, and
 * creating AppModule starts a collector that writes into the shared Clock.
 */
package org.koin.ksp.generated

import android.content.ContentResolver
import android.content.Context
import android.media.AudioManager
import android.net.Uri

import androidx.compose.ui.draw.DrawResult
import androidx.core.view.MenuHostHelper
import androidx.datastore.core.SingleProcessDataStore

import com.velvivan.homerplayer2.analytics.NoAnalytics
import com.velvivan.homerplayer2.app.AppAnalyticsDelegate
import com.velvivan.homerplayer2.app.AppDatabase_Impl
import com.velvivan.homerplayer2.app.AppModule
import com.velvivan.homerplayer2.app.AppOnboardingDelegate
import com.velvivan.homerplayer2.app.AppPresentPlayButton
import com.velvivan.homerplayer2.app.AppPresentSwipeGesture
import com.velvivan.homerplayer2.app.DefaultClock
import com.velvivan.homerplayer2.app.MainActivityViewModel
import com.velvivan.homerplayer2.app.SetUiMode
import com.velvivan.homerplayer2.app.StoredAppState
import com.velvivan.homerplayer2.app.StoredAppStateMigration1_2
import com.velvivan.homerplayer2.app.StoredAppStateMigration2_3
import com.velvivan.homerplayer2.app.ui.HomerPlayerUiVM
import com.velvivan.homerplayer2.appreview.AppReviewOpportunity
import com.velvivan.homerplayer2.appreview.NoopReviewRequester
import com.velvivan.homerplayer2.audiobookfolders.AudiobookFolderManager
import com.velvivan.homerplayer2.audiobookfolders.AudiobookFoldersDao_Impl
import com.velvivan.homerplayer2.audiobookfolders.AudiobookFoldersDatabase
import com.velvivan.homerplayer2.audiobookfolders.AudiobooksUpdater
import com.velvivan.homerplayer2.audiobookfolders.Scanner
import com.velvivan.homerplayer2.audiobookfolders.ValidateAudiobooksFolders
import com.velvivan.homerplayer2.audiobookfoldersui.AudiobookFoldersSettingsViewStateFlow
import com.velvivan.homerplayer2.audiobookfoldersui.AudiobookFoldersViewStateFlow
import com.velvivan.homerplayer2.audiobookfoldersui.AudiobooksFolderEditViewModel
import com.velvivan.homerplayer2.audiobookfoldersui.AudiobooksFolderName
import com.velvivan.homerplayer2.audiobooks.AudiobooksDao_Impl
import com.velvivan.homerplayer2.audiobooks.AudiobooksDatabase
import com.velvivan.homerplayer2.base.DefaultDispatcherProvider
import com.velvivan.homerplayer2.base.DefaultLocaleProvider
import com.velvivan.homerplayer2.base.DefaultVersionUpdate
import com.velvivan.homerplayer2.base.DispatcherProvider
import com.velvivan.homerplayer2.base.LocaleProvider
import com.velvivan.homerplayer2.base.ui.VibratorProvider
import com.velvivan.homerplayer2.fullkioskmode.IsFullKioskEnabled
import com.velvivan.homerplayer2.lifecycle.CurrentActivity
import com.velvivan.homerplayer2.samplebooks.SamplesInstallController
import com.velvivan.homerplayer2.utils.Clock
import com.velvivan.homerplayer2.utils.createDataStore

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Qualifier strings must match exactly between a definition and every get that targets it, so
 * "appState", "uiSettings", "utility" and "localstorage_json" act as lookup keys. Types passed to
 * bind can also be resolved to the same definition.
 */
fun appModuleDefinitions() : Module {
    return module {
        factory<HomerPlayerUiVM> {
            ksp_getHomerPlayerUiVM(this)
        }
        single<AppOnboardingDelegate> {
            ksp_getAppOnboardingDelegate(this)
        }
        single<AppPresentPlayButton> {
            ksp_getAppPresentPlayButton(this)
        }
        single<AppPresentSwipeGesture> {
            ksp_getAppPresentSwipeGesture(this)
        }
        single<Clock> {
            ksp_getClock(this)
        }
        factory<MainActivityViewModel> {
            ksp_getMainActivityViewModel(this)
        }
        single<AppModule> {
            ksp_getAppModule(this)
        }
        factory<SetUiMode> {
            ksp_getSetUiMode(this)
        }
        factory<StoredAppStateMigration1_2> {
            ksp_getStoredAppStateMigration1_2(this)
        }
        factory<StoredAppStateMigration2_3> {
            ksp_getStoredAppStateMigration2_3(this)
        }
        factory<NoAnalytics> {
            ksp_getNoAnalytics(this)
        }
        // Because this is a single, every holder of "appState" shares one DataStore instance. A
        // get without this qualifier does not match this definition.
        single<SingleProcessDataStore<StoredAppState>>(qualifier = StringQualifier("appState")) {
            ksp_getSingleProcessDataStore(this)
        }
        factory<AppReviewOpportunity> {
            ksp_getAppReviewOpportunity(this)
        }
        single<MenuHostHelper> {
            ksp_getMenuHostHelper(this)
        }
        factory<NoopReviewRequester> {
            ksp_getNoopReviewRequester(this)
        }
        factory<AudiobookFolderManager> {
            ksp_getAudiobookFolderManager(this)
        }
        single<AudiobooksUpdater> {
            ksp_getAudiobooksUpdater(this)
        }
        single<Scanner> {
            ksp_getScanner(this)
        }
        single<ValidateAudiobooksFolders> {
            ksp_getValidateAudiobooksFolders(this)
        }
        factory<AudiobookFoldersDao_Impl> {
            ksp_getAudiobookFoldersDao(this)
        }
        factory<AudiobookFoldersSettingsViewStateFlow> {
            ksp_getAudiobookFoldersSettingsViewStateFlow(this)
        }
        single<AudiobookFoldersViewStateFlow> {
            ksp_getAudiobookFoldersViewStateFlow(this)
        }
        // Resolving this factory passes the caller's parameters through; see
        // ksp_getAudiobooksFolderEditViewModel for the value it expects.
        factory<AudiobooksFolderEditViewModel> { params ->
            ksp_getAudiobooksFolderEditViewModel(this, params)
        }
        factory<AudiobooksFolderName> {
            ksp_getAudiobooksFolderName(this)
        }
        factory<DrawResult> {
            ksp_getDrawResult(this)
        }
        factory<AudiobooksDao_Impl> {
            ksp_getAudiobooksDao(this)
        }
        single<VibratorProvider> {
            ksp_getVibratorProvider(this)
        }
        // Being a factory bound to DispatcherProvider, each get<DispatcherProvider> builds a new
        // DefaultDispatcherProvider.
        factory<DefaultDispatcherProvider> {
            ksp_getDefaultDispatcherProvider(this)
        } bind DispatcherProvider::class
        // Being a single bound to LocaleProvider, get<LocaleProvider> and
        // get<DefaultLocaleProvider> return the same instance.
        single<DefaultLocaleProvider> {
            ksp_getDefaultLocaleProvider(this)
        } bind LocaleProvider::class
        single<AudioManager> {
            ksp_getAudioManager(this)
        }
    }
}

fun ksp_getHomerPlayerUiVM(scope: Scope): HomerPlayerUiVM {
    // The "uiSettings" get has no explicit type argument, so Kotlin infers it from
    // HomerPlayerUiVM's constructor parameter.
    return HomerPlayerUiVM(scope.get<SingleProcessDataStore<StoredAppState>>(qualifier = StringQualifier("appState")),scope.get(qualifier = StringQualifier("uiSettings")),scope.get<AppReviewOpportunity>())
}

fun ksp_getAppOnboardingDelegate(scope: Scope): AppOnboardingDelegate {
    return AppOnboardingDelegate(scope.get<CoroutineScope>(),scope.get<SingleProcessDataStore<StoredAppState>>(qualifier = StringQualifier("appState")),scope.get(qualifier = StringQualifier("uiSettings")),scope.get<LocaleProvider>())
}

fun ksp_getAppPresentPlayButton(scope: Scope): AppPresentPlayButton {
    return AppPresentPlayButton(scope.get<CoroutineScope>(),scope.get<SingleProcessDataStore<StoredAppState>>(qualifier = StringQualifier("appState")))
}

fun ksp_getAppPresentSwipeGesture(scope: Scope): AppPresentSwipeGesture {
    return AppPresentSwipeGesture(scope.get<CoroutineScope>(),scope.get<SingleProcessDataStore<StoredAppState>>(qualifier = StringQualifier("appState")),scope.get<NoAnalytics>())
}

/**
 * The definition is typed as Clock, but the instance is a DefaultClock built with no dependencies.
 * As a single, it is the object that AppModule's collector mutates.
 */
fun ksp_getClock(scope: Scope): DefaultClock {
    return DefaultClock()
}

fun ksp_getMainActivityViewModel(scope: Scope): MainActivityViewModel {
    return MainActivityViewModel(scope.get<SingleProcessDataStore<StoredAppState>>(qualifier = StringQualifier("appState")),scope.get<IsFullKioskEnabled>(),scope.get<AudiobooksUpdater>(),scope.get(qualifier = StringQualifier("uiSettings")))
}

fun ksp_getAppModule(scope: Scope): AppModule {
    val coroutineScope = scope.get<CoroutineScope>()

    val dataStore = scope.get<SingleProcessDataStore<StoredAppState>>(qualifier = StringQualifier("appState"))

    // Clock is a single, so writes to nowMs here reach the Clock other definitions get.
    val clock = scope.get<Clock>()
    // AppModule is returned before the collector runs, so nowMs is assigned asynchronously on
    // coroutineScope and keeps updating until coroutineScope is cancelled.
    return AppModule().also {
        coroutineScope.launch {
            // The comparator treats two states as equal when welcomeTutorialShown matches, so only
            // changes of that flag pass through, and the first emission always does. For stored
            // states of false, false, true, the collector runs twice.
            dataStore.data.distinctUntilChanged { old, new -> old.welcomeTutorialShown == new.welcomeTutorialShown }.collect { storedAppState ->
                clock.nowMs = if (storedAppState.welcomeTutorialShown)
                    // This is 604800 when the tutorial has been shown; otherwise the value is 24 *
                    // 3600 = 86400.
                    7 * 24 * 3600L
                else
                    24 * 3600L
            }
        }
    }
}

fun ksp_getSetUiMode(scope: Scope): SetUiMode {
    return SetUiMode(scope.get<CoroutineScope>(), scope.get<Context>(), scope.get(qualifier = StringQualifier("uiSettings")))
}

fun ksp_getStoredAppStateMigration1_2(scope: Scope): StoredAppStateMigration1_2 {
    // Both migration factories take a DefaultVersionUpdate, which must be resolvable from the
    // scope.
    return StoredAppStateMigration1_2(scope.get<DefaultVersionUpdate>())
}

fun ksp_getStoredAppStateMigration2_3(scope: Scope): StoredAppStateMigration2_3 {
    return StoredAppStateMigration2_3(scope.get<DefaultVersionUpdate>())
}

fun ksp_getNoAnalytics(scope: Scope): NoAnalytics {
    // Dependencies are still resolved even though NoAnalytics doesn't keep them.
    scope.get<CoroutineScope>()
    // If either definition cannot be resolved, NoAnalytics cannot be created either. Since it is a
    // factory, these lookups repeat on every request, for example each time AppPresentSwipeGesture
    // is built.
    scope.get<AppAnalyticsDelegate>()
    return NoAnalytics()
}

fun ksp_getSingleProcessDataStore(scope: Scope): SingleProcessDataStore<StoredAppState> {
    val context = scope.get<Context>()
    val coroutineScope = scope.get<CoroutineScope>()
    val dispatcherProvider = scope.get<DispatcherProvider>()
    // Json is looked up by the "localstorage_json" qualifier, not by type alone.
    val json = scope.get<Json>(qualifier = StringQualifier("localstorage_json"))
    val versionUpdate = scope.get<DefaultVersionUpdate>()
    // "appState" is passed as the store name, and the all-false/zero StoredAppState serves as the
    // default. The migrations are listed 1_2 then 2_3 and are created here directly, not through
    // their factory definitions.
    return createDataStore(context, coroutineScope, dispatcherProvider, json, "appState", StoredAppState(false, false, false, 0L, 0L), StoredAppState.serializer(), listOf(StoredAppStateMigration1_2(versionUpdate), StoredAppStateMigration2_3(versionUpdate)))
}

fun ksp_getAppReviewOpportunity(scope: Scope): AppReviewOpportunity {
    return AppReviewOpportunity()
}

fun ksp_getMenuHostHelper(scope: Scope): MenuHostHelper {
    // The final argument is a Lazy whose type is inferred from the constructor. Its lookup runs on
    // first access of value, not when MenuHostHelper is built.
    return MenuHostHelper(scope.get<CoroutineScope>(),scope.get<SingleProcessDataStore<StoredAppState>>(qualifier = StringQualifier("appState")),scope.get<AppReviewOpportunity>(),scope.get<CurrentActivity>(),scope.get<NoopReviewRequester>(),scope.get<Clock>(),lazy { scope.get() })
}

fun ksp_getNoopReviewRequester(scope: Scope): NoopReviewRequester {
    return NoopReviewRequester()
}

fun ksp_getAudiobookFolderManager(scope: Scope): AudiobookFolderManager {
    // This is a factory, so each consumer gets its own manager. The single
    // ValidateAudiobooksFolders keeps the one it received when it was created.
    return AudiobookFolderManager(scope.get<CoroutineScope>(),scope.get<ContentResolver>(),scope.get<AudiobookFoldersDao_Impl>(),scope.get<AudiobooksDao_Impl>())
}

fun ksp_getAudiobooksUpdater(scope: Scope): AudiobooksUpdater {
    // This is a single, so it is built once. It captures the DAOs, Scanner and validator resolved
    // at that moment.
    return AudiobooksUpdater(scope.get<CoroutineScope>(),scope.get<AudiobookFoldersDao_Impl>(),scope.get<AudiobooksDao_Impl>(),scope.get<Scanner>(),scope.get<ValidateAudiobooksFolders>())
}

fun ksp_getScanner(scope: Scope): Scanner {
    // Scanner is a single, and it receives whichever DispatcherProvider instance the factory bound
    // above produced at its creation.
    return Scanner(scope.get<ContentResolver>(),scope.get<DispatcherProvider>())
}

fun ksp_getValidateAudiobooksFolders(scope: Scope): ValidateAudiobooksFolders {
    return ValidateAudiobooksFolders(scope.get<Context>(),scope.get<DispatcherProvider>(),scope.get<ContentResolver>(),scope.get<AudiobookFoldersDao_Impl>(),scope.get<AudiobookFolderManager>())
}

/**
 * This cast requires that the registered AudiobookFoldersDatabase is an AppDatabase_Impl; any
 * other implementation throws ClassCastException. The factory reads the database's
 * _audiobookFoldersDao on every request.
 */
fun ksp_getAudiobookFoldersDao(scope: Scope): AudiobookFoldersDao_Impl {
    // The DAO is created lazily by the database implementation.
    return (scope.get<AudiobookFoldersDatabase>() as AppDatabase_Impl)._audiobookFoldersDao.value
}

fun ksp_getAudiobookFoldersSettingsViewStateFlow(scope: Scope): AudiobookFoldersSettingsViewStateFlow {
    // This factory wraps the single AudiobookFoldersViewStateFlow, so all settings instances share
    // the same underlying flow object.
    return AudiobookFoldersSettingsViewStateFlow(scope.get<AudiobookFoldersDao_Impl>(),scope.get<AudiobookFoldersViewStateFlow>())
}

fun ksp_getAudiobookFoldersViewStateFlow(scope: Scope): AudiobookFoldersViewStateFlow {
    // Resolving this pulls in AudiobooksUpdater, and through it Scanner and
    // ValidateAudiobooksFolders, if they do not exist yet.
    return AudiobookFoldersViewStateFlow(scope.get<DispatcherProvider>(),scope.get<AudiobookFoldersDao_Impl>(),scope.get<SamplesInstallController>(),scope.get<AudiobooksFolderName>(),scope.get<AudiobooksUpdater>())
}

fun ksp_getAudiobooksFolderEditViewModel(scope: Scope, params: ParametersHolder): AudiobooksFolderEditViewModel {
    // The caller must pass a Uri as parameter index 0, for example via parametersOf(uri). Without
    // one, resolution fails. The other arguments come from the scope.
    return AudiobooksFolderEditViewModel(params.elementAt<Uri>(0, Uri::class),scope.get<CoroutineScope>(),scope.get<AudiobooksFolderName>(),scope.get<AudiobookFoldersDao_Impl>(),scope.get<AudiobooksDao_Impl>())
}

fun ksp_getAudiobooksFolderName(scope: Scope): AudiobooksFolderName {
    return AudiobooksFolderName(scope.get<Context>())
}

fun ksp_getDrawResult(scope: Scope): DrawResult {
    // Only the "utility" lookup is deferred to first access of the Lazy; the CoroutineScope and
    // DAO are resolved immediately.
    return DrawResult(scope.get<CoroutineScope>(),lazy { scope.get(qualifier = StringQualifier("utility")) },scope.get<AudiobooksDao_Impl>())
}

/**
 * The same cast precondition applies here: the registered AudiobooksDatabase must be an
 * AppDatabase_Impl.
 */
fun ksp_getAudiobooksDao(scope: Scope): AudiobooksDao_Impl {
    // The DAO is created lazily by the database implementation.
    return (scope.get<AudiobooksDatabase>() as AppDatabase_Impl)._audiobooksDao.value
}

fun ksp_getVibratorProvider(scope: Scope): VibratorProvider {
    // VibratorProvider is a single, so it keeps the first Context resolved.
    return VibratorProvider(scope.get<Context>())
}

fun ksp_getDefaultDispatcherProvider(scope: Scope): DefaultDispatcherProvider {
    return DefaultDispatcherProvider()
}

fun ksp_getDefaultLocaleProvider(scope: Scope): DefaultLocaleProvider {
    return DefaultLocaleProvider(scope.get<Context>())
}

fun ksp_getAudioManager(scope: Scope): AudioManager {
    // getSystemService returns Object, so the cast is needed. As a single, the service is fetched
    // once and reused.
    return scope.get<Context>().getSystemService(Context.AUDIO_SERVICE) as AudioManager
}
