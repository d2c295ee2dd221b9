/*
 * Suspended state for logScreenOpenedInMop on a LoyaltyOrderingCardViewModel. Each resume saves
 * the result and runs the function again with this object as its continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata

@DebugMetadata(
    className = "ru.ralnotra.android.feature.ordering.catalog.loyalty.card.LoyaltyOrderingCardViewModel",
    sourceFile = "LoyaltyOrderingCardViewModel.kt",
    lineNumbers = [406],
    methodName = "logScreenOpenedInMop"
)
internal class LogScreenOpenedInMopContinuation(
    @JvmField val owner: LoyaltyOrderingCardViewModel,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // The raw result is stored so that the resumed function can read it
        this.result = result.value
        // Setting the top bit of label marks this continuation as being resumed, and the lower
        // bits keep the step to continue from.
        label = label or Int.MIN_VALUE
        return LoyaltyOrderingCardViewModel.logScreenOpenedInMop(owner, this)
    }
}
