package unnamed

import kotlinx.coroutines.CoroutineScope

class WheelSelectionEffect(
    val items: List<PrizeVO>,
    val selectionMap: StateMap<Int, Boolean>,
    val onConfirm: () -> Unit,
    val isEnabled: ObservableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    // Calls onConfirm when the picker is enabled and every item has an entry in selectionMap.
    override suspend fun invoke(scope: CoroutineScope) {
        // Only the sizes are compared, not which keys are present. An empty items list never
        // triggers onConfirm.
        val allHaveBeenSpun = items.isNotEmpty() && selectionMap.size == items.size

        if (isEnabled.value && allHaveBeenSpun) onConfirm()
    }
}
