/*
 * Keeps four untyped fields whose contents depend on the constructor, and each group of methods
 * works on one of those layouts. The roles are queuing HTTP calls on a lazily made thread pool,
 * tracking connected media controllers with per-controller command queues, parsing subtitle bitmap
 * sections into cues, running per-dimension animation specs, caching view models, indexing emoji
 * metadata, registering navigation inputs and handlers, wrapping action modes and menus, and
 * building TLS key and trust managers. A method reads the fields as the types its matching
 * constructor stored. For calls, promoteAndExecute moves ready calls into the running deque under
 * the instance lock and submits them, and finished removes each completed call and promotes again.
 * For controllers, every lookup and change of the two maps synchronizes on a private lock object,
 * while work for the session is posted to its application handler after that lock is released.
 */
package okhttp3

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Typeface
import android.os.Handler
import android.service.media.MediaBrowserService
import android.view.Menu
import android.view.MenuItem

import androidx.appcompat.view.ActionMode
import androidx.appcompat.view.SupportActionModeWrapper
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuItemWrapperICS
import androidx.appcompat.view.menu.MenuWrapperICS
import androidx.collection.ArrayMap
import androidx.collection.SimpleArrayMap
import androidx.compose.animation.core.`Animation$_CC`
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.FloatAnimationSpec
import androidx.compose.animation.core.VectorizedFiniteAnimationSpec
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.input.nestedscroll.NestedScrollNode
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.NodeChain
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.node.requireLayoutNode
import androidx.compose.ui.unit.Velocity
import androidx.core.internal.view.SupportMenuItem
import androidx.datastore.core.`SimpleActor$offer$2`
import androidx.datastore.core.SingleProcessDataStore
import androidx.emoji2.text.MetadataRepo
import androidx.emoji2.text.TypefaceEmojiRasterizer
import androidx.emoji2.text.flatbuffer.MetadataList
import androidx.lifecycle.FlowExtKt
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.media3.common.C
import androidx.media3.common.FlagSet
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.text.Cue
import androidx.media3.common.util.Consumer
import androidx.media3.common.util.ParsableByteArray
import androidx.media3.common.util.Util
import androidx.media3.container.NalUnitUtil
import androidx.media3.extractor.text.CuesWithTiming
import androidx.media3.extractor.text.SubtitleParser
import androidx.media3.extractor.text.pgs.PgsParser
import androidx.media3.session.CommandButton
import androidx.media3.session.ConnectedControllersManager
import androidx.media3.session.`ConnectedControllersManager$$ExternalSyntheticLambda1`
import androidx.media3.session.ConnectedControllersManager.ConnectedControllerRecord
import androidx.media3.session.MediaSession
import androidx.media3.session.MediaSessionImpl
import androidx.media3.session.`MediaSessionImpl$$ExternalSyntheticLambda5`
import androidx.media3.session.MediaSessionServiceLegacyStub
import androidx.media3.session.PlayerInfo
import androidx.media3.session.SessionCommand
import androidx.media3.session.SessionCommands
import androidx.media3.session.legacy.MediaBrowserServiceCompat
import androidx.media3.session.legacy.MediaSessionManager
import androidx.navigationevent.NavigationEvent
import androidx.navigationevent.NavigationEventHandler
import androidx.navigationevent.NavigationEventInput
import androidx.navigationevent.NavigationEventProcessor
import androidx.navigationevent.NavigationEventTransitionState
import androidx.navigationevent.OnBackInvokedInput
import androidx.room.EntityUpsertAdapter
import androidx.work.`OperationKt$$ExternalSyntheticLambda0`
import androidx.work.impl.`Processor$$ExternalSyntheticLambda2`
import androidx.work.impl.StartStopToken

import com.google.common.collect.ImmutableList
import com.google.common.collect.RegularImmutableList

import io.ktor.events.Events
import io.ktor.http.QueryKt
import io.ktor.http.URLParserException

import java.io.IOException
import java.io.InterruptedIOException
import java.lang.ref.WeakReference
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.UnrecoverableKeyException
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.ExecutorService
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.zip.Inflater

import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.X509KeyManager

import kotlin.jvm.internal.ClassReference
import kotlin.reflect.KClass
import kotlin.text.MatcherMatchResult
import kotlin.time.Duration

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.launch

import okhttp3.internal.connection.RealCall
import okhttp3.internal.okHttpName
import okhttp3.internal.threadFactory
import okhttp3.internal.toImmutableList
import okhttp3.tls.HeldCertificate
import okhttp3.tls.internal.TlsUtil

open class Dispatcher : VectorizedFiniteAnimationSpec<AnimationVector>, SubtitleParser {
    /**
     * Holds, depending on the constructor, the deque of calls waiting to run, the emoji id char
     * array, a hash map, the key-to-controller map, the view-model factory, the buffer for
     * inflated subtitle data, or the value vector that getValueFromNanos creates on first use.
     */
    @JvmField
    var readyAsyncCalls: Any? = null

    /**
     * Holds, depending on the constructor, the running async calls, the emoji trie root, the
     * controller-to-record map, the default creation extras, the subtitle cue builder, or the
     * velocity vector; track and cancel synchronize on whatever it holds.
     */
    @JvmField
    var runningAsyncCalls: Any? = null

    /**
     * Holds, depending on the constructor, the running sync calls, the typeface, the weak session
     * reference, the view-model lock object, the legacy stub, or a lazily created Inflater or
     * end-velocity vector.
     */
    @JvmField
    var runningSyncCalls: Any? = null

    /**
     * Holds, depending on the constructor, the thread pool once executorService creates it, the
     * emoji metadata list, the controller-registry lock, the view-model store, the raw subtitle
     * buffer, or the per-dimension animation specs.
     */
    @JvmField
    var executorServiceOrNull: Any? = null

