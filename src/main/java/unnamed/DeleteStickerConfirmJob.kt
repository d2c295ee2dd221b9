/*
 * Coroutine body, written as a resumable state machine, that passes the sticker id wrapped in
 * IdParams to fetchList on the view model's use case. It then clears the loading flag and calls
 * onSuccess for a Result.Success, or onError with an ErrorMessage built from a Result.Error.
 */
package unnamed

import ru.ralnotra.android.feature.monopoly.prize.partner.card.delete.DeleteStickerViewModel

import kotlin.jvm.functions.Function2

import ru.ralnotra.android.common.model.IdParams
import ru.ralnotra.android.common.model.Result

class DeleteStickerConfirmJob(
    val viewModel: DeleteStickerViewModel,
    val stickerId: String,
    val onSuccess: DeferredAction3,
    val onError: MultiStepFunction2,
    completion: Continuation2<*>?,
) : SuspendLambda2(2, completion), Function2<ScopeContext, Continuation2<Unit>, Any?> {

    /**
     * Resume point: 0 before the use-case call, 1 once it has suspended and is resumed with its
     * result.
     */
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation2<*>): Continuation2<Unit> {
        return DeleteStickerConfirmJob(
            viewModel,
            stickerId,
            onSuccess,
            onError,
            completion
        ) as Continuation2<Unit>
    }

    override fun invoke(p1: ScopeContext, p2: Continuation2<Unit>): Any? {
        // Each invocation runs on a fresh copy bound to the given continuation, so label starts at
        // 0.
        return (create(p1, p2) as DeleteStickerConfirmJob).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val coroutineSuspended = SuspensionMarker.COROUTINE_SUSPENDED
        val result2 = when (label) {
            0 -> {
                ResultKt2.throwOnFailure(result)
                val useCase = viewModel.useCase
                val IdParams = IdParams(stickerId)
                // Set before the call so that a resume after suspension enters branch 1 and takes
                // the call's result from the resume value.
                label = 1
                var result3 = useCase.fetchList(IdParams, this)
                // If the use case suspended, the marker goes up to the caller and the rest of this
                // method runs later through invokeSuspend.
                if (result3 == coroutineSuspended) {
                    return coroutineSuspended
                }
                result3
            }

            1 -> {
                ResultKt2.throwOnFailure(result)
                result
            }

            else -> {
                CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        var result3 = result2
        // Loading is cleared before either callback runs, whatever the outcome.
        viewModel.loading.postValue(false)
        if (result3 is Result.Success<*>) {
            onSuccess.invoke()
        } else {
            if (result3 is Result.Error<*>) {
                val error = ErrorMessage.withoutAction(result3.asThrowable())
                onError.invoke(error)
            } else {
                // A result that is neither Success nor Error is reported, and neither callback
                // runs.
                NoWhenBranchFailures.report()
                return null
            }
        }

        return Unit
    }
}
