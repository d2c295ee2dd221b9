/*
 * Runs a suspendable block that calls the view model's auto-city updater once, with true. invoke
 * builds a fresh copy through create and starts it. label is 0 before the updater call and 1 after
 * it.
 */
package unnamed

import kotlin.Function2
@CoroutineDebugMetadata(
    c = "ru.ralnotra.android.feature.cities.CitiesComposeViewModel\$onAutoCityClick\$1",
    f = "CitiesComposeViewModel.kt",
    l = [349],
    m = "invokeSuspend"
)
class AutoCityClickContinuation(
    val viewModel: CitiesComposeViewModel,
    completion: ContinuationRef<in AutoCityClickContinuation>
) : SuspendBlock(2, completion), Function2<Any?, Any?, Any?> {

    var label = 0

    override fun create(value: Any?, completion: ContinuationRef<*>): ContinuationRef<Unit> =
        AutoCityClickContinuation(
            viewModel,
            completion as ContinuationRef<in AutoCityClickContinuation>
        ) as ContinuationRef<Unit>

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as LaunchScope, p2 as ContinuationRef<*>) as AutoCityClickContinuation).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val label = this.label
        if (label != 0) {
            if (label != 1) {
                throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // The block is resumed after the updater suspended, so only the result is checked for
            // failure and the block then finishes.
            throwOnFailure(result)
        } else {
            throwOnFailure(result)
            val updater = viewModel.autoCityUpdater
            // Set before the call so that a resume after suspension takes the label 1 branch
            // instead of calling the updater again.
            this.label = 1
            val outcome = updater.update(true, this)
            if (outcome === CoroutineSignal.COROUTINE_SUSPENDED) {
                return CoroutineSignal.COROUTINE_SUSPENDED
            }
        }
        return Unit
    }
}
