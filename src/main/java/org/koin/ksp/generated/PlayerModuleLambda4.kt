/*
 * Builds the object that classId selects, with one branch for each id from 0 to 28 and a default
 * branch for any other id. invoke switches on that id. Each branch resolves its dependencies from
 * the given Scope, in a few cases also reads positional values from the ParametersHolder, and
 * returns the new object as Any?. Several branches build types that other branches then resolve by
 * type. For example, the RssParser feeds ParsePodcastFeed, which feeds DownloadPodcastFeed, which
 * the podcast edit view model takes.
 */
package org.koin.ksp.generated

import android.content.Context
import android.net.ConnectivityManager
import android.net.Uri
import android.os.PowerManager
import androidx.datastore.core.SingleProcessDataStore
import androidx.lifecycle.SavedStateHandle
import androidx.media3.exoplayer.ExoPlayerImpl
import com.lormeto.podcastindex.PodcastIndexClient
import com.lormeto.podcastindex.PodcastIndexClientConfig
import com.lormeto.podcastindex.ktor3.`HttpClientKt$installRetryPlugin$1`
import com.miroto.rssparser.RssParser
import com.velvivan.homerplayer2.R
import com.velvivan.homerplayer2.analytics.NoAnalytics
import com.velvivan.homerplayer2.app.AppDatabase
import com.velvivan.homerplayer2.app.AppDatabase_Impl
import com.velvivan.homerplayer2.audiobookfolders.AudiobookFolderManager
import com.velvivan.homerplayer2.audiobooks.AudiobooksDao_Impl
import com.velvivan.homerplayer2.base.DispatcherProvider
import com.velvivan.homerplayer2.base.LocaleProvider
import com.velvivan.homerplayer2.net.FileDownloader
import com.velvivan.homerplayer2.player.PlaybackUiState
import com.velvivan.homerplayer2.player.PlaybackUiStateRepository
import com.velvivan.homerplayer2.player.service.DeviceMotionDetector
import com.velvivan.homerplayer2.player.service.PlayPositionUpdater
import com.velvivan.homerplayer2.player.service.PlayerMediaSessionCallback
import com.velvivan.homerplayer2.player.service.SleepTimer
import com.velvivan.homerplayer2.player.service.StopOnFaceDown
import com.velvivan.homerplayer2.player.usecases.GetBookMediaItemsWithStartPosition
import com.velvivan.homerplayer2.player.usecases.GetSelectedBook
import com.velvivan.homerplayer2.player.usecases.SetRelativePositionForCurrentBook
import com.velvivan.homerplayer2.podcasts.PodcastBackgroundRefresh
import com.velvivan.homerplayer2.podcasts.PodcastTaskWorkManager
import com.velvivan.homerplayer2.podcasts.PodcastsFileStorage
import com.velvivan.homerplayer2.podcasts.PodcastsTaskScheduler
import com.velvivan.homerplayer2.podcasts.data.PodcastsDao_Impl
import com.velvivan.homerplayer2.podcasts.data.PodcastsDatabase
import com.velvivan.homerplayer2.podcasts.usecases.DeletePodcast
import com.velvivan.homerplayer2.podcasts.usecases.DeleteStalePodcastFiles
import com.velvivan.homerplayer2.podcasts.usecases.DownloadPendingPodcastEpisodes
import com.velvivan.homerplayer2.podcasts.usecases.DownloadPodcastFeed
import com.velvivan.homerplayer2.podcasts.usecases.ParsePodcastFeed
import com.velvivan.homerplayer2.podcasts.usecases.PodcastEpisodeName
import com.velvivan.homerplayer2.podcasts.usecases.UpdatePodcastEpisodes
import com.velvivan.homerplayer2.podcasts.usecases.UpdatePodcastFromFeed
import com.velvivan.homerplayer2.podcasts.usecases.UpdatePodcastNameConfig
import com.velvivan.homerplayer2.podcastsui.PodcastEditViewModel
import com.velvivan.homerplayer2.podcastsui.PodcastsHttpClientBuilder
import com.velvivan.homerplayer2.podcastsui.PodcastsViewStateFlow
import com.velvivan.homerplayer2.podcastsui.usecases.CurrentNetworkType
import com.velvivan.homerplayer2.podcastsui.usecases.GetPopularPodcastITunesIds
import com.velvivan.homerplayer2.podcastsui.usecases.GetPopularPodcasts
import com.velvivan.homerplayer2.podcastsui.usecases.SearchPodcasts
import com.velvivan.homerplayer2.samplebooks.SamplesDownloader
import com.velvivan.homerplayer2.samplebooks.SamplesInstallController
import com.velvivan.homerplayer2.samplebooks.SamplesInstaller
import com.velvivan.homerplayer2.samplebooks.SamplesUnpacker
import com.velvivan.homerplayer2.utils.Clock
import com.velvivan.homerplayer2.utils.createDataStore
import io.ktor.events.Events
import io.ktor.http.cio.internals.AsciiCharTree
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

