package ru.ralnotra.android.feature.ordering.catalog.offers

import android.graphics.RectF
import androidx.lifecycle.LiveData
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.advent.AdventOfferIdLogParams
import ru.ralnotra.android.common.model.offers.OfferSelectionIds
import ru.ralnotra.android.common.model.restaurants.RestaurantShort
import ru.ralnotra.android.feature.ordering.catalog.offers.card.OrderingOfferCardFromType

/**
 * Роутер экрана списка меню.
 */
interface OrderingOffersNavigator {

    /**
     * Перейти к выбору ресторана.
     */
    fun goToOrderingRestaurantSelect(): LiveData<Event<RestaurantShort>>

    /**
     * Перейти к карточке лояльности.
     *
     * @param offer репрезентация карточки.
     * @param bounds границы вью, отображающей карточку.
     */
    fun goToOrderingLoyaltyOffer(offer: BoundData<String>, bounds: RectF?)

    /**
     * Перейти на карточку с акцией.
     *
     * @param offerId идентификатор оффера.
     * @param offerCode код оффера.
     * @param bounds границы вью, отображающей карточку.
     * @param fromType откуда пришли на карточку с акцией.
     * @param offerSelectionIds идентификаторы выбранных значений акции.
     */
    fun goToOrderingOffer(
        offerId: String,
        offerCode: String?,
        bounds: RectF?,
        fromType: OrderingOfferCardFromType,
        offerSelectionIds: OfferSelectionIds?
    )

    /**
     * Перейти к открытию адвент-акции.
     *
     * @param offerId идентификатор акции.
     * @param logParams параметры логирования.
     */
    fun goToAdventOfferOpener(offerId: String, logParams: AdventOfferIdLogParams)

    /**
     * Перейти к выбору пороговой акции по Bigfest
     */
    fun goToBigfestDailyActionSelection()

    /**
     * Перейти к карточке пороговой акции.
     */
    fun goToThresholdOffersCard()
}
