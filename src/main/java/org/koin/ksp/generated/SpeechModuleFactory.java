/*
 * Turns one integer into one Koin definition body: each SpeechModuleFactory instance is fixed to a
 * classId, and invoke switches on it to resolve constructor arguments from the given Scope and
 * build exactly one object. Cases 2 to 4 build data stores named "networkSettings",
 * "playbackSettings" and "uiSettings", and several later cases ask the scope for a
 * SingleProcessDataStore qualified by those same strings, so the two sets of strings must change
 * together. Some cases consume types that other cases build, such as ChangeFullKioskModeSetting
 * (case 9), ContentDescriptionFlow (13), GetRateAppIntent (14) and PlayAudioSample (15). The only
 * state is the final classId, so invoke carries nothing over between calls.
 */
package org.koin.ksp.generated;

import android.content.Context;

import androidx.datastore.core.SingleProcessDataStore;
import androidx.media3.exoplayer.ExoPlayerImpl;

import com.velvivan.homerplayer2.analytics.NoAnalytics;
import com.velvivan.homerplayer2.appreview.AppReviewOpportunity;
import com.velvivan.homerplayer2.audiobookfolders.AudiobookFolderManager;
import com.velvivan.homerplayer2.audiobookfolders.AudiobookFoldersDao_Impl;
import com.velvivan.homerplayer2.audiobookfoldersui.AudiobookFoldersSettingsViewStateFlow;
import com.velvivan.homerplayer2.base.DefaultVersionUpdate;
import com.velvivan.homerplayer2.base.DispatcherProvider;
import com.velvivan.homerplayer2.base.LocaleProvider;
import com.velvivan.homerplayer2.base.ui.VibratorProvider;
import com.velvivan.homerplayer2.contentui.ContentPanelViewStateFlow;
import com.velvivan.homerplayer2.fullkioskmode.IsFullKioskAvailable;
import com.velvivan.homerplayer2.fullkioskmode.IsFullKioskEnabled;
import com.velvivan.homerplayer2.fullkioskmode.KioskResumeScheduler;
import com.velvivan.homerplayer2.player.usecases.GetBookMediaItemsWithStartPosition;
import com.velvivan.homerplayer2.player.usecases.GetSelectedBook;
import com.velvivan.homerplayer2.podcasts.data.PodcastsDao_Impl;
import com.velvivan.homerplayer2.podcasts.usecases.DeletePodcast;
import com.velvivan.homerplayer2.samplebooks.SamplesInstallController;
import com.velvivan.homerplayer2.samplebooks.SamplesUnpacker;
import com.velvivan.homerplayer2.settingsdata.NetworkSettings;
import com.velvivan.homerplayer2.settingsdata.NetworkType;
import com.velvivan.homerplayer2.settingsdata.PlaybackSettings;
import com.velvivan.homerplayer2.settingsdata.PlayerUiSettings;
import com.velvivan.homerplayer2.settingsdata.ScreenOrientation;
import com.velvivan.homerplayer2.settingsdata.UiSettings;
import com.velvivan.homerplayer2.settingsdata.UiSettings$Companion;
import com.velvivan.homerplayer2.settingsdata.UiSettingsMigration1_2;
import com.velvivan.homerplayer2.settingsdata.UiThemeMode;
import com.velvivan.homerplayer2.settingsui.SettingsContentViewModel;
import com.velvivan.homerplayer2.settingsui.SettingsLayoutViewModel;
import com.velvivan.homerplayer2.settingsui.SettingsLockdownViewModel;
import com.velvivan.homerplayer2.settingsui.SettingsMainViewModel;
import com.velvivan.homerplayer2.settingsui.SettingsNetworkViewModel;
import com.velvivan.homerplayer2.settingsui.SettingsPlaybackRewindOnEndViewModel;
import com.velvivan.homerplayer2.settingsui.SettingsPlaybackViewModel;
import com.velvivan.homerplayer2.settingsui.SettingsPlayerUiViewModel;
import com.velvivan.homerplayer2.settingsui.SettingsTtsViewModel;
import com.velvivan.homerplayer2.settingsui.usecases.ChangeFullKioskModeSetting;
import com.velvivan.homerplayer2.settingsui.usecases.ContentDescriptionFlow;
import com.velvivan.homerplayer2.settingsui.usecases.GetRateAppIntent;
import com.velvivan.homerplayer2.settingsui.usecases.PlayAudioSample;
import com.velvivan.homerplayer2.speech.Speaker;
import com.velvivan.homerplayer2.speech.SpeakerTts;
import com.velvivan.homerplayer2.speech.SpeechTestViewModel;
import com.velvivan.homerplayer2.utils.Clock;
import com.velvivan.homerplayer2.utils.CreateDataStoreKt;

