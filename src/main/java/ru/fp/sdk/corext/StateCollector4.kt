package ru.fp.sdk.corext

/**
 * Собирает поток состояния модели и передает значения в StateCollector2.
 *
 * @param vm Держатель модели с потоком состояния.
 */
class StateCollector4(private val vm: ScopeHolder) {

    suspend fun run() {
        // Throws ClassCastException if the held state value is not a NavigationViewModel.
        val holderFlow = vm.stateFlow.value as NavigationViewModel
        val sc = StateCollector2(vm)
        holderFlow.state.collect(sc)
    }
}
