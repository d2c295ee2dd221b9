package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class ImageLoadCoroutine(
    private val requestTarget: ImageRequest,
    private val imageRequest: RealImageLoader
) {
    suspend fun CoroutineScope.execute(): Any {
        // Main.immediate runs at once without redispatch when already on the main thread.
        val coroutineScope = async(Dispatchers.Main.immediate) {
            imageRequest.executeMain(requestTarget, 1)
        }
        // The job goes to the view's request manager before awaiting. A non-ViewTarget target
        // is not tracked.
        (requestTarget.target as? ViewTarget<*>)?.view?.let { ImageUtils2.getRequestManager(it).track(coroutineScope) }

        return coroutineScope.await()
    }
}
