/*
 * Runs one of many unrelated no-argument actions as a Kotlin Function0, chosen by an integer code
 * that is fixed with a target object when the instance is built. Worker.startWork, for example,
 * builds one with code 0 around the worker, so invoking it calls doWork. invoke() casts the target
 * to the type its code expects and then either returns a value or returns Unit for actions that
 * only have side effects. A target of the wrong type for its code fails with ClassCastException
 * when invoke runs, not at construction. Every throwable, including checked ones from
 * Callable.call or file I/O, leaves invoke unwrapped through sneakyThrow.
 */
package androidx.work;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;
import android.os.Handler;
import androidx.compose.ui.unit.Dp;
import androidx.lifecycle.FlowExtKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.media3.common.util.Util;
import androidx.media3.datasource.DataSourceBitmapLoader;
import androidx.media3.session.MediaController;
import androidx.media3.session.MediaControllerHolder;
import androidx.media3.session.MediaControllerHolderLambda0;
import androidx.media3.session.SessionToken;
import androidx.room.EntityUpsertAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.concurrent.CloseBarrier;
import androidx.room.coroutines.PassthroughConnectionPool;
import androidx.savedstate.Recreator;
import androidx.savedstate.SavedStateRegistryOwner;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;
import androidx.work.impl.Schedulers;
import androidx.work.impl.WorkContinuationImpl;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.background.systemjob.JobSchedulerExtKt;
import androidx.work.impl.background.systemjob.SystemJobScheduler;
import androidx.work.impl.utils.EnqueueRunnable;
import coil3.RealImageLoader;
import coil3.decode.BitmapFactoryDecoder;
import coil3.disk.RealDiskCache;
import coil3.memory.RealMemoryCache;
import coil3.memory.RealStrongMemoryCache;
import coil3.network.okhttp.internal.CallFactoryNetworkClient;
import coil3.util.UtilsKt;
import com.google.accompanist.drawablepainter.DrawablePainter;
import com.google.accompanist.drawablepainter.DrawablePainterCallback;
import com.velvivan.homerplayer2.app.HomerPlayerApp;
import com.velvivan.homerplayer2.contentanalytics.ContentEvent;
import com.velvivan.homerplayer2.logging.PrepareLogFileForSharing;
import com.velvivan.homerplayer2.onboarding.OnboardingContentViewModel;
import com.velvivan.homerplayer2.settingsui.SettingsContentViewModel;
import com.velvivan.homerplayer2.settingsui.composables.LayoutSizeDragHandleState;
import com.velvivan.homerplayer2.settingsui.nav.SettingsAudiobooksFolderEdit;
import com.velvivan.homerplayer2.settingsui.nav.SettingsPodcastEdit;
import io.ktor.client.plugins.DefaultTransformContent;
import io.ktor.events.Events;
import io.ktor.utils.io.ByteReadChannel;
import io.ktor.utils.io.jvm.javaio.RawSourceChannel;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.Callable;
import kotlin.Pair;
import kotlin.UIntArray;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.TypeParameterReference;
import kotlin.ranges.RangesKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt__StringsJVMKt;
import kotlinx.coroutines.scheduling.DefaultIoScheduler;
import kotlinx.io.InputStreamSource;
import kotlinx.serialization.json.internal.JsonTreeReader;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.UtilLambda1;
import okio.BufferedSource;
import okio.PriorityQueue;
import okio.internal.ZipFilesBuildIndexSortedBy;
import org.koin.core.Koin;

/**
 * Shared no-argument callback; {@link #classId} selects which action is run on {@link #target}.
 */
public final class WorkerLambda0 implements Function0 {

    /**
     * Picks the switch branch in invoke; any value outside 0 to 28, negative ones included,
     * reaches the default branch.
     */
    public final int classId;
    /**
     * Its required runtime type depends on classId; it may be null only where a branch tolerates
     * that, as code 2 does.
     */
    public final Object target;

    public WorkerLambda0(int classId, Object target) {
        this.classId = classId;
        this.target = target;
    }

