/*
 * Bundles many unrelated one-argument callbacks into one function class. Each instance holds a
 * numeric selector and one captured value, and invoke casts that value and the argument to the
 * types the selected branch expects, then runs that branch. The branches do many different things:
 * flag a disk cache, record snapshot reads, format input-method commands, build library metadata
 * from JSON, load dependency-injection modules, run two-pass database queries that fetch related
 * rows, update settings copies and install HTTP client plugins. Branches share no state beyond the
 * captured value, so the captured value and every argument must match the types its branch casts
 * to.
 */
package coil3.disk

import android.net.Uri
import androidx.collection.ArrayMap
import androidx.collection.MutableObjectIntMap
import androidx.collection.MutableScatterSet
import androidx.compose.material.ripple.RippleHostMap
import androidx.compose.runtime.MovableContentStateReference
import androidx.compose.runtime.PreconditionsKt
import androidx.compose.runtime.SingleSubscriptionSnapshotFlowManager
import androidx.compose.runtime.composer.gapbuffer.SlotTable
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.SaveableStateHolderImpl
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.TypefaceRequest
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.DeleteAllCommand
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand
import androidx.compose.ui.text.input.DeleteSurroundingTextInCodePointsCommand
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.FinishComposingTextCommand
import androidx.compose.ui.text.input.SetComposingRegionCommand
import androidx.compose.ui.text.input.SetComposingTextCommand
import androidx.compose.ui.text.input.SetSelectionCommand
import androidx.navigation3.runtime.EntryClassProvider
import androidx.navigation3.runtime.NavEntry
import androidx.navigationevent.NavigationEventTransitionState
import androidx.navigationevent.compose.NavigationEventState
import androidx.room.concurrent.CloseBarrier
import androidx.sqlite.SQLite
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.impl.WorkManagerImpl
import coil3.`RealImageLoader$execute$2$job$1`
import coil3.util.LifecyclesKt
import com.mikepenz.aboutlibraries.entity.Developer
import com.mikepenz.aboutlibraries.entity.Funding
import com.mikepenz.aboutlibraries.entity.Library
import com.mikepenz.aboutlibraries.entity.License
import com.mikepenz.aboutlibraries.entity.Organization
import com.mikepenz.aboutlibraries.entity.Scm
import com.velvivan.homerplayer2.analytics.NoAnalytics
import com.velvivan.homerplayer2.app.AppPresentSwipeGesture
import com.velvivan.homerplayer2.app.HomerPlayerApp
import com.velvivan.homerplayer2.app.StoredAppState
import com.velvivan.homerplayer2.audiobooks.Audiobook
import com.velvivan.homerplayer2.audiobooks.AudiobookFileWithDuration
import com.velvivan.homerplayer2.audiobooks.AudiobookPlaybackState
import com.velvivan.homerplayer2.audiobooks.AudiobooksDao
import com.velvivan.homerplayer2.audiobooks.AudiobooksDao_Impl
import com.velvivan.homerplayer2.contentui.ContentPanelViewModel
import com.velvivan.homerplayer2.onboarding.OnboardingContentViewModel
import com.velvivan.homerplayer2.player.service.DeviceMotionDetector
import com.velvivan.homerplayer2.podcasts.data.Podcast
import com.velvivan.homerplayer2.podcasts.data.PodcastEpisode
import com.velvivan.homerplayer2.podcasts.data.PodcastWithEpisodes
import com.velvivan.homerplayer2.podcasts.data.PodcastsDao_Impl
import com.velvivan.homerplayer2.settingsdata.ScreenOrientation
import com.velvivan.homerplayer2.settingsdata.UiSettings
import com.velvivan.homerplayer2.settingsdata.UiThemeMode
import com.velvivan.homerplayer2.settingsui.SettingsContentViewModel
import com.velvivan.homerplayer2.utils.DbTypeConverters
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttpEngine
import io.ktor.client.plugins.HttpClientPlugin
import io.ktor.client.plugins.PLUGIN_INSTALLED_LIST
import io.ktor.http.QueryKt
import io.ktor.util.ConcurrentSafeAttributes
import io.ktor.util.date.`GMTDate$$ExternalSyntheticLambda0`
import kotlin.time.DurationUnit
import kotlin.time.TimeSource
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.JobKt
import kotlinx.coroutines.channels.SendChannel
import okhttp3.ResponseBody
import okio.FileMetadata
import okio.internal.`ZipFilesKt$$ExternalSyntheticLambda3`
import org.json.JSONObject
import org.koin.android.ext.koin.`KoinExtKt$$ExternalSyntheticLambda1`
import org.koin.core.KoinApplication
import org.koin.core.logger.Level
import org.koin.core.module.Module