/**
 * Matches Koin's definition signature: a function from a Scope and its ParametersHolder to the
 * instance. classId is fixed for the object's life, so every call takes the same branch and one
 * class can serve many definitions.
 */
class PlayerModuleLambda4(
  val classId: Int,
) : Function2<Scope, ParametersHolder, Any?> {

  /**
   * The second argument is dropped, so only classId affects behavior.
   */
  constructor(classId: Int, unused: Any?) : this(classId)

  /**
   * Each call resolves its dependencies again from the given scope and constructs a new object. A
   * failing resolve or cast stops the branch before its constructor runs.
   */
  override fun invoke(scope: Scope, holder: ParametersHolder): Any? = when(classId) {
    0 ->     {
      val provider0 = scope.resolve(CoroutineScope::class, null, null) as CoroutineScope
      // The data store is requested under the qualifier "playbackUiState", the same string that
      // case 1 passes to createDataStore as the store name.
      val provider1 = scope.resolve(SingleProcessDataStore::class, null, StringQualifier("playbackUiState")) as SingleProcessDataStore<*>
      PlaybackUiStateRepository(provider0, provider1)
    }
    1 -> {
      val provider0 = scope.resolve(Context::class, null, null) as Context
      val provider1 = scope.resolve(CoroutineScope::class, null, null) as CoroutineScope
      val provider2 = scope.resolve(DispatcherProvider::class, null, null) as DispatcherProvider
      val provider3 = scope.resolve(Json::class, null, StringQualifier("localstorage_json")) as Json
      // The store gets the name "playbackUiState", a default state built from an empty string, the
      // state's serializer and an empty list. The Json resolved under "localstorage_json" is
      // passed along with them.
      createDataStore(provider0,
          provider1,
          provider2,
          provider3,
          "playbackUiState",
          PlaybackUiState(""),
          PlaybackUiState.serializer(),
          emptyList(),)
    }
    2 -> {
      val provider1 = scope.resolve(CoroutineScope::class, null, null) as CoroutineScope
      val provider2 = scope.resolve(AudiobooksDao_Impl::class, null, null) as AudiobooksDao_Impl
      val provider3 = scope.resolve(PlaybackUiStateRepository::class, null, null) as PlaybackUiStateRepository
      // Numbering starts at 1 because nothing comes from holder. Arguments go in the order they
      // were resolved.
      PlayPositionUpdater(provider1, provider2, provider3,)
    }
    3 -> {
      val provider1 = scope.resolve(CoroutineScope::class, null, null) as CoroutineScope
      val provider2 = scope.resolve(GetSelectedBook::class, null, null) as GetSelectedBook
      val provider3 = scope.resolve(GetBookMediaItemsWithStartPosition::class, null, null) as GetBookMediaItemsWithStartPosition
      // Only the coroutine scope and the two use cases are passed; none of the callback's inputs
      // come from the parameters.
      PlayerMediaSessionCallback(provider1, provider2, provider3,)
    }
    4 -> {
      // The player is passed in as the first injection parameter.
      val provider0 = holder.elementAt(0, ExoPlayerImpl::class) as ExoPlayerImpl
      val provider1 = scope.resolve(CoroutineScope::class, null, null) as CoroutineScope
      val provider2 = scope.resolve(DeviceMotionDetector::class, null, null) as DeviceMotionDetector
      val provider3 = scope.resolve(Clock::class, null, null) as Clock
      val provider4 = scope.resolve(PowerManager.WakeLock::class, null, null) as PowerManager.WakeLock
      val provider5 = scope.resolve(SingleProcessDataStore::class, null, StringQualifier("playbackSettings")) as SingleProcessDataStore<*>
      val provider6 = scope.resolve(SetRelativePositionForCurrentBook::class, null, null) as SetRelativePositionForCurrentBook
      // The constructor takes the coroutine scope before the player, so provider1 precedes
      // provider0 here. The "playbackSettings" store and DeviceMotionDetector are the same ones
      // case 5 asks for.
      SleepTimer(provider1, provider0, provider2, provider3, provider4, provider5, provider6,)
    }
    5 -> {
      // As in case 4, the player must arrive as parameter 0, or this branch fails before any scope
      // lookup.
      val provider0 = holder.elementAt(0, ExoPlayerImpl::class) as ExoPlayerImpl
      val provider1 = scope.resolve(CoroutineScope::class, null, null) as CoroutineScope
      val provider2 = scope.resolve(DeviceMotionDetector::class, null, null) as DeviceMotionDetector
      val provider3 = scope.resolve(SingleProcessDataStore::class, null, StringQualifier("playbackSettings")) as SingleProcessDataStore<*>
      // Same ordering as the sleep timer: the scope comes first, then the player from parameter 0.
      StopOnFaceDown(provider1, provider0, provider2, provider3,)
    }
    6 -> {
      val provider1 = scope.resolve(Context::class, null, null) as Context
      val provider2 = scope.resolve(LocaleProvider::class, null, null) as LocaleProvider
      // The episode-name helper built here is the type that cases 9, 17 and 24 resolve.
      PodcastEpisodeName(provider1, provider2)
    }
    7 -> {
      val provider1 = scope.resolve(AppDatabase::class, null, null) as AppDatabase
      val provider2 = scope.resolve(AudiobooksDao_Impl::class, null, null) as AudiobooksDao_Impl
      val provider3 = scope.resolve(PodcastsDao_Impl::class, null, null) as PodcastsDao_Impl
      // Built from the app database and both DAOs. Case 8 wraps this object.
      UpdatePodcastEpisodes(provider1, provider2, provider3)
    }
    8 -> {
      val provider1 = scope.resolve(UpdatePodcastEpisodes::class, null, null) as UpdatePodcastEpisodes
      // The Clock is resolved inline as the second constructor argument.
      UpdatePodcastFromFeed(provider1, scope.resolve(Clock::class, null, null) as Clock)
    }
    9 -> {
      val provider1 = scope.resolve(AppDatabase::class, null, null) as AppDatabase
      val provider2 = scope.resolve(PodcastsDao_Impl::class, null, null) as PodcastsDao_Impl
      val provider3 = scope.resolve(AudiobooksDao_Impl::class, null, null) as AudiobooksDao_Impl
      val provider4 = scope.resolve(PodcastEpisodeName::class, null, null) as PodcastEpisodeName
      UpdatePodcastNameConfig(provider1, provider2, provider3, provider4)
    }
    10 -> {
      val provider1 = scope.resolve(CoroutineScope::class, null, null) as CoroutineScope
      val provider2 = scope.resolve(PodcastsDao_Impl::class, null, null) as PodcastsDao_Impl
      // The "networkSettings" store is the same qualifier that case 24 uses for the view model.
      val provider3 = scope.resolve(SingleProcessDataStore::class, null, StringQualifier("networkSettings")) as SingleProcessDataStore<*>
      val provider4 = scope.resolve(PodcastsTaskScheduler::class, null, null) as PodcastsTaskScheduler
      val tree = AsciiCharTree()
      // Starts the background job right when the instance is created.
      provider1.launch(block = PodcastBackgroundRefresh(provider3, provider1, provider2, provider4, null, 18))
      // The value returned is the tree built above, not the refresh job. The job keeps running
      // under the resolved CoroutineScope until that scope or the job is cancelled.
      tree
    }
    11 -> {
      val provider1 = scope.resolve(AudiobooksDao_Impl::class, null, null) as AudiobooksDao_Impl
      val provider2 = scope.resolve(PodcastsDao_Impl::class, null, null) as PodcastsDao_Impl
      val provider3 = scope.resolve(AppDatabase::class, null, null) as AppDatabase
      // The database is resolved last but passed first, in line with DeletePodcast's parameter
      // order.
      DeletePodcast(provider3, provider1, provider2,)
    }
    12 -> {
      val provider1 = scope.resolve(Context::class, null, null) as Context
      // Only the Context is needed.
      PodcastTaskWorkManager(provider1)
    }
    13 -> {
      val provider1 = scope.resolve(Context::class, null, null) as Context
      val provider2 = scope.resolve(DispatcherProvider::class, null, null) as DispatcherProvider
      // Cases 16 and 17 resolve this storage by type.
      PodcastsFileStorage(provider1, provider2)
    }
    14 -> {
      val provider1 = scope.resolve(PodcastsDatabase::class, null, null) as PodcastsDatabase
      (provider1 as AppDatabase_Impl)._podcastsDao.value as PodcastsDao_Impl
    }
    15 -> {
      scope.resolve(OkHttpClient::class, null, null)
      // Each call makes a fresh AsciiCharTree and Events, so parsers built here share neither. The
      // Events handlers field is set to Dispatchers.IO before the parser receives it.
      val tree = AsciiCharTree()
      val events = Events()
      events.handlers = Dispatchers.IO
      RssParser(tree, events)
    }
    16 -> {
      val provider1 = scope.resolve(DispatcherProvider::class, null, null) as DispatcherProvider
      val provider2 = scope.resolve(PodcastsFileStorage::class, null, null) as PodcastsFileStorage
      val provider3 = scope.resolve(PodcastsDao_Impl::class, null, null) as PodcastsDao_Impl
      val provider4 = scope.resolve(Clock::class, null, null) as Clock
      // The dispatcher provider, case 13's storage, the podcasts DAO and a Clock go in that order.
      DeleteStalePodcastFiles(provider1, provider2, provider3, provider4)
    }
    17 -> {
      val provider1 = scope.resolve(AppDatabase::class, null, null) as AppDatabase
      val provider2 = scope.resolve(PodcastsDao_Impl::class, null, null) as PodcastsDao_Impl
      val provider3 = scope.resolve(AudiobooksDao_Impl::class, null, null) as AudiobooksDao_Impl
      val provider4 = scope.resolve(FileDownloader::class, null, null) as FileDownloader
      val provider5 = scope.resolve(PodcastsFileStorage::class, null, null) as PodcastsFileStorage
      val provider6 = scope.resolve(PodcastEpisodeName::class, null, null) as PodcastEpisodeName
      // Takes the app database, both DAOs, the downloader, case 13's storage and case 6's
      // episode-name helper.
      DownloadPendingPodcastEpisodes(provider1, provider2, provider3, provider4, provider5, provider6)
    }
    18 -> {
      val provider1 = scope.resolve(DispatcherProvider::class, null, null) as DispatcherProvider
      val provider2 = scope.resolve(OkHttpClient::class, null, null) as OkHttpClient
      val provider3 = scope.resolve(ParsePodcastFeed::class, null, null) as ParsePodcastFeed
      // The feed download takes the parser wrapper from case 19, which in turn resolves the
      // RssParser that case 15 builds.
      DownloadPodcastFeed(provider1, provider2, provider3,)
    }
    19 -> {
      val provider1 = scope.resolve(RssParser::class, null, null) as RssParser
      // Wraps the RssParser resolved from the scope.
      ParsePodcastFeed(provider1)
    }
    20 -> {
      val provider1 = scope.resolve(CoroutineScope::class, null, null) as CoroutineScope
      val provider2 = scope.resolve(ConnectivityManager::class, null, null) as ConnectivityManager
      // Gets the scope and the system ConnectivityManager. Case 24 resolves the result.
      CurrentNetworkType(provider1, provider2)
    }
    21 -> {
      val provider2 = scope.resolve(OkHttpClient::class, null, null) as OkHttpClient
      val provider1 = scope.resolve(DispatcherProvider::class, null, null) as DispatcherProvider
      // OkHttpClient is resolved first but passed second, following the constructor's order.
      GetPopularPodcastITunesIds(provider1, provider2)
    }
    22 -> {
      val provider1 = scope.resolve(GetPopularPodcastITunesIds::class, null, null) as GetPopularPodcastITunesIds
      // Combines the iTunes id lookup from case 21 with the PodcastIndexClient from case 26.
      GetPopularPodcasts(provider1, scope.resolve(PodcastIndexClient::class, null, null) as PodcastIndexClient)
    }
    // The search use case takes the index client and nothing else.
    23 -> SearchPodcasts(scope.resolve(PodcastIndexClient::class, null, null) as PodcastIndexClient)
    24 -> {
      // The first two values come from the injection parameters.
      val provider1 = holder.elementAt(0, String::class) as String
      // Parameter 1 must be a Uri. Passing the two values in the other order, or passing fewer
      // than two, fails here before any scope lookup.
      val provider2 = holder.elementAt(1, Uri::class) as Uri
      val provider3 = scope.resolve(SavedStateHandle::class, null, null) as SavedStateHandle
      val provider4 = scope.resolve(DownloadPodcastFeed::class, null, null) as DownloadPodcastFeed
      val provider5 = scope.resolve(SearchPodcasts::class, null, null) as SearchPodcasts
      val provider6 = scope.resolve(GetPopularPodcasts::class, null, null) as GetPopularPodcasts
      val provider7 = scope.resolve(UpdatePodcastFromFeed::class, null, null) as UpdatePodcastFromFeed
      val provider8 = scope.resolve(PodcastsDao_Impl::class, null, null) as PodcastsDao_Impl
      val provider9 = scope.resolve(PodcastEpisodeName::class, null, null) as PodcastEpisodeName
      val provider10 = scope.resolve(PodcastsTaskScheduler::class, null, null) as PodcastsTaskScheduler
      val provider11 = scope.resolve(UpdatePodcastNameConfig::class, null, null) as UpdatePodcastNameConfig
      val provider12 = scope.resolve(SingleProcessDataStore::class, null, StringQualifier("networkSettings")) as SingleProcessDataStore<*>
      val provider13 = scope.resolve(CurrentNetworkType::class, null, null) as CurrentNetworkType
      // The two parameter values lead, followed by eleven scope dependencies and then the
      // analytics object, all in constructor order. The scope must therefore also provide a
      // SavedStateHandle.
      PodcastEditViewModel(provider1, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, 
          scope.resolve(NoAnalytics::class, null, null) as NoAnalytics,)
    }
    // The view state flow is built from the podcasts DAO alone.
    25 -> PodcastsViewStateFlow(scope.resolve(PodcastsDao_Impl::class, null, null) as PodcastsDao_Impl)
    26 -> {
      val provider1 = scope.resolve(Context::class, null, null) as Context
      val provider2 = scope.resolve(OkHttpClient::class, null, null) as OkHttpClient
      // The key and secret are read from string resources through the resolved Context on every
      // call.
      val apiKey = provider1.getString(R.string.podcastindex_key)
      val apiSecret = provider1.getString(R.string.podcastindex_secret)
      var client: PodcastIndexClient? = null
      // This literal is the user agent. Because it is not blank, the client is always built here.
      // A blank value would instead throw IllegalArgumentException.
      if ("HomerPlayer2/1.5.12".isNotBlank()) {
        val config = PodcastIndexClientConfig()
        // The config's HTTP client builder is built around the resolved OkHttpClient.
        config.httpClientBuilder = PodcastsHttpClientBuilder(provider2, 0)
        // The key, secret and config go into the retry-plugin object, and the same config is
        // passed again to the client constructor.
        client = PodcastIndexClient(`HttpClientKt$installRetryPlugin$1`(apiKey, apiSecret, config), config)
      } else {
        throw IllegalArgumentException("User agent cannot be blank")
      }
      // client is non-null at this point because the only other path throws.
      client
    }
    27 -> {
      val provider1 = scope.resolve(FileDownloader::class, null, null) as FileDownloader
      // The samples URL is a plain String resolved under the qualifier "SamplesDownloader.Url". An
      // unqualified String binding would not match this lookup.
      val provider2 = scope.resolve(String::class, null, StringQualifier("SamplesDownloader.Url")) as String
      SamplesDownloader(provider1, provider2)
    }
    // The Context and scope are resolved inline, in constructor order.
    28 -> SamplesInstallController(scope.resolve(Context::class, null, null) as Context, scope.resolve(CoroutineScope::class, null, null) as CoroutineScope)
    else -> {
      // Reached for every classId not listed above, including negative ones. It depends on case
      // 27's SamplesDownloader as well as on SamplesUnpacker and AudiobookFolderManager bindings.
      val provider1 = scope.resolve(CoroutineScope::class, null, null) as CoroutineScope
      val provider2 = scope.resolve(DispatcherProvider::class, null, null) as DispatcherProvider
      val provider3 = scope.resolve(SamplesDownloader::class, null, null) as SamplesDownloader
      val provider4 = scope.resolve(SamplesUnpacker::class, null, null) as SamplesUnpacker
      val provider5 = scope.resolve(AudiobookFolderManager::class, null, null) as AudiobookFolderManager
      // Analytics is resolved as the concrete NoAnalytics type, as in case 24.
      SamplesInstaller(provider1, provider2, provider3, provider4, provider5, 
          scope.resolve(NoAnalytics::class, null, null) as NoAnalytics,)
    }
  }
}
