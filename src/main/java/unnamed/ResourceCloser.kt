/*
 * Closes an AutoCloseable at the end of a block that may already be failing. With a non-null
 * cause, closing goes through SafeCloser, and anything it throws is passed with that cause to
 * ExceptionUtils.addSuppressedIfDistinct, so the original failure keeps propagating. Without a
 * cause, the resource is closed directly and its exception reaches the caller. A null closeable is
 * a no-op.
 */
package unnamed

import android.content.res.TypedArray
import android.media.MediaMetadataRetriever
import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit

class ResourceCloser {
    companion object {
        @JvmField
        var strings: Array<String>? = null

        // Closes the resource; when a failure is already propagating, a failure while closing is attached to it.
        @JvmStatic
        fun closeQuietly(closeable: AutoCloseable?, cause: Throwable?) {
            // A null resource means there is nothing to close, whether or not a cause is given.
            if (closeable != null) {
                if (cause != null) {
                    try {
                        SafeCloser.close(closeable)
                    } catch (closeException: Throwable) {
                        ExceptionUtils.addSuppressedIfDistinct(cause, closeException)
                    }
                    // Returning skips the direct close below, so the resource is not closed twice.
                    return
                }
                if (closeable is AutoCloseable) {
                    // No failure is pending, so an exception from close propagates unchanged to
                    // the caller.
                    closeable.close()
                } else if (closeable is ExecutorService) {
                    val service: ExecutorService = closeable
                    if (service !== ForkJoinPool.commonPool()) {
                        var isTerminated = service.isTerminated
                        if (!isTerminated) {
                            service.shutdown()
                            var interrupted = false

                            while (!isTerminated) {
                                try {
                                    isTerminated = service.awaitTermination(1L, TimeUnit.DAYS)
                                } catch (e: InterruptedException) {
                                    if (!interrupted) {
                                        service.shutdownNow()
                                        interrupted = true
                                    }
                                }
                            }
                            if (interrupted) {
                                Thread.currentThread().interrupt()
                            }
                        }
                    }
                } else if (closeable is TypedArray) {
                    closeable.recycle()
                } else {
                    if (closeable !is MediaMetadataRetriever) {
                        CloseableTypes.unsupported()
                        return
                    }
                    closeable.release()
                }
            }
        }
    }
}
