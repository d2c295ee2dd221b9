/*
 * Immutable UI state for a prize wheel, holding prize items, selection, target index pair, award
 * state, distribution channel, optional action and loading flag.
 */
package unnamed

import ru.evtatia.sdk.two_fa.entryPoint.presentation.ui.UiState

import ru.ralnotra.android.common.model.bigfest.BigfestAction
import ru.ralnotra.android.common.model.bigfest.BigfestWheelAwardState
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel

/**
 * Every field has a default, so an empty instance is valid. Updates are made with copy, which
 * keeps all other fields.
 */
data class WheelState(
    val itemsList: List<PrizeVO> = emptyList(),
    val showAnimation: Boolean = true,
    val selectedId: Int = -1,
    val targetIndex: Pair<Int, Int> = Pair(0, 0),
    val wheelStatus: BigfestWheelAwardState = BigfestWheelAwardState.SHOW_CATCH_PRIZE,
    val distributionChannel: DistributionChannel = DistributionChannel.RESTAURANT,
    val action: BigfestAction.Defined? = null,
    val isLoading: Boolean = false
) : UiState
