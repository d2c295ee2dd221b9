/*
 * Resumable suspend body that runs CheckQrOfferAvailabilityUseCase.checkProducts for the captured
 * offers and menu type and returns its result. label records the resume point: 0 starts the call,
 * and 1 means the call suspended earlier and its outcome arrives as the resume argument. create
 * copies the captured values onto a fresh instance with a new completion, and invoke runs that
 * copy from the start, so each invocation keeps its own label.
 */
package unnamed

import ru.ralnotra.android.domain.ordering.CheckQrOfferAvailabilityUseCase

import kotlinx.coroutines.CoroutineScope

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.offers.Offer
import ru.ralnotra.android.common.model.restaurants.MenuType

@DebugMetadata(c = "ru.ralnotra.android.domain.ordering.CheckQrOfferAvailabilityUseCase\$checkFixedProducts\$2", f = "CheckQrOfferAvailabilityUseCase.kt", l = [249], m = "invokeSuspend")
class CheckFixedProductsContinuation(val `this$0`: CheckQrOfferAvailabilityUseCase, `$completion`: Continuation2<Unit>?, val `$offers`: BoundData<Offer>, val `$menuType`: MenuType) : SuspendLambda(2, `$completion`), Function2<Any?, Any?, Any?> {
    /**
     * Set to 1 before the call so that a later resume lands in the second branch.
     */
    var label = 0

    override fun create(`value`: Any?, `$completion`: Continuation2<*>?): Continuation2<Unit> {
        val RESULT = CheckFixedProductsContinuation(`this$0`, `$completion` as Continuation2<Unit>, `$offers`, `$menuType`)
        return RESULT
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as Continuation2<*>) as CheckFixedProductsContinuation).invokeSuspend(Unit)
    }

    override fun invokeSuspend(`$result`: Any?): Any? {
        var suspendResult = `$result`
        val value: Any?
        when (label) {
            0 -> {
                ResultKt2.throwOnFailure(suspendResult)
                label = 1
                value = CheckQrOfferAvailabilityUseCase.checkProducts(`this$0`, `$offers`, `$menuType`, this)
                val suspended: Any = COROUTINE_SUSPENDED
                // When checkProducts suspends, the marker goes back to the caller and this object
                // is resumed later with the real result; otherwise the value is returned at once.
                if (value === suspended) {
                    return suspended
                }
            }

            1 -> {
                ResultKt2.throwOnFailure(suspendResult)
                value = suspendResult
            }

            else -> {
                val message = "call to 'resume' before 'invoke' with coroutine"
                CoroutineErrors.illegalState(message)
                return null
            }
        }

        return value
    }
}
