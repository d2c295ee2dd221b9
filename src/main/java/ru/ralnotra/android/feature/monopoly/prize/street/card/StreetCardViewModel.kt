/*
 * Loads a street-prize collection for a prize id and exposes it as display rows, a loading flag
 * and an error message. Calling start pushes the id into a source that switchMap turns into a
 * use-case call, setting loading to true. Two mediators react to the same result: one builds
 * header, label and collection rows on success, the other maps a failure to an error message. The
 * observed selected city id is added to the analytics event sent before navigating to a form.
 */
package ru.ralnotra.android.feature.monopoly.prize.street.card

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.analytics.coupling.AnalyticsScreenModel
import ru.ralnotra.android.analytics.coupling.ScreenModel
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.ui.ErrorMessage
import ru.ralnotra.android.common.ui.toErrorMessage
import ru.ralnotra.android.common.util.LifecycleAndroidViewModel
import ru.ralnotra.android.domain.cities.GetSelectedCityIdUseCase
import ru.ralnotra.android.domain.monopoly.GetStreetCollectionUseCase
import ru.ralnotra.android.feature.monopoly.myprizes.street.WinningStickerVO
import ru.ralnotra.android.feature.monopoly.myprizes.street.toStreetCollectionVO
import ru.ralnotra.android.feature.monopoly.shared.IPrize
import ru.ralnotra.android.feature.monopoly.shared.PrizeHeader
import javax.inject.Inject

class StreetCardViewModel @Inject constructor(
    app: Application,
    private val analytics: Analytics,
    getStreetCollectionUseCase: GetStreetCollectionUseCase,
    getSelectedCityIdUseCase: GetSelectedCityIdUseCase
) : LifecycleAndroidViewModel(app), ScreenModel by AnalyticsScreenModel(analytics, "MonopolyStreetPrize") {

    private var selectedCityId: String? = null

    private val _loading = MutableLiveData<Boolean>()
    internal val loading = _loading as LiveData<Boolean>

    private val prizeIdSource = MutableLiveData<String>()

    /**
     * Each new id replaces the previous use-case source, so results for an older id stop arriving;
     * loading is set before the call starts.
     */
    private val streetCollectionResult = prizeIdSource.switchMap {
        _loading.value = true
        getStreetCollectionUseCase(it)
    }

    internal val items = MediatorLiveData<List<IPrize>>().apply {
        // Loading is cleared on any result, but the list changes only on success, so an error
        // leaves the last shown rows in place.
        addSource(streetCollectionResult) { result ->
            _loading.value = false
            ((result as? Result.Success)?.data)?.let { collection ->
                val vo = mutableListOf<IPrize>().apply {
                    add(
                        PrizeHeader(
                            image = collection.majorPrize.imagesLarge,
                            title = collection.majorPrize.name,
                            description = collection.majorPrize.description,
                            partnerInfo = PrizeHeader.PartnerInfo(
                                logo = collection.majorPrize.logo,
                                name = collection.majorPrize.partnerName
                            )
                        )
                    )
                    // A null partner name becomes an empty label; the count is the number of
                    // streets in the collection.
                    add(StreetLabelVO(collection.majorPrize.partnerName ?: "", collection.streets.size))
                    // The collection row is added only when the mapping returns non-null, so the
                    // list may hold just two rows.
                    collection.toStreetCollectionVO()?.let { add(it) }
                }
                value = vo
            }
        }
    }

    internal val error = MediatorLiveData<ErrorMessage>().apply {
        addSource(streetCollectionResult) {
            ((it!! as? Result.Error)?.failure)?.let { failure ->
                value = failure.toErrorMessage()
            }
        }
    }

    init {
        // Observed with this view model as lifecycle owner; until the first value arrives,
        // selectedCityId stays null and the city key is left out of the event.
        getSelectedCityIdUseCase().observe(this) {
            selectedCityId = it
        }
    }

    internal fun start(prizeId: String?) {
        // A null id is ignored, leaving any earlier result as it is.
        if (prizeId != null)
            prizeIdSource.value = prizeId
    }

    internal fun onActionClick(sticker: WinningStickerVO, formNavCallback: (FormNavigationData) -> Unit) {
        analytics.logEvent(
            "mnp_street_prize_click_send_form",
            mutableMapOf<String, Any>(
                "screen_name" to screenName,
                "view_clicked" to true
            ).apply {
                selectedCityId?.let { put("city", it) }
            }
        )
        formNavCallback(FormNavigationData(sticker.prizeId, sticker.claimId, sticker.claimStatus))
    }
}