    /**
     * Indexes emoji metadata. It keeps the typeface and metadata list, builds a root trie node,
     * fills the char array with each entry's id, and inserts every entry into the trie by its code
     * points. __offset returns 0 when a FlatBuffers field is absent, so a list without field 6
     * yields count 0, a zero-length char array and no entries.
     */
    constructor(typeface: Typeface, metadataList: MetadataList) {
        runningSyncCalls = typeface
        executorServiceOrNull = metadataList
        runningAsyncCalls = MetadataRepo.Node(1024)
        // The vector length is read indirectly: the int at the field position is a relative offset
        // to the vector, whose first int is its element count.
        val listOffset = metadataList.__offset(6)
        val listLength = if (listOffset != 0) {
            val vectorPosition = listOffset + metadataList.bb_pos
            metadataList.bb.getInt(metadataList.bb.getInt(vectorPosition) + vectorPosition)
        } else {
            0
        }
        // Each code point takes up to two chars
        readyAsyncCalls = CharArray(listLength * 2)
        // The same count is read again for the loop bound, so the loop never writes past the char
        // array sized from the first read.
        val countOffset = metadataList.__offset(6)
        val count = if (countOffset != 0) {
            val vectorPosition = countOffset + metadataList.bb_pos
            metadataList.bb.getInt(metadataList.bb.getInt(vectorPosition) + vectorPosition)
        } else {
            0
        }
        for (index in 0 until count) {
            val rasterizer = TypefaceEmojiRasterizer(this, index)
            val idItem = rasterizer.metadataItem
            val idOffset = idItem.__offset(4)
            // Character.toChars writes one char for a BMP id and two for a supplementary one, so
            // each entry owns slots index*2 and index*2+1; entry 3, for example, writes at chars 6
            // and 7. A missing id field writes code point 0.
            Character.toChars(
                if (idOffset != 0) idItem.bb.getInt(idOffset + idItem.bb_pos) else 0,
                readyAsyncCalls as CharArray,
                index * 2
            )
            val lengthItem = rasterizer.metadataItem
            val lengthOffset = lengthItem.__offset(16)
            val codepointsLength = if (lengthOffset != 0) {
                val vectorPosition = lengthOffset + lengthItem.bb_pos
                lengthItem.bb.getInt(lengthItem.bb.getInt(vectorPosition) + vectorPosition)
            } else {
                0
            }
            // An entry without code points would be put with end index -1, so it is rejected
            // before the trie is touched.
            if (codepointsLength <= 0) {
                throw IllegalArgumentException("invalid metadata codepoint length")
            }
            val rootNode = runningAsyncCalls as MetadataRepo.Node
            val putItem = rasterizer.metadataItem
            val putOffset = putItem.__offset(16)
            val putLength = if (putOffset != 0) {
                val vectorPosition = putOffset + putItem.bb_pos
                putItem.bb.getInt(putItem.bb.getInt(vectorPosition) + vectorPosition)
            } else {
                0
            }
            // Inserts the rasterizer under its code point sequence from position 0 to the last
            // index; an entry with 2 code points uses range 0..1.
            rootNode.put(rasterizer, 0, putLength - 1)
        }
    }

    /**
     * Chooses a field layout by kind: 6 stores one object built with this instance; 9 stores a
     * list plus two hash maps; 13 stores two byte buffers and a cue builder for parse; 18 stores
     * two lists; and any other value stores the three empty deques used by the call-dispatch
     * methods.
     */
    constructor(kind: Int) {
        when (kind) {
            6 -> runningAsyncCalls = `Handshake$peerCertificates$2`(3, this)
            9 -> {
                executorServiceOrNull = ArrayList<Any?>()
                readyAsyncCalls = HashMap<Any?, Any?>()
                runningAsyncCalls = HashMap<Any?, Any?>()
            }
            13 -> {
                executorServiceOrNull = ParsableByteArray()
                readyAsyncCalls = ParsableByteArray()
                runningAsyncCalls = PgsParser.CueBuilder()
            }
            18 -> {
                runningAsyncCalls = ArrayList<Any?>()
                runningSyncCalls = ArrayList<Any?>()
            }
            else -> {
                readyAsyncCalls = ArrayDeque<Any?>()
                runningAsyncCalls = ArrayDeque<Any?>()
                runningSyncCalls = ArrayDeque<Any?>()
            }
        }
    }

    /**
     * Sets up the connected-controller registry: the key-to-controller map, the
     * controller-to-record map, and a private lock object that the registry methods synchronize
     * on. The session is held through a weak reference, so this registry does not keep it from
     * being garbage-collected.
     */
    constructor(session: MediaSessionImpl?) {
        readyAsyncCalls = ArrayMap<Any?, Any?>(0)
        runningAsyncCalls = ArrayMap<Any?, Any?>(0)
        executorServiceOrNull = Any()
        runningSyncCalls = WeakReference(session)
    }

    /**
     * Keeps the store, factory and default extras for getViewModel; the fresh object in
     * runningSyncCalls only serves as that method's lock.
     */
    constructor(store: ViewModelStore, factory: ViewModelProvider.Factory, defaultExtras: CreationExtras) {
        executorServiceOrNull = store
        readyAsyncCalls = factory
        runningAsyncCalls = defaultExtras
        runningSyncCalls = Duration.Companion(12)
    }

    /**
     * getCurrentBrowserInfo and onCreate read the stub back from runningSyncCalls; the list starts
     * empty.
     */
    constructor(stub: MediaSessionServiceLegacyStub?) {
        runningSyncCalls = stub
        executorServiceOrNull = ArrayList<Any?>()
    }

    /**
     * A null list becomes the empty immutable list; the other three values are stored as given.
     */
    constructor(
        list: RegularImmutableList<*>?,
        signalInfos: NalUnitUtil.H265VideoSignalInfosAndIndices?,
        upsertAdapter: EntityUpsertAdapter?,
        otherSignalInfos: NalUnitUtil.H265VideoSignalInfosAndIndices?
    ) {
        executorServiceOrNull = if (list != null) ImmutableList.copyOf(list) else RegularImmutableList.EMPTY
        readyAsyncCalls = signalInfos
        runningAsyncCalls = upsertAdapter
        runningSyncCalls = otherSignalInfos
    }

    /**
     * Stores the per-dimension animation specs that getDurationNanos and the vector methods index
     * by dimension.
     */
    constructor(animations: DrawResult?) {
        executorServiceOrNull = animations
    }

    constructor(spec: FloatAnimationSpec) : this(DrawResult(12, spec))

    /**
     * Leaves all four fields null; any method that casts them with a non-null assertion needs them
     * assigned first.
     */
    constructor()

    /**
     * Registers a controller under its key. If the key is already known, it only replaces the
     * command sets on the record of the controller already stored for that key, and the passed
     * controllerInfo is not stored. getController takes the same lock again, which is allowed
     * because Java monitors are reentrant.
     */
    fun addController(
        controllerKey: Any?,
        controllerInfo: MediaSession.ControllerInfo?,
        sessionCommands: SessionCommands?,
        playerCommands: Player.Commands?
    ) {
        synchronized(executorServiceOrNull!!) {
            val controller = getController(controllerKey)
            if (controller == null) {
                (readyAsyncCalls as ArrayMap<Any?, Any?>).put(controllerKey, controllerInfo)
                (runningAsyncCalls as ArrayMap<Any?, Any?>).put(
                    controllerInfo,
                    ConnectedControllerRecord(controllerKey, NodeChain.Differ(), sessionCommands, playerCommands)
                )
            } else {
                // The record is found through the stored controller rather than the argument,
                // since both maps are keyed from the entries added together above.
                val record = (runningAsyncCalls as ArrayMap<Any?, Any?>)[controller] as ConnectedControllerRecord
                record.sessionCommands = sessionCommands
                record.playerCommands = playerCommands
            }
        }
    }

    /**
     * Only priorities 0 and 1 are accepted here; the one-argument overload registers with -1. An
     * input already in the set is ignored, so the processor never receives it twice.
     */
    fun addInput(input: OnBackInvokedInput, priority: Int) {
        if (priority != 1 && priority != 0) {
            throw IllegalArgumentException("Unsupported priority value: $priority")
        }
        if ((runningSyncCalls as LinkedHashSet<Any?>).add(input)) {
            (readyAsyncCalls as NavigationEventProcessor).addInput(this, input, priority)
        }
    }

