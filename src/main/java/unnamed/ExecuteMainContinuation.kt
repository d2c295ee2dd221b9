/*
 * Keeps the suspended state of ImageLoaderImpl.executeMain, with its fields holding values across
 * its suspension points. On resume, invokeSuspend stores the outcome and calls executeMain again
 * with this frame.
 */
package unnamed

import android.graphics.Bitmap

@CoroutineDebugInfo(c = "coil.RealImageLoader", f = "RealImageLoader.kt", l = [171, 183, 187], m = "executeMain")
class ExecuteMainContinuation(val loader: ImageLoaderImpl, completion: ContinuationFrame) :
    ContinuationFrame(completion) {
    var request: ImageLoaderImpl? = null
    var result: ImageRequest? = null
    var target: LifecycleAwareComponent? = null
    var chain: ObserverListener? = null
    var bitmap: Bitmap? = null
    var resultValue: Any? = null
    var state: Int = 0

    override fun invokeSuspend(outcome: Any?): Any? {
        resultValue = outcome
        // Setting the top bit of state marks this frame as resumed, so executeMain goes on from
        // its saved label instead of starting a new call.
        state = state or Int.MIN_VALUE
        return ImageLoaderImpl.executeMain(loader, null, 0, this)
    }
}
