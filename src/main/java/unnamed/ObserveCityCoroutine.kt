/*
 * A suspend lambda that collects the user repository's city LiveData as a Flow and writes each
 * city's name into the profile view model's state. label records the resume point: 0 starts
 * collection, 1 resumes after collect suspended, and any other value throws. CityEmitter performs
 * each update with a compare-and-set retry loop, so a concurrent change to the state is not
 * overwritten.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import androidx.lifecycle.asFlow

import ru.ralnotra.android.common.model.City

class ObserveCityCoroutine(
    @JvmField val viewModel: ProfileViewModel2,
    completion: Continuation2<ObserveCityCoroutine>?
) : SuspendLambda(2, completion), BiFunctionBase<Any?, Any?, Any?> {

    @JvmField
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation2<*>): Continuation2<Unit> {
        return ObserveCityCoroutine(viewModel, completion as Continuation2<ObserveCityCoroutine>) as Continuation2<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation2<*>) as ObserveCityCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (label) {
            0 -> {
                ResultKt2.throwOnFailure(result)
                val flow = viewModel.userRepository.observeCity().asFlow()
                val emitter = CityEmitter(viewModel)
                // label is set before collect so that, after a suspension, the resumed call goes
                // to branch 1 instead of starting a second collection.
                label = 1
                if (flow.collect(emitter, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }

            1 -> ResultKt2.throwOnFailure(result)
            else -> CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    class CityEmitter(
        @JvmField val viewModel: ProfileViewModel2
    ) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            val city = value as City?
            val state = viewModel.stateFlow
            // Reads the current state, copies it with the new city name, and retries whenever
            // another writer changed the value in between. A null city becomes an empty name.
            do {
                val current = state.value
                // The cast requires the state to hold a ProfileUiState.
                val uiState = current as ProfileUiState
                val cityName = city?.name ?: ""
            } while (!state.compareAndSet(current, uiState.copy(cityName = cityName)))
            return Unit
        }
    }
}