/**
 * Function implementations selected by [classId]; [captured] is the value each of them closes over.
 */
class DiskLruCacheExternalSyntheticLambda0(
    val classId: Int,
    val captured: Any?
) : (Any?) -> Any? {

    /**
     * Creates the branch-6 formatter. Only the edit command is captured; the CloseBarrier
     * parameter is accepted but not stored.
     */
    constructor(editCommand: EditCommand, closeBarrier: CloseBarrier) : this(6, editCommand)

    /**
     * Dispatches on classId. Branches that act only through side effects return Unit, the others
     * return what they compute, and any id outside 0 to 28 falls to the last branch, which
     * completes the captured job.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        when (classId) {
            // Only sets the error flag on the captured cache; the argument is ignored.
            0 -> {
                val cache = captured as DiskLruCache
                cache.hasJournalErrors = true
                return Unit
            }
            // Records arg as an object watched by the single active subscription. Storage grows in
            // steps: the first object sits alone in workingSoleWatchedObject, and the second moves
            // both into a new scatter set and clears the sole slot. Later objects are added to
            // that set.
            1 -> {
                val manager = captured as SingleSubscriptionSnapshotFlowManager
                // The !! throws when no channel is subscribed, so this branch must only run while
                // a subscription is active.
                val subscribedChannel = manager.subscribedChannel!!
                if (manager.subscribedChannel != subscribedChannel) {
                    PreconditionsKt.throwIllegalStateException("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions")
                }
                val workingWatchSet = manager.workingWatchSet
                val soleWatchedObject = manager.workingSoleWatchedObject
                // When the same object is read twice before a set exists, a set is still created
                // and holds it once, since a scatter set ignores duplicates.
                if (workingWatchSet == null) {
                    if (soleWatchedObject == null) {
                        manager.workingSoleWatchedObject = arg
                    } else {
                        val watchSet = MutableScatterSet<Any?>()
                        watchSet.add(soleWatchedObject)
                        watchSet.add(arg)
                        manager.workingWatchSet = watchSet
                        manager.workingSoleWatchedObject = null
                    }
                } else {
                    // A set and a sole object at the same time would break the growth rule above,
                    // so that state is rejected before adding.
                    if (soleWatchedObject != null) {
                        PreconditionsKt.throwIllegalStateException("workingSoleWatchedObject must be null when workingWatchSet is non-null")
                    }
                    workingWatchSet.add(arg)
                }
                return Unit
            }
            2 -> {
                // Turns the anchor of the argument's content reference into that anchor's current
                // index in the captured slot table.
                val slotTable = captured as SlotTable
                return slotTable.anchorIndex(LifecyclesKt.asGapAnchor((arg as MovableContentStateReference).anchor))
            }
            3 -> {
                // With no parent registry every value counts as saveable and the result is true;
                // otherwise the parent decides. The !! makes a null argument throw.
                val parentSaveableStateRegistry = (captured as SaveableStateHolderImpl).parentSaveableStateRegistry
                return parentSaveableStateRegistry?.canBeSaved(arg!!) ?: true
            }
            4 -> {
                // Records a read of arg against the observer's current scope. The work runs under
                // observedScopeMapsLock, so it cannot interleave with other code holding the same
                // lock.
                val observer = captured as SnapshotStateObserver
                synchronized(observer.observedScopeMapsLock) {
                    // Both !! require an active observation: calling this with no current map or
                    // no current scope throws.
                    val currentMap = observer.currentMap!!
                    val currentScope = currentMap.currentScope!!
                    val currentToken = currentMap.currentToken
                    var currentScopeReads = currentMap.currentScopeReads
                    // The per-scope read map is created on the first read in a scope and also
                    // registered in scopeToValues, so later reads in the same scope reuse it.
                    if (currentScopeReads == null) {
                        currentScopeReads = MutableObjectIntMap()
                        currentMap.currentScopeReads = currentScopeReads
                        currentMap.scopeToValues.set(currentScope, currentScopeReads)
                    }
                    currentMap.recordRead(arg!!, currentToken, currentScope, currentScopeReads)
                }
                return Unit
            }
            5 -> {
                val resolver = captured as FontFamilyResolverImpl
                // A non-request argument makes this cast throw. The result is the resolved
                // typeface of the family-less copy, not of the original request.
                val request = arg as TypefaceRequest
                // Resolves the same request without its font family.
                return resolver.resolve(
                    TypefaceRequest(
                        null,
                        request.fontWeight,
                        request.fontStyle,
                        request.fontSynthesis,
                        request.resourceLoaderCacheKey
                    )
                ).value
            }
            // Formats one edit command as a line of a command listing. The captured command gets
            // the " > " marker and every other command gets three spaces, so the descriptions stay
            // aligned.
            6 -> {
                val current = captured as EditCommand
                val command = arg as EditCommand
                val prefix = if (current === command) " > " else "   "
                val description = when (command) {
                    is CommitTextCommand -> {
                        // Commands that carry text report only its length, never the text. For
                        // example, committing "hello" with cursor 1 yields
                        // CommitTextCommand(text.length=5, newCursorPosition=1).
                        val builder = StringBuilder("CommitTextCommand(text.length=")
                        builder.append(command.annotatedString.text.length)
                        builder.append(", newCursorPosition=")
                        builder.append(command.newCursorPosition)
                        builder.append(')')
                        builder.toString()
                    }
                    is SetComposingTextCommand -> {
                        val builder = StringBuilder("SetComposingTextCommand(text.length=")
                        builder.append(command.annotatedString.text.length)
                        builder.append(", newCursorPosition=")
                        builder.append(command.newCursorPosition)
                        builder.append(')')
                        builder.toString()
                    }
                    is SetComposingRegionCommand -> command.toString()
                    is DeleteSurroundingTextCommand -> command.toString()
                    is DeleteSurroundingTextInCodePointsCommand -> command.toString()
                    is SetSelectionCommand -> command.toString()
                    is FinishComposingTextCommand -> "FinishComposingTextCommand()"
                    is DeleteAllCommand -> "DeleteAllCommand()"
                    else -> {
                        // Anonymous implementations have no simple name, so a fixed placeholder is
                        // used instead.
                        val simpleName = command::class.simpleName
                        "Unknown EditCommand: " + (simpleName ?: "{anonymous EditCommand}")
                    }
                }
                // For example, when the argument is the captured DeleteAllCommand, the result is "
                // > DeleteAllCommand()".
                return prefix + description
            }
            7 -> {
                val rippleHostMap = captured as RippleHostMap
                // The provider is looked up by the argument's runtime class. A missing key, or a
                // value of another type, yields null through the safe cast.
                val provider = rippleHostMap.indicationToHostMap.get(arg!!::class) as? EntryClassProvider<Any>
                rippleHostMap.hostToIndicationMap.get(arg)
                // An argument whose class has no provider throws IllegalStateException with the
                // argument in the message.
                if (provider == null) {
                    error("Unknown screen $arg")
                }
                // The entry wraps arg itself. Its content key and metadata are computed from arg
                // by the provider's functions, and the provider's content is reused as is.
                return NavEntry(
                    arg,
                    provider.clazzContentKey.invoke(arg),
                    provider.metadata.invoke(arg) as Map<*, *>,
                    provider.content
                )
            }
            8 -> {
                (captured as SaveableStateHolder).removeState(arg!!)
                return Unit
            }
            9 -> {
                val entry = captured as NavEntry<*>
                // Acts as a match predicate: true when the argument entry has the same content key
                // as the captured entry, whatever its other fields hold.
                return (arg as NavEntry<*>).contentKey == entry.contentKey
            }
            10 -> {
                (captured as SnapshotStateMap<Any?, Any?>).remove(arg)
                return Unit
            }
            11 -> {
                val state = captured as NavigationEventState<*>
                // Replaces the state's transition state with the argument; a non-transition
                // argument makes the cast throw.
                state.transitionState = arg as NavigationEventTransitionState
                return Unit
            }
            12 -> {
                val metadata = captured as FileMetadata
                metadata.extras = arg as FrameworkSQLiteDatabase
                return Unit
            }
            // Builds one Library from a JSON object. License ids are resolved against the captured
            // map. Optional string fields become null when absent, while uniqueId and the funding
            // fields are required.
            13 -> {
                val licensesById = captured as LinkedHashMap<*, *>
                val json = arg as JSONObject
                // A missing licenses array yields no licenses. An id that is not in the map
                // becomes null here and is filtered out below.
                val licenseArray = json.optJSONArray("licenses")
                val licenseEntries: List<License?> = if (licenseArray == null) {
                    emptyList()
                } else {
                    val entries = ArrayList<License?>()
                    for (index in 0 until licenseArray.length()) {
                        entries.add(licensesById.get(licenseArray.getString(index)) as License?)
                    }
                    entries
                }
                // The hash set also removes repeats. For example, the ids [a, a, x] with only a
                // known produce a set holding one license.
                val licenses = licenseEntries.filterNotNull().toHashSet()
                val developerArray = json.optJSONArray("developers")
                // Each developer keeps both name and organisationUrl as nullable strings; a
                // missing developers array gives an empty list.
                val developers: List<Developer> = if (developerArray != null) {
                    val list = ArrayList<Developer>()
                    for (index in 0 until developerArray.length()) {
                        val developerJson = developerArray.getJSONObject(index)
                        list.add(
                            Developer(
                                QueryKt.optStringOrNull(developerJson, "name"),
                                QueryKt.optStringOrNull(developerJson, "organisationUrl")
                            )
                        )
                    }
                    list
                } else {
                    emptyList()
                }
                val organizationJson = json.optJSONObject("organization")
                val organization = if (organizationJson != null) {
                    // A missing organization name becomes an empty string, while a missing url
                    // stays null.
                    Organization(organizationJson.optString("name") ?: "", QueryKt.optStringOrNull(organizationJson, "url"))
                } else {
                    null
                }
                val scmJson = json.optJSONObject("scm")
                var scm: Scm? = null
                // Scm is built only when an scm object is present, and any of its three strings
                // may be null.
                if (scmJson != null) {
                    scm = Scm(
                        QueryKt.optStringOrNull(scmJson, "connection"),
                        QueryKt.optStringOrNull(scmJson, "developerConnection"),
                        QueryKt.optStringOrNull(scmJson, "url")
                    )
                }
                val fundingArray = json.optJSONArray("funding")
                var funding: List<Funding> = emptyList()
                if (fundingArray != null) {
                    val list = ArrayList<Funding>()
                    funding = list
                    // Unlike the optional fields, funding entries need both platform and url;
                    // getString throws JSONException if either is missing, which aborts the whole
                    // library.
                    for (index in 0 until fundingArray.length()) {
                        val fundingJson = fundingArray.getJSONObject(index)
                        list.add(Funding(fundingJson.getString("platform"), fundingJson.getString("url")))
                    }
                }
                val fundingSet = funding.toSet()
                // uniqueId is mandatory, because getString throws JSONException when it is absent.
                // It also becomes the display name when name is missing.
                val uniqueId = json.getString("uniqueId")
                return Library(
                    uniqueId,
                    QueryKt.optStringOrNull(json, "artifactVersion"),
                    json.optString("name", uniqueId),
                    QueryKt.optStringOrNull(json, "description"),
                    QueryKt.optStringOrNull(json, "website"),
                    developers,
                    organization,
                    scm,
                    licenses,
                    fundingSet,
                    QueryKt.optStringOrNull(json, "tag")
                )
            }
            14 -> {
                // Returns a new state object built by the copy helper from the argument state,
                // with fixed values for the passed fields.
                val gesture = captured as AppPresentSwipeGesture
                val state = arg as StoredAppState
                if (!state.hasPresentSwipeGesture) {
                    val analytics: NoAnalytics = gesture.analytics
                }
                return StoredAppState.`copy$default`(state, 0L, 0L, 29)
            }
            // Configures the dependency-injection application in two loads. First, a module filled
            // by a lambda that captures the app is loaded with overrides allowed. Then the app
            // module is loaded using the application's own allowOverride setting.
            15 -> {
                val app = captured as HomerPlayerApp
                val application = arg as KoinApplication
                val koin = application.koin
                val level = Level.INFO
                val loggerLevel = Level.NONE
                val contextModule = Module()
                `KoinExtKt$$ExternalSyntheticLambda1`(app, 0).invoke(contextModule)
                // The first module is loaded with override set to true, so its definitions may
                // replace ones already registered.
                koin.loadModules(listOf(contextModule), true)
                val appModule = Module()
                `ZipFilesKt$$ExternalSyntheticLambda3`(7).invoke(appModule)
                val modules = listOf(appModule)
                val allowOverride = application.allowOverride
                // Loading is only timed when the logger level admits INFO messages.
                if (loggerLevel <= level) {
                    val mark = TimeSource.Monotonic.markNow()
                    // Both paths load the same modules with the same override flag; they differ
                    // only in whether a monotonic time mark is taken around the load.
                    koin.loadModules(modules, allowOverride)
                    mark.elapsedNow().toLong(DurationUnit.MICROSECONDS)
                } else {
                    koin.loadModules(modules, allowOverride)
                }
                return Unit
            }
            // Loads every audiobook with its playback state and its files, using two passes over
            // one prepared statement. The first pass collects ids as map keys, the relationship
            // fetchers fill those maps, and the second pass, after reset, builds results in query
            // order.
            16 -> {
                val dao = captured as AudiobooksDao_Impl
                val connection = arg as SQLiteConnection
                // Orders rows with localized collation on the primary key and on the display name,
                // with the secondary key compared in between.
                val statement = connection.prepare("SELECT * FROM audiobooks\n           ORDER BY primary_sort_key COLLATE LOCALIZED,\n                    secondary_sort_key ASC,\n                    display_name COLLATE LOCALIZED")
                return try {
                    // Column indexes are resolved once by name. A missing column throws here, and
                    // the finally block still closes the statement.
                    val idColumn = SQLite.getColumnIndexOrThrow(statement, "id")
                    val displayNameColumn = SQLite.getColumnIndexOrThrow(statement, "display_name")
                    val primarySortKeyColumn = SQLite.getColumnIndexOrThrow(statement, "primary_sort_key")
                    val secondarySortKeyColumn = SQLite.getColumnIndexOrThrow(statement, "secondary_sort_key")
                    val rootFolderUriColumn = SQLite.getColumnIndexOrThrow(statement, "root_folder_uri")
                    val playbackStates = ArrayMap<String, AudiobookPlaybackState?>(0)
                    val files = ArrayMap<String, ArrayList<AudiobookFileWithDuration>>(0)
                    while (statement.step()) {
                        // Each id is seeded with null, so a book with no stored playback state
                        // still has a key and ends up with a null state.
                        playbackStates.put(statement.getText(idColumn), null)
                        val id = statement.getText(idColumn)
                        // Each id gets an empty list, so a book with no files still resolves in
                        // getValue below instead of throwing.
                        if (!files.containsKey(id)) {
                            files.put(id, ArrayList())
                        }
                    }
                    // Rewinds the statement so the second loop reads the same rows again, after
                    // the maps have been filled.
                    statement.reset()
                    dao.__fetchRelationshipaudiobookPlaybackStatesAscomVelvivanHomerplayer2AudiobooksAudiobookPlaybackState(connection, playbackStates)
                    dao.__fetchRelationshipAudiobookFileWithDurationAscomVelvivanHomerplayer2AudiobooksAudiobookFileWithDuration(connection, files)
                    val result = ArrayList<AudiobooksDao.AudiobookWithState>()
                    while (statement.step()) {
                        val id = statement.getText(idColumn)
                        val displayName = statement.getText(displayNameColumn)
                        val primarySortKey = statement.getText(primarySortKeyColumn)
                        // The secondary sort key is the only nullable column here; the other
                        // columns are read as non-null text.
                        val secondarySortKey = if (statement.isNull(secondarySortKeyColumn)) null else statement.getText(secondarySortKeyColumn)
                        val rootFolderUri: Uri = DbTypeConverters.toUri(statement.getText(rootFolderUriColumn))
                        val audiobook = Audiobook(id, displayName, primarySortKey, secondarySortKey, rootFolderUri)
                        val playbackState = playbackStates.get(statement.getText(idColumn))
                        // getValue cannot miss here, because the first pass seeded every id that
                        // this pass reads.
                        val audiobookFiles: List<AudiobookFileWithDuration> = files.getValue(statement.getText(idColumn))
                        result.add(AudiobooksDao.AudiobookWithState(audiobook, playbackState, audiobookFiles))
                    }
                    result
                } finally {
                    // Closes the statement whether the result was built or a lookup, fetch or
                    // conversion threw.
                    statement.close()
                }
            }
            17 -> {
                val actions = captured as List<CustomAccessibilityAction>
                val receiver = arg as SemanticsPropertyReceiver
                // Publishes the captured list as the node's custom accessibility actions.
                receiver.set(SemanticsActions.CustomActions, actions)
                return Unit
            }
            18 -> {
                val model: ContentPanelViewModel = captured as OnboardingContentViewModel
                val uri = arg as Uri
                // Starts a coroutine in the model's main scope for the given uri and returns at
                // once, without waiting for that work.
                JobKt.`launch$default`(model.mainScope, null, null, `RealImageLoader$execute$2$job$1`(model, uri, null, 10), 3)
                return Unit
            }
            19 -> {
                val channel = captured as SendChannel<DeviceMotionDetector.MotionType>
                // trySend never suspends. If the channel cannot take the value now, the value is
                // dropped and the failed result is ignored.
                channel.trySend(arg as DeviceMotionDetector.MotionType)
                return Unit
            }
            20 -> {
                val info = captured as CollectionInfo
                val receiver = arg as SemanticsPropertyReceiver
                // Publishes the captured collection info as a semantics property of the receiving
                // node.
                receiver.set(SemanticsProperties.CollectionInfo, info)
                return Unit
            }
            21 -> {
                val workManager = captured as WorkManagerImpl
                // Enqueues the periodic request under the REPLACE policy, which replaces any
                // existing periodic work that has the same unique name.
                workManager.enqueueUniquePeriodicWork(ExistingPeriodicWorkPolicy.REPLACE, arg as PeriodicWorkRequest)
                return Unit
            }
            // Loads every podcast with its episodes in the same two-pass form as the audiobook
            // query: feed URIs are collected first, episodes are fetched into those keys, and rows
            // are rebuilt after reset.
            22 -> {
                val dao = captured as PodcastsDao_Impl
                val connection = arg as SQLiteConnection
                // Podcasts come back ordered by title ascending.
                val statement = connection.prepare("SELECT * FROM podcasts ORDER BY title ASC")
                return try {
                    val feedUriColumn = SQLite.getColumnIndexOrThrow(statement, "feed_uri")
                    val titleColumn = SQLite.getColumnIndexOrThrow(statement, "title")
                    val titleOverrideColumn = SQLite.getColumnIndexOrThrow(statement, "title_override")
                    val includeEpisodeDateColumn = SQLite.getColumnIndexOrThrow(statement, "include_episode_date")
                    val includePodcastTitleColumn = SQLite.getColumnIndexOrThrow(statement, "include_podcast_title")
                    val includeEpisodeTitleColumn = SQLite.getColumnIndexOrThrow(statement, "include_episode_title")
                    val downloadEpisodeCountColumn = SQLite.getColumnIndexOrThrow(statement, "download_episode_count")
                    val episodes = ArrayMap<String, ArrayList<PodcastEpisode>>(0)
                    while (statement.step()) {
                        val feedUri = statement.getText(feedUriColumn)
                        if (!episodes.containsKey(feedUri)) {
                            // Each feed gets an empty list, so a podcast with no episodes still
                            // resolves in getValue below.
                            episodes.put(feedUri, ArrayList())
                        }
                    }
                    statement.reset()
                    dao.__fetchRelationshippodcastEpisodesAscomVelvivanHomerplayer2PodcastsDataPodcastEpisode(connection, episodes)
                    val result = ArrayList<PodcastWithEpisodes>()
                    while (statement.step()) {
                        val feedUri = statement.getText(feedUriColumn)
                        val title = statement.getText(titleColumn)
                        val titleOverride = if (statement.isNull(titleOverrideColumn)) null else statement.getText(titleOverrideColumn)
                        // Flags are stored as integers, and any non-zero value reads as true. For
                        // example, 0 gives false and 2 gives true.
                        val includeEpisodeDate = statement.getLong(includeEpisodeDateColumn).toInt() != 0
                        val includePodcastTitle = statement.getLong(includePodcastTitleColumn).toInt() != 0
                        val includeEpisodeTitle = statement.getLong(includeEpisodeTitleColumn).toInt() != 0
                        // The episode count is read as a long and narrowed to an Int.
                        val downloadEpisodeCount = statement.getLong(downloadEpisodeCountColumn).toInt()
                        val podcast = Podcast(feedUri, title, titleOverride, includeEpisodeDate, includePodcastTitle, includeEpisodeTitle, downloadEpisodeCount)
                        // getValue cannot miss here, because the first pass seeded every feed URI
                        // read again here.
                        val podcastEpisodes: List<PodcastEpisode> = episodes.getValue(statement.getText(feedUriColumn))
                        result.add(PodcastWithEpisodes(podcast, podcastEpisodes))
                    }
                    result
                } finally {
                    // Closes the statement whether or not building the result threw.
                    statement.close()
                }
            }
            23 -> {
                val model: ContentPanelViewModel = captured as SettingsContentViewModel
                val uri = arg as Uri
                // Same as the onboarding branch: starts a coroutine for the uri in the settings
                // model's main scope and does not wait for it.
                JobKt.`launch$default`(model.mainScope, null, null, `RealImageLoader$execute$2$job$1`(model, uri, null, 10), 3)
                return Unit
            }
            24 -> {
                val orientation = captured as ScreenOrientation
                val settings = arg as UiSettings
                // Returns a new settings object carrying the captured orientation; the argument
                // settings object is passed to the copy helper as the source.
                return UiSettings.`copy$default`(settings, false, 0L, false, false, null, false, false, null, orientation, false, null, 3583)
            }
            25 -> {
                val mode = captured as UiThemeMode
                val settings = arg as UiSettings
                // Returns a new settings object carrying the captured theme mode, built from the
                // argument settings in the same way.
                return UiSettings.`copy$default`(settings, false, 0L, false, false, null, false, false, null, null, false, mode, 2047)
            }
            26 -> {
                // Installs the captured plugin into the argument client. The client's
                // installed-plugins registry is created on first use, and the plugin's
                // configuration must already be registered under its key.
                val plugin = captured as HttpClientPlugin<Any, Any>
                val client = arg as HttpClient
                val installedPlugins = client.attributes.computeIfAbsent(PLUGIN_INSTALLED_LIST, `GMTDate$$ExternalSyntheticLambda0`(19)) as ConcurrentSafeAttributes
                // The !! throws when no configuration was registered for this plugin's key.
                val configuration = client.config.pluginConfigurations.get(plugin.key)!!
                val pluginInstance = plugin.prepare(configuration)
                plugin.install(pluginInstance, client)
                // The instance is recorded only after install returns, so an install that throws
                // leaves no registry entry.
                installedPlugins.put(plugin.key, pluginInstance)
                return Unit
            }
            27 -> {
                val engine = captured as OkHttpEngine
                // Closes the captured engine; the argument is ignored.
                engine.close()
                return Unit
            }
            28 -> {
                // The body may be null, and it is closed only when present.
                val body = captured as ResponseBody?
                if (body != null) {
                    body.close()
                }
                return Unit
            }
            else -> {
                (captured as CompletableJob).complete()
                return Unit
            }
        }
    }
}