    /**
     * Queues a command for a connected controller and adds its player command code to the
     * accumulated set; for a controller with no record the command is dropped without error.
     */
    fun addToCommandQueue(
        controllerInfo: MediaSession.ControllerInfo?,
        commandCode: Int,
        command: ConnectedControllersManager.AsyncCommand?
    ) {
        synchronized(executorServiceOrNull!!) {
            val record = (runningAsyncCalls as ArrayMap<Any?, Any?>)[controllerInfo] as ConnectedControllerRecord?
            if (record != null) {
                val commandQueuePlayerCommands = record.commandQueuePlayerCommands
                // Player.Commands is rebuilt rather than changed in place: accumulated codes {1,
                // 4} plus 7 give a new set {1, 4, 7}.
                val builder = FlagSet.Builder()
                builder.addAll(commandQueuePlayerCommands.flags)
                builder.add(commandCode)
                record.commandQueuePlayerCommands = Player.Commands(builder.build())
                record.commandQueue.add(command)
            }
        }
    }

    /**
     * Builds a key manager and trust manager pair. The held certificate and its private key,
     * followed by the intermediates, go into an in-memory key store, and the certificates in
     * runningAsyncCalls together with the host list go into the trust manager. Throws when the
     * platform yields anything but exactly one X509KeyManager.
     */
    @Throws(
        IOException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        UnrecoverableKeyException::class,
        CertificateException::class
    )
    fun build(): MatcherMatchResult {
        val insecureHosts = (runningSyncCalls as ArrayList<String>).toImmutableList()
        val heldCertificate = executorServiceOrNull as HeldCertificate?
        var intermediates = readyAsyncCalls as Array<X509Certificate>?
        if (intermediates == null) {
            intermediates = arrayOf()
        }
        val certificates = Arrays.copyOf(intermediates, intermediates.size)
        val password = TlsUtil.password
        val keyStore = KeyStore.getInstance(KeyStore.getDefaultType())
        // Loading with a null stream creates an empty key store protected by the shared password.
        keyStore.load(null, password)
        if (heldCertificate != null) {
            // The chain is the leaf followed by the intermediates: with two intermediates it has
            // three entries, with the held certificate at index 0.
            val chain = arrayOfNulls<Certificate>(certificates.size + 1)
            chain[0] = heldCertificate.certificate
            certificates.copyInto(chain, 1)
            // Without a held certificate the store stays empty, and the key manager has no key to
            // offer.
            keyStore.setKeyEntry("private", heldCertificate.keyPair.private, password, chain)
        }
        val keyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
        keyManagerFactory.init(keyStore, password)
        val keyManagers = keyManagerFactory.keyManagers
        if (keyManagers.size == 1) {
            val keyManager = keyManagers[0]
            if (keyManager is X509KeyManager) {
                val trustManager = TlsUtil.newTrustManager(runningAsyncCalls as ArrayList<X509Certificate>, insecureHosts)
                return MatcherMatchResult(10, keyManager, trustManager)
            }
        }
        throw IllegalStateException("Unexpected key managers:" + Arrays.toString(keyManagers))
    }

    /**
     * Removes the timeout runnable that track stored for this token and unschedules it from the
     * handler; a token that was never tracked or was already removed does nothing. The map is
     * changed under the lock, and the handler is called after the lock is released.
     */
    fun cancel(token: StartStopToken) {
        val runnable = synchronized(runningAsyncCalls!!) {
            (runningSyncCalls as LinkedHashMap<Any?, Any?>).remove(token) as Runnable?
        }
        if (runnable != null) {
            ((executorServiceOrNull as Events).handlers as Handler).removeCallbacks(runnable)
        }
    }

    /**
     * Starts a gesture only when none is in progress (direction 0); a start while one runs is
     * ignored. The enabled handler for direction -1 and the input become the in-progress state
     * even when event is null, but the handler's callback and the transition state are updated
     * only when an event is given.
     */
    internal fun dispatchOnStarted(inProgressInput: NavigationEventInput, event: NavigationEvent?) {
        val processor = readyAsyncCalls as NavigationEventProcessor
        if (processor.inProgressDirection == 0) {
            val handler = processor.resolveEnabledHandler(-1)
            processor.inProgressHandler = handler
            processor.inProgressDirection = -1
            processor.inProgressInput = inProgressInput
            if (event != null) {
                if (handler != null) {
                    handler.transitionState = NavigationEventTransitionState.InProgress(event, -1)
                    handler.onBackStarted(event)
                }
                val transitionState = processor._transitionState
                val progress = NavigationEventTransitionState.InProgress(event, -1)
                transitionState.updateState(null, progress)
            }
        }
    }

    /**
     * Passes leftover fling velocity up the tree: to the nearest matching ancestor when one
     * exists, otherwise to the node in readyAsyncCalls. With neither, it returns Velocity.Zero.
     */
    suspend fun dispatchPostFling(consumed: Velocity, available: Velocity): Velocity {
        val ancestor = findNestedScrollAncestor(executorServiceOrNull as NestedScrollNode?)
        var velocity = Velocity.Zero
        if (ancestor == null) {
            val connection = readyAsyncCalls as NestedScrollNode?
            if (connection != null) {
                velocity = connection.onPostFling(consumed, available)
            }
        } else {
            // The ancestor is looked up a second time instead of reusing the first result; both
            // walks start from the same node.
            val parentNode = findNestedScrollAncestor(executorServiceOrNull as NestedScrollNode?)
            if (parentNode != null) {
                velocity = parentNode.onPostFling(consumed, available)
            }
        }
        return velocity
    }

    /**
     * Offers the fling to the nearest matching ancestor before this node consumes it; without an
     * ancestor, nothing is consumed and Velocity.Zero is returned.
     */
    suspend fun dispatchPreFling(available: Velocity): Velocity {
        val parentNode = findNestedScrollAncestor(executorServiceOrNull as NestedScrollNode?)
        return if (parentNode == null) {
            Velocity.Zero
        } else {
            parentNode.onPreFling(available)
        }
    }

    // Walks up the node tree and returns the nearest traversable NestedScrollNode with the same key.
    private fun findNestedScrollAncestor(scrollNode: NestedScrollNode?): NestedScrollNode? {
        // A missing or detached node has no ancestors to visit, so the search ends with null.
        if (scrollNode == null || !scrollNode.isAttached) {
            return null
        }
        // The wrapped node must be attached as well; an attached outer node whose inner node is
        // detached is treated as an error.
        if (!scrollNode.node.isAttached) {
            throw IllegalStateException("visitAncestors called on an unattached node")
        }
        // 0x40000 is the kind mask of traversable nodes
        var current: Modifier.Node? = scrollNode.node.parent
        // The search starts at the parent of the inner node within the same layout node, then
        // continues at the tail of each ancestor layout node, so the nearest nodes are visited
        // first.
        var layoutNode: LayoutNode? = scrollNode.requireLayoutNode()
        while (layoutNode != null) {
            // A layout node whose whole chain contains no traversable kind is skipped without
            // visiting its nodes.
            if ((layoutNode.nodes.head.aggregateChildKindSet and 0x40000) != 0) {
                while (current != null) {
                    if ((current.kindSet and 0x40000) != 0) {
                        var candidate: Modifier.Node? = current
                        var stack: MutableVector<Modifier.Node>? = null
                        while (candidate != null) {
                            // Only the exact class NestedScrollNode with an equal traverse key
                            // matches; a subclass instance is passed over.
                            if (candidate is TraversableNode &&
                                scrollNode.traverseKey == candidate.traverseKey &&
                                NestedScrollNode::class.java == candidate.javaClass
                            ) {
                                return candidate as NestedScrollNode
                            }
                            // Delegating nodes hide their delegates, which are searched depth
                            // first. A single traversable delegate is followed directly, while two
                            // or more are pushed on a stack so none is lost.
                            if ((candidate.kindSet and 0x40000) != 0 && candidate is DelegatingNode) {
                                var delegate = candidate.delegate
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.kindSet and 0x40000) != 0) {
                                        count++
                                        if (count == 1) {
                                            candidate = delegate
                                        } else {
                                            if (stack == null) {
                                                stack = MutableVector<Modifier.Node>(16)
                                            }
                                            if (candidate != null) {
                                                stack.add(candidate)
                                                candidate = null
                                            }
                                            stack.add(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }
                                // With exactly one delegate, the loop restarts with that delegate
                                // as the candidate and skips the stack pop.
                                if (count == 1) {
                                    continue
                                }
                            }
                            // Otherwise the most recently pushed node is tried next; an empty
                            // stack ends this branch, and the walk moves on to the parent node.
                            candidate = if (stack == null || stack.isEmpty()) null else stack.removeAt(stack.size - 1)
                        }
                    }
                    current = current.parent
                }
            }
            layoutNode = layoutNode.parent
            current = layoutNode?.nodes?.tail
        }
        return null
    }

