/*
 * Returns a ScrollCaptureCandidate's depth as a Float, shared through the singleton INSTANCE.
 */
package unnamed

internal class ValueSelector : Function1<ScrollCaptureCandidate, Float> {
    override fun invoke(it: ScrollCaptureCandidate): Float {
        return it.depth
    }

    companion object {
        @JvmField
        val INSTANCE = ValueSelector()
    }
}
