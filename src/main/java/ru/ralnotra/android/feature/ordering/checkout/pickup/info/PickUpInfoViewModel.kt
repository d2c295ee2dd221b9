/*
 * Turns the pick-up type list from the use case into view objects for the checkout pick-up options
 * and tracks which one is checked. Each type gets an icon and only types open now are kept; that
 * list is then combined with the selected type to set each item's checked flag. checkedPickUpVO is
 * derived from the combined list. start seeds the selection, and onPickUpClick logs an analytics
 * event and replaces it.
 */
package ru.ralnotra.android.feature.ordering.checkout.pickup.info

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import javax.inject.Inject
import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.common.model.ordering.PickUpType
import ru.ralnotra.android.common.util.combineWith
import ru.ralnotra.android.domain.ordering.GetPickUpTypeInfoListUseCase
import ru.ralnotra.android.feature.ordering.R
import ru.ralnotra.android.feature.ordering.checkout.pickup.PickUpVO
import ru.ralnotra.android.feature.ordering.checkout.pickup.toPickUpVOType

class PickUpInfoViewModel @Inject constructor(
    getPickUpTypeInfoListUseCase: GetPickUpTypeInfoListUseCase,
    private val analytics: Analytics
) : ViewModel() {

    /**
     * Because closed types are filtered out, every emitted item has isEnabled true; isChecked is
     * always false here and is decided later from the selection.
     */
    private val _pickUpVOs: LiveData<List<PickUpVO>> = getPickUpTypeInfoListUseCase()
        .map { container ->
            container.pickUpTypes.map { info ->
                PickUpVO(
                    type = info.type.toPickUpVOType(),
                    iconRes = when (info.type) {
                        is PickUpType.AtCounter -> R.drawable.feature_ordering_pick_up_ic_at_counter_in_bag
                        is PickUpType.AtParking -> R.drawable.feature_ordering_pick_up_ic_at_parking
                        is PickUpType.AtTable -> R.drawable.feature_ordering_pick_up_ic_at_table
                        PickUpType.McAuto -> R.drawable.feature_ordering_pick_up_ic_at_mc_auto
                        PickUpType.NightWindow -> R.drawable.feature_ordering_pick_up_ic_night
                        PickUpType.FromCell -> R.drawable.feature_ordering_pick_up_ic_from_cell
                    },
                    isChecked = false,
                    isEnabled = info.isOpenNow
                )
            }.filter(PickUpVO::isEnabled)
        }
        .distinctUntilChanged()

    private val selectedPickUpVOType = MutableLiveData<PickUpVO.Type>()

    // Without an explicit selection the first available pick-up type is checked
    val pickUpVOs: LiveData<List<PickUpVO>> =
        _pickUpVOs.combineWith(selectedPickUpVOType) { pickUpVOs, selectedPickUpType ->
            (selectedPickUpType ?: pickUpVOs?.firstOrNull()?.type).let { checkedType ->
                pickUpVOs.orEmpty().map {
                    // For open types [AtCounter, AtTable], a null selection checks AtCounter and a
                    // selection of AtTable checks only AtTable; a selected type missing from the
                    // list leaves nothing checked.
                    val isChecked = it.type == checkedType
                    // Items whose flag already matches are kept as the same instances rather than
                    // copied.
                    if (it.isChecked != isChecked) it.copy(isChecked = isChecked) else it
                }.distinct()
            }
        }.distinctUntilChanged()

    /**
     * Emits null when the list is empty or the selected type is not among the open types.
     */
    val checkedPickUpVO: LiveData<PickUpVO?> = pickUpVOs.map { pickUpVOs ->
        pickUpVOs.firstOrNull(PickUpVO::isChecked)
    }

    fun start(selectedPickUpVOType: PickUpVO.Type?) {
        // Passing null falls back to checking the first open type.
        this.selectedPickUpVOType.value = selectedPickUpVOType
    }

    fun onPickUpClick(pickUpVO: PickUpVO) {
        analytics.logEvent(
            "pick_up_type_button: ${pickUpVO.type}",
            mutableMapOf("view_clicked" to true)
        )
        // setValue must run on the main thread, as click handlers do.
        selectedPickUpVOType.value = pickUpVO.type
    }

}
