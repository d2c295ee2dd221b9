/*
 * Drives a prize list screen: it turns the prize categories from a use case into view objects and
 * logs analytics events. Opening the screen logs one event at construction, and the selected city
 * is kept from its own stream so that later prize click events can carry it.
 */
package ru.ralnotra.android.feature.monopoly.prize_list

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import javax.inject.Inject
import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.analytics.coupling.AnalyticsScreenModel
import ru.ralnotra.android.analytics.coupling.ScreenModel
import ru.ralnotra.android.common.ui.PlainString
import ru.ralnotra.android.common.util.LifecycleAndroidViewModel
import ru.ralnotra.android.domain.cities.GetSelectedCityIdUseCase
import ru.ralnotra.android.domain.monopoly.GetMonopolyPrizesListUseCase
import ru.ralnotra.android.feature.monopoly.shared.StickerVO

class MonopolyPrizesViewModel @Inject constructor(
    app: Application,
    getMonopolyPrizesListUseCase: GetMonopolyPrizesListUseCase,
    getSelectedCityIdUseCase: GetSelectedCityIdUseCase,
    private val analytics: Analytics,
) : LifecycleAndroidViewModel(app),
    ScreenModel by AnalyticsScreenModel(analytics, SCREEN_NAME) {

    /**
     * Stays null until the city stream first emits, so a click before then logs no city.
     */
    private var selectedCityId: String? = null

    /**
     * Each emission rebuilds the whole list, and each category keeps its prizes in order. For
     * example, a category with three prizes becomes one PrizeCategoryVO with three StickerVO
     * entries whose labels are the prize titles.
     */
    internal val dataSet: LiveData<List<PrizeCategoryVO>> =
        getMonopolyPrizesListUseCase().map { items ->
            items.map { item ->
                PrizeCategoryVO(
                    title = item.title,
                    subtitle = item.subtitle,
                    prizes = item.prizes.map { prize ->
                        StickerVO(
                            id = prize.id,
                            logo = prize.image,
                            label = PlainString(prize.title)
                        )
                    }
                )
            }
        }

    init {
        showPrizeMonopoly()
        // Observed with this view model as the lifecycle owner, so updates follow its lifecycle.
        getSelectedCityIdUseCase().observe(this) {
            selectedCityId = it
        }
    }

    fun sendPrizeClickAnalyticEvent() {
        analytics.logEvent(
            name = "mnp_prize_info_click_prize",
            params = mutableMapOf<String, Any>()
                .apply {
                    this["screen_name"] = screenName
                    this["view_clicked"] = true
                    // The city key is added only when an id is known, because the map does not
                    // accept null values.
                    selectedCityId?.let {
                        this["city"] = it
                    }
                }
        )
    }

    /**
     * Called only from init, so it logs once for each view model instance.
     */
    private fun showPrizeMonopoly() {
        analytics.logEvent(
            name = "mnp_cover_clck_prize_about",
            params = mutableMapOf<String, Any>()
                .apply {
                    this["screen_name"] = screenName
                }
        )
    }

    companion object {

        private const val SCREEN_NAME = "MonopolyAboutPrizes"
    }
}
