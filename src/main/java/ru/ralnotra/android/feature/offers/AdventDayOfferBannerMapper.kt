package ru.ralnotra.android.feature.offers

import ru.ralnotra.android.common.model.advent.AdventState
import ru.ralnotra.android.feature.advent.dayoffer.DayOfferVO

/**
 * Маппинг - если адвент идёт и предложение дня ещё не выбрано,
 * вернем баннер с предложением дня
 */
private val AdventDayOfferBannerMapper: (AdventState) -> DayOfferVO? = {
    if (it !is AdventState.Enabled.Active.Ongoing) null else {
        // Once a day offer has been selected no banner is shown; any state other than Ongoing also
        // yields null.
        if (it.selectedDayOfferId == null) DayOfferVO(
            todayOffer = it.todayOffer
        ) else null
    }
}