    /**
     * Creates the thread pool on first use under the instance lock, so concurrent callers share
     * one pool. With zero core threads, no upper bound and a SynchronousQueue, each task runs on
     * an idle thread or a new one, and idle threads end after 60 seconds.
     */
    @Synchronized
    fun executorService(): ExecutorService {
        if ((executorServiceOrNull as ThreadPoolExecutor?) == null) {
            executorServiceOrNull = ThreadPoolExecutor(
                0,
                Int.MAX_VALUE,
                60L,
                TimeUnit.SECONDS,
                SynchronousQueue<Runnable>(),
                threadFactory("$okHttpName Dispatcher", false)
            )
        }
        return executorServiceOrNull as ThreadPoolExecutor
    }

    /**
     * Visits every value of the hash map in readyAsyncCalls, null values included, passing each to
     * `Animation$_CC`.m; an empty map does nothing.
     */
    fun findFragmentByWho() {
        for (fragmentStateManager in (readyAsyncCalls as HashMap<Any?, Any?>).values) {
            `Animation$_CC`.m(fragmentStateManager)
        }
    }

    /**
     * Marks an async call as done. It releases the call's per-host slot, removes the call from the
     * running deque under the instance lock, then calls promoteAndExecute so a waiting call can
     * take the freed slot. A call not in the running deque raises AssertionError.
     */
    internal fun finished(call: RealCall.AsyncCall) {
        call.callsPerHost.decrementAndGet()
        val calls = runningAsyncCalls as ArrayDeque<Any?>
        synchronized(this) {
            if (!calls.remove(call)) {
                throw AssertionError("Call wasn't in-flight!")
            }
        }
        // Runs outside the lock because promoteAndExecute takes the lock itself and then hands
        // calls to the executor.
        promoteAndExecute()
    }

    /**
     * Drains one controller's command queue on the session's application handler, one command per
     * pass. When the queue is empty, it clears commandQueueIsFlushing so the next
     * flushCommandQueue(controllerInfo) starts a new drain. If the session has been collected,
     * nothing is polled.
     */
    fun flushCommandQueue(record: ConnectedControllerRecord) {
        val session = (runningSyncCalls as WeakReference<*>).get() as MediaSessionImpl?
        if (session != null) {
            val continueRunning = AtomicBoolean(true)
            // The flag is cleared before each pass; the loop repeats only if the task that shares
            // the flag has set it back to true by the time of the check.
            while (continueRunning.get()) {
                continueRunning.set(false)
                val command = record.commandQueue.poll() as ConnectedControllersManager.AsyncCommand?
                if (command == null) {
                    record.commandQueueIsFlushing = false
                    return
                }
                // Shared with the posted task and set to false once postOrRun returns, so the task
                // can see whether the post has finished.
                val commandExecuting = AtomicBoolean(true)
                val applicationHandler = session.applicationHandler
                val controller = getController(record.controllerKey)
                val task = `OperationKt$$ExternalSyntheticLambda0`(
                    this, command, commandExecuting, record, continueRunning, 3
                )
                Util.postOrRun(applicationHandler, `Processor$$ExternalSyntheticLambda2`(session, controller, task))
                commandExecuting.set(false)
            }
        }
    }

    /**
     * Returns the wrapper already made for this mode, matched by identity, or else creates one
     * with the Context in readyAsyncCalls and keeps it. Repeated calls for one mode therefore get
     * the same wrapper. Null entries are skipped.
     */
    fun getActionModeWrapper(mode: ActionMode): SupportActionModeWrapper {
        val wrappers = runningAsyncCalls as ArrayList<SupportActionModeWrapper?>
        val size = wrappers.size
        for (i in 0 until size) {
            val wrapper = wrappers[i]
            if (wrapper != null && wrapper.mWrappedObject === mode) {
                return wrapper
            }
        }
        val wrapper = SupportActionModeWrapper(readyAsyncCalls as Context, mode)
        wrappers.add(wrapper)
        return wrapper
    }

    /**
     * Copies the non-null values of the map in readyAsyncCalls into a new list; an empty map gives
     * an empty list.
     */
    fun getActiveFragmentStateManagers(): ArrayList<Any?> {
        val list = ArrayList<Any?>()
        for (fragmentStateManager in (readyAsyncCalls as HashMap<Any?, Any?>).values) {
            if (fragmentStateManager != null) {
                list.add(fragmentStateManager)
            }
        }
        return list
    }

    /**
     * Returns null for a controller that has no record.
     */
    fun getAvailablePlayerCommands(controllerInfo: MediaSession.ControllerInfo?): Player.Commands? {
        synchronized(executorServiceOrNull!!) {
            val record = (runningAsyncCalls as ArrayMap<Any?, Any?>)[controllerInfo] as ConnectedControllerRecord?
                ?: return null
            return record.playerCommands
        }
    }

    /**
     * Returns a snapshot taken under the lock, so later connects and disconnects do not change it.
     */
    fun getConnectedControllers(): ImmutableList<Any?> {
        synchronized(executorServiceOrNull!!) {
            return ImmutableList.copyOf((readyAsyncCalls as ArrayMap<Any?, Any?>).values)
        }
    }

    /**
     * Keys and controllers are added and removed in pairs; an unknown key gives null.
     */
    fun getController(controllerKey: Any?): MediaSession.ControllerInfo? {
        synchronized(executorServiceOrNull!!) {
            return (readyAsyncCalls as ArrayMap<Any?, Any?>)[controllerKey] as MediaSession.ControllerInfo?
        }
    }

    /**
     * Valid only while the stub has a current connection, that is, while one of the browser
     * callbacks named in the message runs; otherwise it throws.
     */
    fun getCurrentBrowserInfo(): MediaSessionManager.RemoteUserInfo? {
        val curConnection = (runningSyncCalls as MediaSessionServiceLegacyStub).curConnection
        if (curConnection != null) {
            return curConnection.browserInfo
        }
        throw IllegalStateException(
            "This should be called inside of onGetRoot, onLoadChildren, onLoadItem, onSearch, or onCustomAction methods"
        )
    }

