/*
 * A continuation that stores the resumed result, sets the top bit of labelState and calls
 * BigfestWheelViewModel.getCurrentDistributionChannel again, passing itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class DistributionChannelContinuation(
    val viewModel: BigfestWheelViewModel,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {

    var result: Any? = null
    var labelState: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Or-ing with Int.MIN_VALUE sets the sign bit, so a labelState of 1 becomes 0x80000001.
        val marker = labelState or Int.MIN_VALUE
        labelState = marker
        return BigfestWheelViewModel.getCurrentDistributionChannel(viewModel, this)
    }
}
