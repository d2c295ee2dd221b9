package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * Runs the request on the main dispatcher and awaits the result of its job.
 */
suspend fun ImageLoaderImpl.executeOnMain(request: ImageLoadRequest): ImageLoadResult = coroutineScope {
    // Main.immediate starts the work inline when already on the main thread, skipping a dispatch.
    val job = async(Dispatchers.Main.immediate) {
        execute(request, 1)
    }

    RequestHandles.forJob(request, job).job.await()
}