    /**
     * The vector animation lasts as long as its slowest dimension: per-dimension durations of 200
     * ms and 350 ms give 350 ms. A zero-size vector gives 0.
     */
    override fun getDurationNanos(
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector
    ): Long {
        val size = initialValue.size
        var duration = 0L
        for (i in 0 until size) {
            duration = Math.max(
                duration,
                (executorServiceOrNull as DrawResult).get(i)
                    .getDurationNanos(initialValue.get(i), targetValue.get(i), initialVelocity.get(i))
            )
        }
        return duration
    }

    override fun getEndVelocity(
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector
    ): AnimationVector {
        // The result vector is allocated once and then reused, so every call returns the same
        // object, overwritten by the next call; a caller that needs to keep a value must copy it.
        if ((runningSyncCalls as AnimationVector?) == null) {
            runningSyncCalls = initialVelocity.newVector()
        }
        val endVelocityVector = runningSyncCalls as AnimationVector?
            ?: throw UninitializedPropertyAccessException("lateinit property endVelocityVector has not been initialized")
        val size = endVelocityVector.size
        for (i in 0 until size) {
            val vector = runningSyncCalls as AnimationVector?
                ?: throw UninitializedPropertyAccessException("lateinit property endVelocityVector has not been initialized")
            vector.set(
                i,
                (executorServiceOrNull as DrawResult).get(i)
                    .getEndVelocity(initialValue.get(i), targetValue.get(i), initialVelocity.get(i))
            )
        }
        return runningSyncCalls as AnimationVector?
            ?: throw UninitializedPropertyAccessException("lateinit property endVelocityVector has not been initialized")
    }

    /**
     * Returns the shared empty list without locking when the list is empty; otherwise it returns a
     * copy taken while holding the list's own monitor.
     */
    fun getFragments(): List<Any?> {
        if ((executorServiceOrNull as ArrayList<Any?>).isEmpty()) {
            return Collections.emptyList()
        }
        synchronized(executorServiceOrNull as ArrayList<Any?>) {
            return ArrayList(executorServiceOrNull as ArrayList<Any?>)
        }
    }

    fun getPlaybackException(controllerInfo: MediaSession.ControllerInfo?): PlaybackException? {
        synchronized(executorServiceOrNull!!) {
            if ((runningAsyncCalls as ArrayMap<Any?, Any?>)[controllerInfo] as ConnectedControllerRecord? == null) {
                return null
            }
        }
        return null
    }

    fun getPlayerInfoForPlaybackException(controllerInfo: MediaSession.ControllerInfo?): PlayerInfo? {
        synchronized(executorServiceOrNull!!) {
            if ((runningAsyncCalls as ArrayMap<Any?, Any?>)[controllerInfo] as ConnectedControllerRecord? == null) {
                return null
            }
        }
        return null
    }

    fun getSequencedFutureManager(controllerInfo: MediaSession.ControllerInfo?): NodeChain.Differ? {
        val record = synchronized(executorServiceOrNull!!) {
            (runningAsyncCalls as ArrayMap<Any?, Any?>)[controllerInfo] as ConnectedControllerRecord?
        }
        if (record != null) {
            return record.sequencedFutureManager
        }
        return null
    }

    override fun getValueFromNanos(
        playTimeNanos: Long,
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector
    ): AnimationVector {
        // As in getEndVelocity, the value vector is created from the first initial value and then
        // reused across calls; its size fixes how many dimensions are computed.
        if ((readyAsyncCalls as AnimationVector?) == null) {
            readyAsyncCalls = initialValue.newVector()
        }
        val valueVector = readyAsyncCalls as AnimationVector?
            ?: throw UninitializedPropertyAccessException("lateinit property valueVector has not been initialized")
        val size = valueVector.size
        for (i in 0 until size) {
            val vector = readyAsyncCalls as AnimationVector?
                ?: throw UninitializedPropertyAccessException("lateinit property valueVector has not been initialized")
            vector.set(
                i,
                (executorServiceOrNull as DrawResult).get(i)
                    .getValueFromNanos(playTimeNanos, initialValue.get(i), targetValue.get(i), initialVelocity.get(i))
            )
        }
        return readyAsyncCalls as AnimationVector?
            ?: throw UninitializedPropertyAccessException("lateinit property valueVector has not been initialized")
    }

    override fun getVelocityFromNanos(
        playTimeNanos: Long,
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector
    ): AnimationVector {
        // The velocity vector is allocated on the first call from initialVelocity and reused
        // afterwards, so the returned object is overwritten on each call.
        if ((runningAsyncCalls as AnimationVector?) == null) {
            runningAsyncCalls = initialVelocity.newVector()
        }
        val velocityVector = runningAsyncCalls as AnimationVector?
            ?: throw UninitializedPropertyAccessException("lateinit property velocityVector has not been initialized")
        val size = velocityVector.size
        for (i in 0 until size) {
            val vector = runningAsyncCalls as AnimationVector?
                ?: throw UninitializedPropertyAccessException("lateinit property velocityVector has not been initialized")
            vector.set(
                i,
                (executorServiceOrNull as DrawResult).get(i)
                    .getVelocityFromNanos(playTimeNanos, initialValue.get(i), targetValue.get(i), initialVelocity.get(i))
            )
        }
        return runningAsyncCalls as AnimationVector?
            ?: throw UninitializedPropertyAccessException("lateinit property velocityVector has not been initialized")
    }

    /**
     * Returns the view model stored under key when it is an instance of modelClass; otherwise it
     * creates one with the factory and stores it. The lookup and creation run under the lock
     * object from the constructor, so two threads asking for the same key get the same instance.
     */
    internal fun getViewModel(key: String, modelClass: ClassReference): ViewModel {
        var viewModel: ViewModel?
        synchronized(runningSyncCalls as Duration.Companion) {
            val store = executorServiceOrNull as ViewModelStore
            viewModel = store.map[key]
            if (modelClass.isInstance(viewModel)) {
                val factory = readyAsyncCalls as ViewModelProvider.Factory?
                if (factory is SavedStateViewModelFactory) {
                    val lifecycle = factory.lifecycle
                    if (lifecycle != null) {
                        val savedStateRegistry = factory.savedStateRegistry!!
                        FlowExtKt.attachHandleIfNeeded(viewModel!!, savedStateRegistry, lifecycle)
                    }
                }
            } else {
                val extras = MutableCreationExtras(runningAsyncCalls as CreationExtras)
                // The key goes into a mutable copy of the default extras under VIEW_MODEL_KEY, so
                // the stored default extras stay unchanged.
                extras.extras.put(FlowExtKt.VIEW_MODEL_KEY, key)
                val factory = readyAsyncCalls as ViewModelProvider.Factory
                val viewModelClass = modelClass as KClass<ViewModel>
                // A factory that does not implement the KClass overload throws
                // AbstractMethodError, so the Class-with-extras overload and then the Class-only
                // overload are tried in turn.
                val created: ViewModel = try {
                    factory.create(viewModelClass, extras)
                } catch (e: AbstractMethodError) {
                    try {
                        factory.create(viewModelClass.java, extras)
                    } catch (e1: AbstractMethodError) {
                        factory.create(viewModelClass.java)
                    }
                }
                viewModel = created
                // Any model displaced under the same key, such as one of a different class, is
                // cleared.
                val previous = (executorServiceOrNull as ViewModelStore).map.put(key, created)
                previous?.clear()
            }
        }
        return viewModel!!
    }

