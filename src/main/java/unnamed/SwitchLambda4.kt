/*
 * One function type whose behaviour is chosen by caseId, applying the captured object to p1. The
 * cases toggle a view group, match a prize to a sticker, build menu type options, start a loading
 * live data, forward input text, republish text as an event, or dispatch a nickname action. The
 * captured object and p1 must have the types the chosen case casts to, or a ClassCastException is
 * thrown.
 */
package unnamed

import android.view.View
import androidx.lifecycle.liveData
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.monopoly.MonopolySticker
import ru.ralnotra.android.common.model.restaurants.DayPartSchedule
import ru.ralnotra.android.datasource.api.model.MonopolyPrize
import ru.ralnotra.android.feature.ordering.catalog.menutype.MenuTypeSelectionArgs

class SwitchLambda(
    val captured: Any?,
    val caseId: Int
) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any = when (caseId) {
        0 -> {
            val binding = captured as ScreenBinding
            val visible = p1 as Boolean
            // false hides the group with GONE, so it takes no layout space; true shows it.
            binding.contentGroup.visibility = if (!visible) View.GONE else View.VISIBLE
            Unit
        }
        1 -> {
            val sticker = captured as MonopolySticker?
            val prize = p1 as MonopolyPrize?
            prize?.id == sticker?.prizeId && sticker?.prizeId != null
        }
        2 -> {
            val args = captured as MenuTypeSelectionArgs
            val schedule = p1 as DayPartSchedule?
            val now = schedule?.availableNow?.toMenuTypeItem(args.selectedMenuType)
            val later = schedule?.availableLater?.map { it.toMenuTypeItem(args.selectedMenuType) }
            MenuTypeOptions(now, later)
        }
        3 -> {
            val viewModel = captured as LoadingViewModel
            val code = p1 as String
            // Loading is flagged before the live data is built.
            viewModel.isLoading.value = true
            liveData(block = LoadingLiveDataBlock(viewModel, code, null))
        }
        4 -> {
            val fragment = captured as InputFragment
            val text = p1 as String
            fragment.viewModel.onInputChanged(text)
            Unit
        }
        5 -> {
            val viewModel = captured as ValueEventViewModel
            p1 as Unit
            val value = viewModel.text.value
            // A null text publishes nothing.
            if (value != null) {
                viewModel.textEvent.value = Event(value)
            }
            Unit
        }
        else -> {
            val handler = captured as NicknameHandler
            val nickname = p1 as String
            val action = ru.evtatia.sdk.auth.nickname.a(nickname)
            handler.store.dispatch(action)
            Unit
        }
    }
}