import io.ktor.events.EventDefinition;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.json.Json;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;
import org.slf4j.Logger$_CC;

/**
 * This is a single Function2 that builds many Koin definitions. classId picks which object
 * invoke constructs. The first argument is always cast to Scope. Each case resolves its
 * dependencies from that scope and returns a new instance.
 */
public final class SpeechModuleFactory implements Function2 {
    /**
     * Set once by a constructor and never changed; it is the sole input to the switch in invoke,
     * so one instance always builds the same kind of object.
     */
    public final int classId;

    /**
     * obj is the Koin Scope used for every resolve call; obj2 is read only in cases 2 to 4, where
     * it is cast to ParametersHolder, and every other case ignores it.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Cases 0 through 17 are explicit; any other int, including a negative one, reaches
        // default rather than failing, so a mistyped classId shows up as a wrongly typed object at
        // the cast site, not as an error here.
        switch (this.classId) {
            case 0:
                // Context and LocaleProvider are resolved without a qualifier, so this takes
                // whatever unqualified definitions the scope holds for those types.
                Scope scope = (Scope) obj;
                return new SpeakerTts((Context) scope.resolve(Reflection.getOrCreateKotlinClass(Context.class), null, null), (LocaleProvider) scope.resolve(Reflection.getOrCreateKotlinClass(LocaleProvider.class), null, null));
            case 1:
                Scope scope2 = (Scope) obj;
                // Arguments are resolved in constructor order, LocaleProvider then
                // DispatcherProvider; swapping them would not compile since the types differ.
                return new SamplesUnpacker((LocaleProvider) scope2.resolve(Reflection.getOrCreateKotlinClass(LocaleProvider.class), null, null), (DispatcherProvider) scope2.resolve(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null));
            case 2:
                Scope scope3 = (Scope) obj;
                // Unlike the constructor-only cases, the data-store cases need the call parameters
                // as well as the scope to obtain the Context.
                ParametersHolder parametersHolder3 = (ParametersHolder) obj2;
                // The Context comes through Logger$_CC.m with both the scope and the parameters
                // holder, while the CoroutineScope, DispatcherProvider and Json below come
                // straight from scope3.resolve.
                Context appContext = (Context) Logger$_CC.m(scope3, parametersHolder3, Context.class, null, null);
                // Json is resolved with the "localstorage_json" qualifier, so it is a different
                // binding from any unqualified Json; the store name "networkSettings" is the
                // string cases 7 and onward use as a qualifier, and EmptyList.INSTANCE means no
                // migration objects are handed over.
                return CreateDataStoreKt.createDataStore(appContext, (CoroutineScope) scope3.resolve(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null), (DispatcherProvider) scope3.resolve(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null), (Json) scope3.resolve(Reflection.getOrCreateKotlinClass(Json.class), null, new StringQualifier("localstorage_json")), "networkSettings", new NetworkSettings(NetworkType.Unmetered), NetworkSettings.Companion.serializer(), EmptyList.INSTANCE);
            case 3:
                Scope scope4 = (Scope) obj;
                ParametersHolder parametersHolder4 = (ParametersHolder) obj2;
                Context appContext2 = (Context) Logger$_CC.m(scope4, parametersHolder4, Context.class, null, null);
                // Same shape as case 2 but named "playbackSettings" with a PlaybackSettings
                // starting value; cases 10, 11 and 15 depend on this name or on objects built from
                // it.
                return CreateDataStoreKt.createDataStore(appContext2, (CoroutineScope) scope4.resolve(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null), (DispatcherProvider) scope4.resolve(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null), (Json) scope4.resolve(Reflection.getOrCreateKotlinClass(Json.class), null, new StringQualifier("localstorage_json")), "playbackSettings", new PlaybackSettings(false, 0, 0, 1.0F), PlaybackSettings.Companion.serializer(), EmptyList.INSTANCE);
            case 4:
                Scope scope5 = (Scope) obj;
                ParametersHolder parametersHolder5 = (ParametersHolder) obj2;
                Context appContext3 = (Context) Logger$_CC.m(scope5, parametersHolder5, Context.class, null, null);
                // Despite the name, scope6 is a CoroutineScope; the Koin scope in this case is
                // scope5.
                CoroutineScope scope6 = (CoroutineScope) scope5.resolve(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null);
                DispatcherProvider dispatcherProvider = (DispatcherProvider) scope5.resolve(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null);
                // Must stay qualified with "localstorage_json" to match the Json used by the other
                // two stores.
                Json json = (Json) scope5.resolve(Reflection.getOrCreateKotlinClass(Json.class), null, new StringQualifier("localstorage_json"));
                DefaultVersionUpdate defaultVersionUpdate = (DefaultVersionUpdate) scope5.resolve(Reflection.getOrCreateKotlinClass(DefaultVersionUpdate.class), null, null);
                LocaleProvider localeProvider = (LocaleProvider) scope5.resolve(Reflection.getOrCreateKotlinClass(LocaleProvider.class), null, null);
                // The companion is kept in a local because it is used twice: once for migrate and
                // once to supply the serializer.
                UiSettings$Companion companion = UiSettings.Companion;
                // migrate is called with null and may return null; the boxed Long is unwrapped
                // only when present.
                Long migrated = UiSettings$Companion.migrate(null);
                // Falls back to Long.MAX_VALUE when migrate gives null, so for example a null
                // result yields 9223372036854775807 as the third UiSettings argument, and a result
                // of 5000 yields 5000.
                long fullKioskModeUntilMs = migrated != null ? migrated.longValue() : Long.MAX_VALUE;
                // The only data store here built with a non-empty migration list:
                // CollectionsKt.listOf wraps a single UiSettingsMigration1_2, which needs the
                // DefaultVersionUpdate and LocaleProvider resolved just above, so those two
                // resolves must stay before this line.
                return CreateDataStoreKt.createDataStore(appContext3, scope6, dispatcherProvider, json, "uiSettings", new UiSettings(null, false, fullKioskModeUntilMs, false, false, new PlayerUiSettings(), false, true, null, ScreenOrientation.AUTO, false, UiThemeMode.SYSTEM), companion.serializer(), CollectionsKt.listOf(new UiSettingsMigration1_2(defaultVersionUpdate, localeProvider)));
            case 5:
                Scope scope7 = (Scope) obj;
                // Takes the "uiSettings" store from case 4 together with
                // ChangeFullKioskModeSetting from case 9; both are resolved each time this case
                // runs.
                return new SettingsLockdownViewModel((SingleProcessDataStore) scope7.resolve(Reflection.getOrCreateKotlinClass(SingleProcessDataStore.class), null, new StringQualifier("uiSettings")), (CoroutineScope) scope7.resolve(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null), (IsFullKioskAvailable) scope7.resolve(Reflection.getOrCreateKotlinClass(IsFullKioskAvailable.class), null, null), (ChangeFullKioskModeSetting) scope7.resolve(Reflection.getOrCreateKotlinClass(ChangeFullKioskModeSetting.class), null, null), (IsFullKioskEnabled) scope7.resolve(Reflection.getOrCreateKotlinClass(IsFullKioskEnabled.class), null, null));
            case 6:
                Scope scope8 = (Scope) obj;
                // scope9 is the CoroutineScope passed first to the view model; scope8 remains the
                // Koin scope used for all the lookups below.
                CoroutineScope scope9 = (CoroutineScope) scope8.resolve(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null);
                ContentDescriptionFlow contentDescriptionFlow = (ContentDescriptionFlow) scope8.resolve(Reflection.getOrCreateKotlinClass(ContentDescriptionFlow.class), null, null);
                IsFullKioskEnabled isFullKioskEnabled = (IsFullKioskEnabled) scope8.resolve(Reflection.getOrCreateKotlinClass(IsFullKioskEnabled.class), null, null);
                ChangeFullKioskModeSetting changeFullKioskModeSetting = (ChangeFullKioskModeSetting) scope8.resolve(Reflection.getOrCreateKotlinClass(ChangeFullKioskModeSetting.class), null, null);
                GetRateAppIntent getRateAppIntent = (GetRateAppIntent) scope8.resolve(Reflection.getOrCreateKotlinClass(GetRateAppIntent.class), null, null);
                // Four of the six arguments are resolved into locals first and the uiSettings
                // store is resolved inline last, matching the constructor's parameter order.
                return new SettingsMainViewModel(scope9, contentDescriptionFlow, isFullKioskEnabled, changeFullKioskModeSetting, getRateAppIntent, (SingleProcessDataStore) scope8.resolve(Reflection.getOrCreateKotlinClass(SingleProcessDataStore.class), null, new StringQualifier("uiSettings")));
            case 7:
                Scope scope10 = (Scope) obj;
                // The only consumer here of the "networkSettings" store that case 2 creates.
                return new SettingsNetworkViewModel((CoroutineScope) scope10.resolve(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null), (SingleProcessDataStore) scope10.resolve(Reflection.getOrCreateKotlinClass(SingleProcessDataStore.class), null, new StringQualifier("networkSettings")));
            case 8:
                Scope scope11 = (Scope) obj;
                // Resolves the folders DAO and the folders view-state flow without qualifiers; no
                // data store is involved in this case.
                return new SettingsPlaybackRewindOnEndViewModel((CoroutineScope) scope11.resolve(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null), (AudiobookFoldersDao_Impl) scope11.resolve(Reflection.getOrCreateKotlinClass(AudiobookFoldersDao_Impl.class), null, null), (AudiobookFoldersSettingsViewStateFlow) scope11.resolve(Reflection.getOrCreateKotlinClass(AudiobookFoldersSettingsViewStateFlow.class), null, null));
            case 9:
                Scope scope12 = (Scope) obj;
                // Needs the "uiSettings" store, a Clock, KioskResumeScheduler and
                // AppReviewOpportunity; cases 5 and 6 receive the object built here through their
                // own resolve calls.
                return new ChangeFullKioskModeSetting((CoroutineScope) scope12.resolve(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null), (SingleProcessDataStore) scope12.resolve(Reflection.getOrCreateKotlinClass(SingleProcessDataStore.class), null, new StringQualifier("uiSettings")), (Clock) scope12.resolve(Reflection.getOrCreateKotlinClass(Clock.class), null, null), (KioskResumeScheduler) scope12.resolve(Reflection.getOrCreateKotlinClass(KioskResumeScheduler.class), null, null), (AppReviewOpportunity) scope12.resolve(Reflection.getOrCreateKotlinClass(AppReviewOpportunity.class), null, null));
            case 10:
                Scope scope13 = (Scope) obj;
                // Receives the "playbackSettings" store and the PlayAudioSample that case 15
                // builds.
                return new SettingsPlaybackViewModel((CoroutineScope) scope13.resolve(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null), (SingleProcessDataStore) scope13.resolve(Reflection.getOrCreateKotlinClass(SingleProcessDataStore.class), null, new StringQualifier("playbackSettings")), (PlayAudioSample) scope13.resolve(Reflection.getOrCreateKotlinClass(PlayAudioSample.class), null, null));
            case 11:
                Scope scope14 = (Scope) obj;
                // Two SingleProcessDataStore arguments of the same type are told apart only by
                // qualifier, "playbackSettings" then "uiSettings"; swapping the strings would
                // still compile but hand each slot the wrong store.
                return new SettingsPlayerUiViewModel((CoroutineScope) scope14.resolve(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null), (SingleProcessDataStore) scope14.resolve(Reflection.getOrCreateKotlinClass(SingleProcessDataStore.class), null, new StringQualifier("playbackSettings")), (SingleProcessDataStore) scope14.resolve(Reflection.getOrCreateKotlinClass(SingleProcessDataStore.class), null, new StringQualifier("uiSettings")), (VibratorProvider) scope14.resolve(Reflection.getOrCreateKotlinClass(VibratorProvider.class), null, null));
            case 12:
                Scope scope15 = (Scope) obj;
                // Uses the "uiSettings" store plus GetSelectedBook, which case 15 also resolves.
                return new SettingsTtsViewModel((CoroutineScope) scope15.resolve(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null), (SingleProcessDataStore) scope15.resolve(Reflection.getOrCreateKotlinClass(SingleProcessDataStore.class), null, new StringQualifier("uiSettings")), (GetSelectedBook) scope15.resolve(Reflection.getOrCreateKotlinClass(GetSelectedBook.class), null, null));
            case 13:
                Scope scope16 = (Scope) obj;
                // Combines the audiobook-folder and podcast DAOs; case 6 resolves the result as
                // its ContentDescriptionFlow.
                return new ContentDescriptionFlow((AudiobookFoldersDao_Impl) scope16.resolve(Reflection.getOrCreateKotlinClass(AudiobookFoldersDao_Impl.class), null, null), (PodcastsDao_Impl) scope16.resolve(Reflection.getOrCreateKotlinClass(PodcastsDao_Impl.class), null, null));
            case 14:
                Scope scope17 = (Scope) obj;
                // Reads a store qualified "appState", separate from the three stores built in
                // cases 2 to 4, together with Context and Clock.
                return new GetRateAppIntent((Context) scope17.resolve(Reflection.getOrCreateKotlinClass(Context.class), null, null), (Clock) scope17.resolve(Reflection.getOrCreateKotlinClass(Clock.class), null, null), (SingleProcessDataStore) scope17.resolve(Reflection.getOrCreateKotlinClass(SingleProcessDataStore.class), null, new StringQualifier("appState")));
            case 15:
                Scope scope18 = (Scope) obj;
                // The ExoPlayerImpl is looked up with the "playback" qualifier, so an unqualified
                // player binding would not be picked up here.
                return new PlayAudioSample((ExoPlayerImpl) scope18.resolve(Reflection.getOrCreateKotlinClass(ExoPlayerImpl.class), null, new StringQualifier("playback")), (GetSelectedBook) scope18.resolve(Reflection.getOrCreateKotlinClass(GetSelectedBook.class), null, null), (GetBookMediaItemsWithStartPosition) scope18.resolve(Reflection.getOrCreateKotlinClass(GetBookMediaItemsWithStartPosition.class), null, null));
            case 16:
                Scope scope19 = (Scope) obj;
                // Six dependencies are resolved in constructor order, all unqualified, including
                // NoAnalytics as a concrete type.
                return new SettingsContentViewModel((CoroutineScope) scope19.resolve(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null), (ContentPanelViewStateFlow) scope19.resolve(Reflection.getOrCreateKotlinClass(ContentPanelViewStateFlow.class), null, null), (AudiobookFolderManager) scope19.resolve(Reflection.getOrCreateKotlinClass(AudiobookFolderManager.class), null, null), (DeletePodcast) scope19.resolve(Reflection.getOrCreateKotlinClass(DeletePodcast.class), null, null), (SamplesInstallController) scope19.resolve(Reflection.getOrCreateKotlinClass(SamplesInstallController.class), null, null), (NoAnalytics) scope19.resolve(Reflection.getOrCreateKotlinClass(NoAnalytics.class), null, null));
            case 17:
                Scope scope20 = (Scope) obj;
                // Needs only a CoroutineScope and the "uiSettings" store.
                return new SettingsLayoutViewModel((CoroutineScope) scope20.resolve(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null), (SingleProcessDataStore) scope20.resolve(Reflection.getOrCreateKotlinClass(SingleProcessDataStore.class), null, new StringQualifier("uiSettings")));
            // Reached by classId 18 and by every value outside 0 to 17.
            default:
                Scope scope21 = (Scope) obj;
                // Resolves Speaker by that type, not by SpeakerTts, the class case 0 constructs.
                return new SpeechTestViewModel((Context) scope21.resolve(Reflection.getOrCreateKotlinClass(Context.class), null, null), (Speaker) scope21.resolve(Reflection.getOrCreateKotlinClass(Speaker.class), null, null));
        }
    }

    /**
     * classId must be one of the case numbers in invoke. Any other value builds a SpeechTestViewModel.
     */
    public SpeechModuleFactory(int classId) {
        // No range check is made here, so a value such as 42 or -1 is accepted and only takes
        // effect when invoke runs.
        this.classId = classId;
    }

    public SpeechModuleFactory(EventDefinition eventDefinition, int classId) {
        // Stores classId the same way as the one-argument constructor, so invoke behaves
        // identically for both.
        this.classId = classId;
    }
}