    /**
     * A controller counts as connected while it has a record.
     */
    fun isConnected(controllerInfo: MediaSession.ControllerInfo?): Boolean {
        synchronized(executorServiceOrNull!!) {
            return (runningAsyncCalls as ArrayMap<Any?, Any?>)[controllerInfo] != null
        }
    }

    override val isInfinite: Boolean
        get() = false

    /**
     * A command is available only if the controller was granted it and the player currently offers
     * it. A controller without a record, or a session already collected, gives false.
     */
    fun isPlayerCommandAvailable(controllerInfo: MediaSession.ControllerInfo?, commandCode: Int): Boolean {
        val record = synchronized(executorServiceOrNull!!) {
            (runningAsyncCalls as ArrayMap<Any?, Any?>)[controllerInfo] as ConnectedControllerRecord?
        }
        val session = (runningSyncCalls as WeakReference<*>).get() as MediaSessionImpl?
        return record != null && record.playerCommands.contains(commandCode) && session != null &&
            session.playerWrapper.availableCommands.contains(commandCode)
    }

    /**
     * Checks a predefined command code against the controller's granted session commands by linear
     * scan. Code 0 is rejected by checkArgument, and a controller without a record gives false.
     */
    fun isSessionCommandAvailable(controllerInfo: MediaSession.ControllerInfo?, commandCode: Int): Boolean {
        val record = synchronized(executorServiceOrNull!!) {
            (runningAsyncCalls as ArrayMap<Any?, Any?>)[controllerInfo] as ConnectedControllerRecord?
        }
        if (record != null) {
            val sessionCommands = record.sessionCommands!!
            QueryKt.checkArgument("Use contains(Command) for custom command", commandCode != 0)
            val iterator = sessionCommands.commands.iterator()
            var found = false
            while (iterator.hasNext()) {
                if ((iterator.next() as SessionCommand).commandCode == commandCode) {
                    found = true
                    break
                }
            }
            return found
        }
        return false
    }

    /**
     * Sends a message into the channel and starts the consumer only when the counter goes from 0
     * to 1: three quick offers see 0, 1 and 2, so only the first one launches. A closed channel
     * rethrows its close cause, or a new exception when it was closed normally; any other failed
     * send raises IllegalStateException.
     */
    fun offer(message: SingleProcessDataStore.Message<*>) {
        val result = (runningAsyncCalls as BufferedChannel<Any?>).trySend(message)
        if (result.isClosed) {
            throw result.exceptionOrNull() ?: URLParserException("Channel was closed normally", 7)
        }
        if (!result.isFailure) {
            if ((runningSyncCalls as AtomicInteger).getAndIncrement() == 0) {
                (executorServiceOrNull as CoroutineScope).launch(
                    block = `SimpleActor$offer$2`(this, null, 0) as suspend CoroutineScope.() -> Unit
                )
            }
            return
        }
        throw IllegalStateException("Check failed.")
    }

