/*
 * Builds the item list for the street-prizes screen. Results from GetStreetCollectionsUseCase pass
 * through resultCollections, then collections, then _prizes. Errors become an empty list, and a
 * header item always comes first. The selected city id is cached from its own source and added
 * only to the send-form analytics event.
 */
package ru.ralnotra.android.feature.monopoly.myprizes.street

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import javax.inject.Inject
import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.analytics.coupling.AnalyticsScreenModel
import ru.ralnotra.android.analytics.coupling.ScreenModel
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.common.util.LifecycleAndroidViewModel
import ru.ralnotra.android.domain.cities.GetSelectedCityIdUseCase
import ru.ralnotra.android.domain.monopoly.GetStreetCollectionsUseCase
import ru.ralnotra.android.domain.monopoly.StreetCollection
import ru.ralnotra.android.feature.monopoly.R
import ru.ralnotra.android.feature.monopoly.shared.IPrize

class StreetPrizesViewModel @Inject constructor(
    app: Application,
    getStreetCollectionsUseCase: GetStreetCollectionsUseCase,
    getSelectedCityIdUseCase: GetSelectedCityIdUseCase,
    private val analytics: Analytics
) : LifecycleAndroidViewModel(app), ScreenModel by AnalyticsScreenModel(analytics, "MonopolyStreetCollections") {

    /**
     * Set by the observer in init, and null until the city source emits.
     */
    private var selectedCityId: String? = null

    /**
     * Starts true and turns false the first time _prizes maps a list, whether the result was a
     * success or an error.
     */
    private val _loading = MutableLiveData(true)
    val loading: LiveData<Boolean>
        get() = _loading

    private val resultCollections: LiveData<Result<List<StreetCollection>>> =
        getStreetCollectionsUseCase()
    /**
     * An error gives an empty list, so the screen then shows only the header.
     */
    private val collections: LiveData<List<StreetCollection>> = resultCollections.map {
        when (it) {
            is Result.Success -> it.data
            is Result.Error -> emptyList()
        }
    }

    /**
     * LiveData map runs only while prizes has an active observer, so loading stays true until the
     * UI observes prizes.
     */
    private val _prizes: LiveData<List<IPrize>> = collections.map { list ->
            _loading.value = false
            mutableListOf<IPrize>().apply {
                add(
                    HeaderVO(
                        "header",
                        ResourceString(R.string.feature_monopoly_my_prizes_street_header_title),
                        ResourceString(R.string.feature_monopoly_my_prizes_street_header_description)
                    )
                )
                // Collections whose toStreetCollectionVO returns null are dropped. For example,
                // three collections with one null give the header plus two items.
                list.forEach {
                    val collection = it.toStreetCollectionVO()
                    if (collection != null) {
                        add(collection)
                    }
                }
            }
        }

    internal val prizes: LiveData<List<IPrize>>
        get() = _prizes

    init {
        // Uses the view model itself as lifecycle owner for this observation.
        getSelectedCityIdUseCase().observe(this) { id -> selectedCityId = id }
    }

    internal fun sendCollectionClickAnalyticEvent() {
        analytics.logEvent(
            "mnp_prize_info_clck_prize",
            mutableMapOf<String, Any>(
                "screen_name" to screenName,
                "view_clicked" to true
            )
        )
    }

    internal fun sendActionClickAnalyticEvent() {
        analytics.logEvent(
            "mnp_street_prize_click_send_form",
            mutableMapOf<String, Any>(
                "screen_name" to screenName,
                "view_clicked" to true
            ).apply {
                // Adds the city key only once an id has arrived.
                selectedCityId?.let { this["city"] = it }
            }
        )
    }

}
