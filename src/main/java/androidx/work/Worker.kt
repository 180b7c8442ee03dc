package androidx.work

import android.content.Context
import androidx.compose.foundation.text.TextLinkScopeLambda9
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.room.Room
import coil3.disk.UtilsKtLambda0

/**
 * startWork and getForegroundInfoAsync are final. Both pass mWorkerParams.mBackgroundExecutor to
 * the future they build. startWork's action is WorkerLambda0 case 0, which only calls doWork, so a
 * subclass puts its processing in doWork rather than overriding either method.
 */
public abstract class Worker(context: Context, workerParams: WorkerParameters) :
    ListenableWorker(context, workerParams) {

    /**
     * You should override this method to perform your actual background processing.  This method
     * is invoked on the background executor provided by the [WorkManager] library.  When you are
     * finished with the work, return an instance of [ListenableWorker.Result.Success].
     */
    public abstract fun doWork(): ListenableWorker.Result.Success

    /**
     * You should not override this method. This method fetches the foreground information
     * asynchronously on the background executor.
     */
    final override fun getForegroundInfoAsync(): CallbackToFutureAdapter.SafeFuture<*> =
        Room.getFuture(
            TextLinkScopeLambda9(24, mWorkerParams.mBackgroundExecutor, UtilsKtLambda0(26, this))
        )

    /**
     * You should not override this method.  Use [doWork] instead to perform
     * background processing.
     *
     * @return A future with the result of [doWork].
     */
    final override fun startWork(): CallbackToFutureAdapter.SafeFuture<*> =
        Room.getFuture(
            TextLinkScopeLambda9(24, mWorkerParams.mBackgroundExecutor, WorkerLambda0(0, this))
        )
}