    /**
     * Forwards the click to the callback with the mode and item wrapped; the mode wrapper comes
     * from getActionModeWrapper, so the same mode keeps one wrapper.
     */
    fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
        return (executorServiceOrNull as android.view.ActionMode.Callback).onActionItemClicked(
            getActionModeWrapper(mode),
            MenuItemWrapperICS(readyAsyncCalls as Context, item as SupportMenuItem)
        )
    }

    /**
     * Creates the platform browser service bound to this instance and the stub, stores it in
     * readyAsyncCalls, then starts it.
     */
    fun onCreate() {
        val service: MediaBrowserService =
            MediaBrowserServiceCompat.MediaBrowserServiceImplApi23.MediaBrowserServiceApi23(
                this,
                runningSyncCalls as MediaSessionServiceLegacyStub
            )
        readyAsyncCalls = service
        service.onCreate()
    }

    /**
     * Wrapped menus are cached by the original menu, so repeated calls for one menu hand the
     * callback the same wrapper.
     */
    fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
        val callback = executorServiceOrNull as android.view.ActionMode.Callback
        val actionModeWrapper = getActionModeWrapper(mode)
        val menus = runningSyncCalls as SimpleArrayMap<Menu, Menu>
        var wrappedMenu = menus.get(menu)
        if (wrappedMenu == null) {
            wrappedMenu = MenuWrapperICS(readyAsyncCalls as Context, menu as MenuBuilder)
            menus.put(menu, wrappedMenu)
        }
        return callback.onCreateActionMode(actionModeWrapper, wrappedMenu)
    }

    /**
     * Decodes subtitle bitmap sections from data[offset, offset+length) into at most one cue per
     * end section, and delivers all cues in one CuesWithTiming with unset start time and duration.
     * Palette, bitmap and composition sections fill the cue builder; an end section turns the
     * builder into a cue if it is complete and then clears it.
     */
    override fun parse(
        data: ByteArray,
        offset: Int,
        length: Int,
        outputOptions: SubtitleParser.OutputOptions,
        output: Consumer<CuesWithTiming>
    ) {
        val cueBuilder = runningAsyncCalls as PgsParser.CueBuilder
        val inflatedBuffer = readyAsyncCalls as ParsableByteArray
        val buffer = executorServiceOrNull as ParsableByteArray
        // The buffer is pointed at the caller's array with limit offset+length and position
        // offset; offset 10 and length 50, for example, read bytes 10 through 59.
        buffer.reset(offset + length, data)
        buffer.setPosition(offset)
        // The Inflater is created on first use and reused by later calls.
        if ((runningSyncCalls as Inflater?) == null) {
            runningSyncCalls = Inflater()
        }
        // If the data is compressed, the inflated bytes replace the input for the rest of the
        // parse.
        if (Util.maybeInflate(buffer, inflatedBuffer, runningSyncCalls as Inflater?)) {
            val inflatedData = inflatedBuffer.data
            buffer.reset(inflatedBuffer.limit, inflatedData)
        }
        // Builder state left from an earlier call is cleared here so it cannot carry over into
        // this one.
        cueBuilder.planeWidth = 0
        val colors = cueBuilder.colors
        val bitmapData = cueBuilder.bitmapData
        cueBuilder.planeHeight = 0
        cueBuilder.bitmapX = 0
        cueBuilder.bitmapY = 0
        cueBuilder.bitmapWidth = 0
        cueBuilder.bitmapHeight = 0
        bitmapData.reset(0)
        cueBuilder.colorsSet = false
        val cues = ArrayList<Cue>()
        // Each section starts with a 1-byte type and a 2-byte length, so fewer than 3 remaining
        // bytes cannot start a section.
        while (buffer.bytesLeft() >= 3) {
            val limit = buffer.limit
            val sectionType = buffer.readUnsignedByte()
            val sectionLength = buffer.readUnsignedShort()
            val nextSectionPosition = buffer.position + sectionLength
            var cue: Cue?
            if (nextSectionPosition > limit) {
                buffer.setPosition(limit)
                cue = null
            } else {
                // Type 128 ends a display set; every other type only updates the builder.
                if (sectionType != 128) {
                    when (sectionType) {
                        // Palette definition
                        20 -> run {
                            // A palette section is 2 header bytes plus 5 bytes per entry, so its
                            // length must leave remainder 2 when divided by 5; length 12, for
                            // example, holds 2 entries.
                            if (sectionLength % 5 != 2) {
                                return@run
                            }
                            buffer.skipBytes(2)
                            // Entries not listed in this palette become 0, which is fully
                            // transparent.
                            Arrays.fill(colors, 0)
                            val entryCount = sectionLength / 5
                            for (entry in 0 until entryCount) {
                                val index = buffer.readUnsignedByte()
                                val y = buffer.readUnsignedByte()
                                val cr = buffer.readUnsignedByte()
                                val cb = buffer.readUnsignedByte()
                                val alpha = buffer.readUnsignedByte()
                                val yValue = y.toDouble()
                                val crValue = (cr - 128).toDouble()
                                val cbValue = (cb - 128).toDouble()
                                // Converts Y, Cr and Cb with the common YCbCr-to-RGB coefficients
                                // and clamps each channel to 0..255. For example, Y 128, Cr 128
                                // and Cb 128 give gray 128,128,128, with the entry's alpha in the
                                // top byte.
                                val argbHigh = (alpha shl 24) or
                                    (Util.constrainValue((1.402 * crValue + yValue).toInt(), 0, 255) shl 16) or
                                    (Util.constrainValue((yValue - 0.34414 * cbValue - crValue * 0.71414).toInt(), 0, 255) shl 8)
                                colors[index] = Util.constrainValue((cbValue * 1.772 + yValue).toInt(), 0, 255) or argbHigh
                            }
                            cueBuilder.colorsSet = true
                        }
                        // Bitmap picture data
                        21 -> run {
                            // The first 4 bytes are 3 skipped bytes and a flag byte whose top bit
                            // marks the first fragment of a bitmap.
                            if (sectionLength < 4) {
                                return@run
                            }
                            buffer.skipBytes(3)
                            val isBaseSection = (0x80 and buffer.readUnsignedByte()) != 0
                            var remaining = sectionLength - 4
                            // A first fragment carries 7 more header bytes: a 24-bit length that
                            // covers the 4 size bytes plus the pixel data, then width and height.
                            // Pixel data therefore starts after 11 bytes, and a total length of
                            // 1004 reserves 1000 bytes.
                            if (isBaseSection) {
                                if (remaining < 7) {
                                    return@run
                                }
                                var totalLength = buffer.readUnsignedInt24()
                                if (totalLength < 4) {
                                    return@run
                                }
                                cueBuilder.bitmapWidth = buffer.readUnsignedShort()
                                cueBuilder.bitmapHeight = buffer.readUnsignedShort()
                                totalLength -= 4
                                bitmapData.reset(totalLength)
                                remaining = sectionLength - 11
                            }
                            // Fragments are appended at the current position, and bytes beyond the
                            // reserved size are dropped, so the bitmap is complete exactly when
                            // the position reaches the limit.
                            val position = bitmapData.position
                            val bitmapLimit = bitmapData.limit
                            if (position < bitmapLimit && remaining > 0) {
                                val bytesToRead = Math.min(remaining, bitmapLimit - position)
                                buffer.readBytes(bitmapData.data, position, bytesToRead)
                                bitmapData.setPosition(position + bytesToRead)
                            }
                        }
                        // Presentation composition
                        22 -> run {
                            // Reads 4 bytes of plane size, skips 11, then reads 4 bytes of bitmap
                            // position, 19 bytes in all.
                            if (sectionLength < 19) {
                                return@run
                            }
                            cueBuilder.planeWidth = buffer.readUnsignedShort()
                            cueBuilder.planeHeight = buffer.readUnsignedShort()
                            buffer.skipBytes(11)
                            cueBuilder.bitmapX = buffer.readUnsignedShort()
                            cueBuilder.bitmapY = buffer.readUnsignedShort()
                        }
                    }
                    cue = null
                } else {
                    // A cue is made only when the plane size, bitmap size, full pixel data and a
                    // palette are all present; otherwise the display set yields no cue.
                    if (cueBuilder.planeWidth != 0 && cueBuilder.planeHeight != 0 &&
                        cueBuilder.bitmapWidth != 0 && cueBuilder.bitmapHeight != 0 &&
                        bitmapData.limit != 0 && bitmapData.position == bitmapData.limit &&
                        cueBuilder.colorsSet
                    ) {
                        bitmapData.setPosition(0)
                        val pixelCount = cueBuilder.bitmapWidth * cueBuilder.bitmapHeight
                        val argbBitmapData = IntArray(pixelCount)
                        var argbIndex = 0
                        // Decodes run-length pixels. A nonzero byte is one pixel of that palette
                        // color, and 0 followed by 0 is skipped without advancing. Otherwise bit
                        // 0x40 of the second byte selects a 6-bit or 14-bit run length, and bit
                        // 0x80 says whether a color index follows or color 0 is used. The bytes 00
                        // 83 07, for example, fill 3 pixels with color 7.
                        while (argbIndex < pixelCount) {
                            val colorIndex = bitmapData.readUnsignedByte()
                            val nextIndex: Int
                            if (colorIndex != 0) {
                                nextIndex = argbIndex + 1
                                argbBitmapData[argbIndex] = colors[colorIndex]
                            } else {
                                val switchBits = bitmapData.readUnsignedByte()
                                if (switchBits == 0) {
                                    continue
                                }
                                val runLength = if ((switchBits and 0x40) == 0) {
                                    switchBits and 0x3f
                                } else {
                                    ((switchBits and 0x3f) shl 8) or bitmapData.readUnsignedByte()
                                }
                                val color = if ((switchBits and 0x80) == 0) {
                                    colors[0]
                                } else {
                                    colors[bitmapData.readUnsignedByte()]
                                }
                                nextIndex = runLength + argbIndex
                                Arrays.fill(argbBitmapData, argbIndex, nextIndex, color)
                            }
                            argbIndex = nextIndex
                        }
                        val bitmap = Bitmap.createBitmap(
                            argbBitmapData,
                            cueBuilder.bitmapWidth,
                            cueBuilder.bitmapHeight,
                            Bitmap.Config.ARGB_8888
                        )
                        // Position and size are given as fractions of the plane: a 960-wide bitmap
                        // at x 480 on a 1920-wide plane has position 0.25 and width 0.5.
                        val bitmapX = cueBuilder.bitmapX.toFloat()
                        val planeWidth = cueBuilder.planeWidth.toFloat()
                        val bitmapY = cueBuilder.bitmapY.toFloat()
                        val planeHeight = cueBuilder.planeHeight.toFloat()
                        val widthFraction = cueBuilder.bitmapWidth / planeWidth
                        val heightFraction = cueBuilder.bitmapHeight / planeHeight
                        cue = Cue(
                            null, null, null, bitmap, bitmapY / planeHeight, 0, 0, bitmapX / planeWidth, 0,
                            Int.MIN_VALUE, -3.4028235E38f, widthFraction, heightFraction, false, -16777216,
                            Int.MIN_VALUE, 0.0f, 0
                        )
                    } else {
                        cue = null
                    }
                    // The builder is cleared after every end section, whether or not a cue was
                    // made.
                    cueBuilder.planeWidth = 0
                    cueBuilder.planeHeight = 0
                    cueBuilder.bitmapX = 0
                    cueBuilder.bitmapY = 0
                    cueBuilder.bitmapWidth = 0
                    cueBuilder.bitmapHeight = 0
                    bitmapData.reset(0)
                    cueBuilder.colorsSet = false
                }
                // Jumps to the declared end of the section, so bytes a handler did not read are
                // skipped.
                buffer.setPosition(nextSectionPosition)
            }
            if (cue != null) {
                cues.add(cue)
            }
        }
        output.accept(CuesWithTiming(cues, C.TIME_UNSET, C.TIME_UNSET))
    }

    /**
     * Moves ready calls into the running deque while fewer than 64 are running and the call's
     * per-host count is below 5, then submits them after releasing the lock. Reaching 64 stops the
     * scan, but a call whose per-host count is full is only skipped and stays queued in order.
     */
    fun promoteAndExecute() {
        val executableCalls = ArrayList<RealCall.AsyncCall>()
        synchronized(this) {
            val iterator = (readyAsyncCalls as ArrayDeque<RealCall.AsyncCall>).iterator()
            while (iterator.hasNext()) {
                val asyncCall = iterator.next()
                if ((runningAsyncCalls as ArrayDeque<RealCall.AsyncCall>).size >= 64) {
                    break
                }
                if (asyncCall.callsPerHost.get() < 5) {
                    iterator.remove()
                    // The per-host count is raised while still under the lock, so later calls
                    // sharing this counter see the new value in the same scan.
                    asyncCall.callsPerHost.incrementAndGet()
                    executableCalls.add(asyncCall)
                    (runningAsyncCalls as ArrayDeque<RealCall.AsyncCall>).add(asyncCall)
                }
            }
            runningCallsCount()
        }
        val size = executableCalls.size
        for (i in 0 until size) {
            val asyncCall = executableCalls[i]
            val executorService = executorService()
            val call = asyncCall.call
            var success = false
            // A rejected call fails with InterruptedIOException, and finished then frees its slot,
            // removes it from the running deque and starts another promotion.
            try {
                executorService.execute(asyncCall)
                success = true
            } catch (e: RejectedExecutionException) {
                val ioException = InterruptedIOException("executor rejected")
                ioException.initCause(e)
                call.noMoreExchanges(ioException)
                asyncCall.responseCallback.onFailure(call, ioException)
            } finally {
                if (!success) {
                    call.client.dispatcher.finished(asyncCall)
                }
            }
        }
    }

    /**
     * Drops both map entries under the lock, then releases the record's pending futures and
     * notifies the session on its application handler outside the lock. An unknown controller
     * returns at once, and a released or collected session gets no notification.
     */
    fun removeController(controllerInfo: MediaSession.ControllerInfo?) {
        val record: ConnectedControllerRecord
        synchronized(executorServiceOrNull!!) {
            record = (runningAsyncCalls as ArrayMap<Any?, Any?>).remove(controllerInfo) as ConnectedControllerRecord?
                ?: return
            (readyAsyncCalls as ArrayMap<Any?, Any?>).remove(record.controllerKey)
        }
        record.sequencedFutureManager.release()
        val session = (runningSyncCalls as WeakReference<*>).get() as MediaSessionImpl?
        if (session != null && !session.isReleased) {
            Util.postOrRun(
                session.applicationHandler,
                `MediaSessionImpl$$ExternalSyntheticLambda5`(session, controllerInfo, 1)
            )
        }
    }

    override fun reset() {}

    /**
     * Counts the async and sync calls that are running; ready calls are not included.
     */
    @Synchronized
    fun runningCallsCount(): Int {
        return (runningAsyncCalls as ArrayDeque<Any?>).size + (runningSyncCalls as ArrayDeque<Any?>).size
    }

    /**
     * Schedules a timeout for the token on the handler 5,400,000 ms (90 minutes) later, and keeps
     * the runnable so that cancel can unschedule it.
     */
    fun track(token: StartStopToken) {
        val timeoutRunnable = `Processor$$ExternalSyntheticLambda2`(9, this, token)
        synchronized(runningAsyncCalls!!) {
            (runningSyncCalls as LinkedHashMap<Any?, Any?>).put(token, timeoutRunnable)
        }
        ((executorServiceOrNull as Events).handlers as Handler).postDelayed(timeoutRunnable, 5400000L)
    }

    /**
     * Registers an input with priority -1, again skipping any input already in the set.
     */
    fun addInput(input: NavigationEventInput) {
        if ((runningSyncCalls as LinkedHashSet<Any?>).add(input)) {
            (readyAsyncCalls as NavigationEventProcessor).addInput(this, input, -1)
        }
    }

    /**
     * A custom command counts as available when it was granted to the controller or when its
     * action is a predefined custom button code; a controller without a record gets false.
     */
    fun isSessionCommandAvailable(controllerInfo: MediaSession.ControllerInfo?, command: SessionCommand): Boolean {
        val record = synchronized(executorServiceOrNull!!) {
            (runningAsyncCalls as ArrayMap<Any?, Any?>)[controllerInfo] as ConnectedControllerRecord?
        }
        if (record != null) {
            val commands = record.sessionCommands.commands
            if (commands.contains(command) || CommandButton.isPredefinedCustomCommandButtonCode(command.customAction)) {
                return true
            }
        }
        return false
    }

    /**
     * Ends a batch of queued commands. The accumulated player command set is handed to a final
     * queued task and reset to empty, then a drain starts unless one is already running, in which
     * case that drain reaches the new task. An unknown controller does nothing.
     */
    fun flushCommandQueue(controllerInfo: MediaSession.ControllerInfo?) {
        val flushed = synchronized(executorServiceOrNull!!) {
            val record = (runningAsyncCalls as ArrayMap<Any?, Any?>)[controllerInfo] as ConnectedControllerRecord?
            if (record != null) {
                val commandQueuePlayerCommands = record.commandQueuePlayerCommands
                record.commandQueuePlayerCommands = Player.Commands.EMPTY
                record.commandQueue.add(
                    `ConnectedControllersManager$$ExternalSyntheticLambda1`(this, controllerInfo, commandQueuePlayerCommands)
                )
                // This return leaves the whole function, so no second drain starts for the same
                // record.
                if (record.commandQueueIsFlushing) {
                    return
                }
                record.commandQueueIsFlushing = true
            }
            record
        }
        // The flush runs after the lock is released, so a command that waits on a thread needing
        // the lock can't deadlock.
        if (flushed != null) {
            flushCommandQueue(flushed)
        }
    }

    companion object {
        /**
         * Adds the handler to the set once. A newly added handler that is not bound to any
         * dispatcher goes to the front of the default handlers, is bound to this dispatcher, and
         * the enabled handlers are refreshed. A handler already bound elsewhere causes an
         * exception.
         */
        @JvmStatic
        fun `addHandler$default`(dispatcher: Dispatcher, handler: NavigationEventHandler) {
            if ((dispatcher.runningAsyncCalls as LinkedHashSet<Any?>).add(handler)) {
                val processor = dispatcher.readyAsyncCalls as NavigationEventProcessor
                if (handler.dispatcher == null) {
                    processor.defaultHandlers.addFirst(handler)
                    handler.dispatcher = dispatcher
                    processor.refreshEnabledHandlers()
                    return
                }
                throw IllegalArgumentException("Handler '$handler' is already registered with a dispatcher")
            }
        }
    }
}