    /**
     * Each call repeats the action and may return a new object each time, such as a new memory
     * cache for code 13 or a new temp file for code 19.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        try {
            switch (this.classId) {
                case 0:
                    // The Result that doWork returns becomes the value of the future that
                    // Worker.startWork hands to the background executor.
                    return ((Worker) this.target).doWork();
                case 1:
                    return FlowExtKt.getSavedStateHandlesVM((ViewModelStoreOwner) this.target);
                case 2:
                    Activity activity = (Activity) this.target;
                    // Returns true when there is no activity or it is not changing configurations,
                    // so a null target counts as a real teardown.
                    return Boolean.valueOf(!(activity != null ? activity.isChangingConfigurations() : false));
                case 3:
                    RoomDatabase roomDatabase = ((InvalidationTracker) this.target).database;
                    // Returns false only in the one case where the database is in compatibility
                    // mode and not open internally; every other combination yields true.
                    return Boolean.valueOf((roomDatabase.inCompatibilityMode() && !roomDatabase.isOpenInternal$room_runtime()) ? false : true);
                case 4:
                    // Any checked exception from call() propagates unchanged through the outer
                    // catch.
                    return ((Callable) this.target).call();
                case 5:
                    ((Runnable) this.target).run();
                    return Unit.INSTANCE;
                case 6:
                    // ":memory:" is SQLite's name for a private in-memory database, so nothing is
                    // written to disk.
                    return ((CloseBarrier) this.target).open(":memory:");
                case 7:
                    PassthroughConnectionPool passthroughConnectionPool = (PassthroughConnectionPool) this.target;
                    return passthroughConnectionPool.driver.open(passthroughConnectionPool.fileName);
                case 8:
                    SavedStateRegistryOwner savedStateRegistryOwner = (SavedStateRegistryOwner) this.target;
                    Lifecycle lifecycle = savedStateRegistryOwner.getLifecycle();
                    // Adds a Recreator to the owner's lifecycle; this happens on every invoke, so
                    // calling it twice adds two observers.
                    lifecycle.addObserver(new Recreator(0, savedStateRegistryOwner));
                    return Unit.INSTANCE;
                case 9:
                    FrameworkSQLiteOpenHelper frameworkSQLiteOpenHelper = (FrameworkSQLiteOpenHelper) this.target;
                    String str = frameworkSQLiteOpenHelper.name;
                    // With a name and the no-backup flag set, the database goes in
                    // getNoBackupFilesDir(); a null name keeps the second form, which Android's
                    // SQLiteOpenHelper treats as an in-memory database.
                    SQLiteOpenHelper openHelper = (str != null && frameworkSQLiteOpenHelper.useNoBackupDirectory) ? new FrameworkSQLiteOpenHelper.OpenHelper(frameworkSQLiteOpenHelper.context, new File(frameworkSQLiteOpenHelper.context.getNoBackupFilesDir(), str).getAbsolutePath(), new Events(8, false), frameworkSQLiteOpenHelper.callback, frameworkSQLiteOpenHelper.allowDataLossOnRecovery) : new FrameworkSQLiteOpenHelper.OpenHelper(frameworkSQLiteOpenHelper.context, str, new Events(8, false), frameworkSQLiteOpenHelper.callback, frameworkSQLiteOpenHelper.allowDataLossOnRecovery);
                    // Applied after construction, so both branches above get the same write-ahead
                    // logging setting.
                    openHelper.setWriteAheadLoggingEnabled(frameworkSQLiteOpenHelper.writeAheadLoggingEnabled);
                    return openHelper;
                case 10:
                    EnqueueRunnable.enqueue((WorkContinuationImpl) this.target);
                    return Unit.INSTANCE;
                case 11:
                    // Cancels all system jobs, then schedules the pending work again.
                    WorkManagerImpl workManagerImpl = (WorkManagerImpl) this.target;
                    WorkDatabase workDatabase = workManagerImpl.mWorkDatabase;
                    Context context = workManagerImpl.mContext;
                    String str2 = SystemJobScheduler.TAG;
                    // From API 34, jobs in WorkManager's own scheduler are cancelled first, before
                    // the default JobScheduler is swept below.
                    if (Build.VERSION.SDK_INT >= 34) {
                        JobSchedulerExtKt.getWmJobScheduler(context).cancelAll();
                    }
                    JobScheduler jobScheduler = (JobScheduler) context.getSystemService("jobscheduler");
                    ArrayList pendingJobs = SystemJobScheduler.getPendingJobs(context, jobScheduler);
                    // getPendingJobs may return null or an empty list; both skip the cancel loop.
                    if (pendingJobs != null && !pendingJobs.isEmpty()) {
                        Iterator it = pendingJobs.iterator();
                        while (it.hasNext()) {
                            SystemJobScheduler.cancelJobById(jobScheduler, ((JobInfo) it.next()).getId());
                        }
                    }
                    ((Number) CloseableKt.performBlocking(workDatabase.workSpecDao().__db, false, true, new DataLambda0(10))).intValue();
                    // Rescheduling runs only after all system jobs are cancelled and the blocking
                    // database call has finished, so the fresh schedule is not wiped.
                    Configuration configuration = workManagerImpl.mConfiguration;
                    Schedulers.schedule(configuration, workDatabase, workManagerImpl.mSchedulers);
                    return Unit.INSTANCE;
                case 12:
                    return TextStreamsKt.listOf((Pair) this.target);
                case 13:
                    // The memory cache gets a share of the app's memory class, a smaller one on low-RAM devices.
                    Context context2 = (Context) ((Koin) this.target).logger;
                    // Starts at 20% of the memory class; a low-RAM device drops it to 15%, and if
                    // the ActivityManager lookup throws, 20% stays.
                    double d = 0.2d;
                    try {
                        Object systemService = context2.getSystemService(ActivityManager.class);
                        if (((ActivityManager) systemService).isLowRamDevice()) {
                            d = 0.15d;
                        }
                    } catch (Exception unused) {
                    }
                    // A fraction outside [0.0, 1.0] is reported through UtilLambda1.m2 and the
                    // branch returns null instead of a cache.
                    if (0.0d > d || d > 1.0d) {
                        UtilLambda1.m2("percent must be in the range [0.0, 1.0].");
                        return null;
                    }
                    // The same queue instance goes to both the strong cache and the wrapping
                    // RealMemoryCache, so they share it.
                    PriorityQueue priorityQueue = new PriorityQueue(9, (byte) 0);
                    // 256 MB stays the memory class when the lookup below throws.
                    int memoryClassMb = 256;
                    try {
                        Object systemService2 = context2.getSystemService(ActivityManager.class);
                        // 1048576 is ApplicationInfo.FLAG_LARGE_HEAP
                        if ((context2.getApplicationInfo().flags & 1048576) != 0) {
                            memoryClassMb = ((ActivityManager) systemService2).getLargeMemoryClass();
                        } else {
                            memoryClassMb = ((ActivityManager) systemService2).getMemoryClass();
                        }
                    } catch (Exception unused2) {
                    }
                    // The memory class in MB times 1048576 gives bytes, scaled by the fraction:
                    // with 256 MB and 0.2, 268435456 bytes times 0.2 is 53687091.2, cast to
                    // 53687091; with 0.15 it is 40265318.
                    return new RealMemoryCache(new RealStrongMemoryCache((long) (d * (memoryClassMb * 1048576L)), priorityQueue), priorityQueue);
                case 14:
                    return BitmapFactoryDecoder.lambdaVWPXjvPloVsydy3Nv6wOsK8OwNc((BitmapFactoryDecoder) this.target);
                case 15:
                    return (RealDiskCache) ((RealImageLoader) this.target).options.diskCacheLazy.getValue();
                case 16:
                    // The target is another WorkerLambda0, invoked here once per call to supply
                    // the OkHttpClient that the network client wraps.
                    OkHttpClient okHttpClient = (OkHttpClient) ((WorkerLambda0) this.target).invoke();
                    return new CallFactoryNetworkClient(okHttpClient);
                case 17:
                    return new DrawablePainterCallback(0, (DrawablePainter) this.target);
                case 18:
                    return (OkHttpClient) ((HomerPlayerApp) this.target).okHttpClient$delegate.getValue();
                case 19:
                    PrepareLogFileForSharing prepareLogFileForSharing = (PrepareLogFileForSharing) this.target;
                    // Log sources are read from files/logs; the combined output goes to
                    // files/shared, which mkdirs creates if absent.
                    File file = new File(prepareLogFileForSharing.logsPathProvider.appContext.getFilesDir(), "logs");
                    File file2 = new File(prepareLogFileForSharing.logsPathProvider.appContext.getFilesDir(), "shared");
                    file2.mkdirs();
                    // Each call creates a new uniquely named file with the "homer_" prefix and
                    // ".log" suffix; earlier ones are left in place.
                    File fileCreateTempFile = File.createTempFile("homer_", ".log", file2);
                    Charset charset = Charsets.UTF_8;
                    // Output is UTF-8, the same charset used to read each source log below.
                    BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(fileCreateTempFile), charset), 8192);
                    try {
                        PrepareLogFileForSharing.appendDeviceInfo(bufferedWriter);
                        // listFiles returns null when the logs directory is missing or unreadable;
                        // then the file holds only the device info.
                        File[] fileArrListFiles = file.listFiles();
                        if (fileArrListFiles != null) {
                            ArrayList<File> arrayList = new ArrayList<>();
                            for (File file3 : fileArrListFiles) {
                                // The suffix match is case-sensitive, so "A.LOG" is skipped.
                                if (StringsKt__StringsJVMKt.endsWith(file3.getName(), ".log", false)) {
                                    arrayList.add(file3);
                                }
                            }
                            // Files are appended one after another in the order set by this
                            // comparator, each in full.
                            for (Object sortedFile : CollectionsKt.sortedWith(arrayList, new ZipFilesBuildIndexSortedBy(9))) {
                                File file4 = (File) sortedFile;
                                FileInputStream fileInputStream = new FileInputStream(file4);
                                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(fileInputStream, charset), 8192);
                                try {
                                    TextStreamsKt.copyTo$default(bufferedReader, bufferedWriter);
                                } catch (Throwable th) {
                                    // On a copy failure the reader is closed with the error
                                    // attached, then the error is rethrown and the outer handler
                                    // closes the writer.
                                    CloseableKt.closeFinally(bufferedReader, th);
                                    throw th;
                                }
                                bufferedReader.close();
                            }
                        }
                    } catch (Throwable th) {
                        CloseableKt.closeFinally(bufferedWriter, th);
                        throw th;
                    }
                    // The writer is closed before returning, so the caller gets a fully flushed
                    // file.
                    bufferedWriter.close();
                    return fileCreateTempFile;
                case 20:
                    OnboardingContentViewModel onboardingContentViewModel = (OnboardingContentViewModel) this.target;
                    // The Samples start event is sent before the install starts, tagged
                    // "Onboarding"; code 23 does the same tagged "Settings".
                    onboardingContentViewModel.onEvent(ContentEvent.StartAdd.Samples.INSTANCE);
                    onboardingContentViewModel.startSamplesInstall("Onboarding");
                    return Unit.INSTANCE;
                case 21:
                    MediaController.Builder builder = (MediaController.Builder) this.target;
                    Context builderContext = builder.context;
                    MediaControllerHolder mediaControllerHolder = new MediaControllerHolder(builder.applicationLooper);
                    SessionToken sessionToken = builder.token;
                    // Only a legacy session with no bitmap loader gets a default one; a loader the
                    // caller set is kept.
                    if (sessionToken.impl.isLegacySession() && builder.bitmapLoader == null) {
                        builder.bitmapLoader = new EntityUpsertAdapter(27, new DataSourceBitmapLoader(new JsonTreeReader(builderContext)));
                    }
                    MediaController mediaController = new MediaController(builderContext, sessionToken, builder.connectionHints, builder.listener, builder.applicationLooper, mediaControllerHolder, builder.bitmapLoader, builder.platformSessionCallbackAggregationTimeoutMs);
                    // postOrRun runs the action at once if the current thread owns the application
                    // looper, or else posts it, so the holder is filled on that looper's thread.
                    Util.postOrRun(new Handler(builder.applicationLooper), new MediaControllerHolderLambda0(mediaControllerHolder, mediaController, 1));
                    // The controller comes back through the holder rather than from the local
                    // variable.
                    return (MediaController) mediaControllerHolder.get();
                case 22:
                    // A response with no body returns null without reading anything.
                    ResponseBody responseBody = ((Response) this.target).body;
                    String bodyText = null;
                    if (responseBody != null) {
                        BufferedSource bufferedSource = responseBody.source();
                        try {
                            MediaType mediaType = responseBody.contentType();
                            Charset bodyCharset = Charsets.UTF_8;
                            if (mediaType != null) {
                                String charsetName = null;
                                String[] parameterNamesAndValues = mediaType.parameterNamesAndValues;
                                // parameterNamesAndValues alternates names and values, so only
                                // even indexes are names; for 4 entries lastNameIndex is 2 and
                                // indexes 0 and 2 are checked, while an empty array gives a
                                // negative value and skips the search.
                                int lastNameIndex = UtilsKt.getProgressionLastElement(0, parameterNamesAndValues.length - 1, 2);
                                if (lastNameIndex >= 0) {
                                    for (int index = 0; ; index += 2) {
                                        if (StringsKt__StringsJVMKt.equals(parameterNamesAndValues[index], "charset")) {
                                            // Stops at the first "charset" parameter; later
                                            // duplicates are ignored.
                                            charsetName = parameterNamesAndValues[index + 1];
                                            break;
                                        }
                                        if (index == lastNameIndex) {
                                            break;
                                        }
                                    }
                                }
                                if (charsetName != null) {
                                    try {
                                        // An illegal or unsupported name throws a subclass of
                                        // IllegalArgumentException, which leaves UTF-8 in place.
                                        bodyCharset = Charset.forName(charsetName);
                                    } catch (IllegalArgumentException ignored) {
                                    }
                                }
                            }
                            // A byte order mark at the start of the body is consumed and overrides
                            // the chosen charset; without one the header charset, or UTF-8,
                            // decodes the rest.
                            bodyText = bufferedSource.readString(okhttp3.internal.Util.readBomAsCharset(bufferedSource, bodyCharset));
                        } catch (Throwable th) {
                            CloseableKt.closeFinally(bufferedSource, th);
                            throw th;
                        }
                        // The source is closed on both paths: here after a full read, and in the
                        // catch above on failure.
                        bufferedSource.close();
                    }
                    return bodyText;
                case 23:
                    SettingsContentViewModel settingsContentViewModel = (SettingsContentViewModel) this.target;
                    settingsContentViewModel.onEvent(ContentEvent.StartAdd.Samples.INSTANCE);
                    settingsContentViewModel.startSamplesInstall("Settings");
                    return Unit.INSTANCE;
                case 24:
                    LayoutSizeDragHandleState layoutSizeDragHandleState = (LayoutSizeDragHandleState) this.target;
                    // Clamps the raw drag value into [0, maxValue], then snaps anything under 16
                    // to 0: with maxValue 20, a raw 10 gives 0 and a raw 30 gives 20. coerceIn
                    // throws if maxValue is below 0.
                    float clampedValue = RangesKt.coerceIn(layoutSizeDragHandleState.rawValue.getFloatValue(), 0.0f, layoutSizeDragHandleState.maxValue);
                    if (clampedValue < 16) {
                        clampedValue = 0.0f;
                    }
                    return new Dp(clampedValue);
                case 25:
                    SettingsPodcastEdit settingsPodcastEdit = (SettingsPodcastEdit) this.target;
                    // Podcast edit parameters carry the "Settings" tag and the feed URI; the
                    // audiobook folder edit below carries only its folder URI.
                    return Protocol.Companion.parametersOf("Settings", settingsPodcastEdit.feedUri);
                case 26:
                    return Protocol.Companion.parametersOf(((SettingsAudiobooksFolderEdit) this.target).folderUri);
                case 27:
                    DefaultTransformContent defaultTransformContent = (DefaultTransformContent) this.target;
                    int i = defaultTransformContent.$r8$classId;
                    Object obj = defaultTransformContent.$body;
                    // Inner code 0 means the body already is a ByteReadChannel; any other code
                    // treats it as an InputStream and wraps it in a channel backed by the default
                    // IO scheduler.
                    switch (i) {
                        case 0:
                            return (ByteReadChannel) obj;
                        default:
                            InputStream inputStream = (InputStream) obj;
                            DefaultIoScheduler defaultIoScheduler = DefaultIoScheduler.INSTANCE;
                            return new RawSourceChannel(new InputStreamSource(inputStream), defaultIoScheduler);
                    }
                case 28:
                    return new UIntArray.Iterator((Object[]) this.target);
                default:
                    return ((TypeParameterReference) this.target).container.findJavaDeclaration();
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw only satisfies the compiler's flow check, and
            // the caught throwable leaves as it is.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so a checked exception passes through a method that
        // Java sees as throwing only unchecked ones.
        throw (T) thrown;
    }
}
