/*
 * Turns the instant-prizes stream into three display lists (food, partner or low-price,
 * high-price) and routes prize taps to navigation callbacks. Every list is derived from one mapped
 * LiveData, which also clears the loading flag. Click routing reads that LiveData's current value,
 * so a tap does nothing before prizes arrive or when the id matches nothing. Food prizes are
 * searched before sticker prizes, so an id found in both takes the food route.
 */
package ru.ralnotra.android.feature.monopoly.myprizes.instant

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import javax.inject.Inject
import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.analytics.coupling.AnalyticsScreenViewModel
import ru.ralnotra.android.common.model.monopoly.MonopolySticker
import ru.ralnotra.android.common.ui.PlainString
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.datasource.api.model.MonopolyPrizeType
import ru.ralnotra.android.domain.monopoly.GetInstantPrizesUseCase
import ru.ralnotra.android.domain.monopoly.InstantPrizes
import ru.ralnotra.android.domain.monopoly.SelectionType
import ru.ralnotra.android.feature.monopoly.R
import ru.ralnotra.android.feature.monopoly.shared.IPrize
import ru.ralnotra.android.feature.monopoly.shared.StickerVO

class InstantPrizesViewModel @Inject constructor(
    getInstantPrizesUseCase: GetInstantPrizesUseCase,
    analytics: Analytics
) : AnalyticsScreenViewModel(analytics, "MonopolyInstantPrizes") {

    /**
     * Starts true and is set false on each emission of instantPrizes; nothing sets it back to
     * true.
     */
    private val _loading = MutableLiveData(true)

    /**
     * androidx map runs only while something observes it, so loading stays true and
     * instantPrizes.value stays null until the UI observes one of the derived lists.
     */
    private val instantPrizes: LiveData<InstantPrizes> = getInstantPrizesUseCase()
        .map {
            _loading.value = false
            it
        }

    internal val loading: LiveData<Boolean>
        get() = _loading

    internal val foodPrizes: LiveData<List<StickerVO>> = instantPrizes.map { prizes ->
        prizes.foodPrizes.map { prize ->
            StickerVO(
                prize.id,
                prize.image,
                when (prize.selection) {
                    // OFFER and DELIVERY each pick their own text formatted with the prize name;
                    // any other selection, null included, shows a generic prompt with no name.
                    SelectionType.OFFER ->
                        ResourceString(R.string.feature_monopoly_my_prizes_instant_food_mcdonalds, prize.name)
                    SelectionType.DELIVERY ->
                        ResourceString(R.string.feature_monopoly_my_prizes_instant_food_delivery, prize.name)
                    else ->
                        ResourceString(R.string.feature_monopoly_my_prizes_instant_food_select)
                }
            )
        }
    }

    internal val partnerPrizes: LiveData<List<IPrize>> = instantPrizes.map { prizes ->
        prizes.stickerPrizes
            .filter {
                // A null type counts as partner, so untyped stickers land here;
                // NON_FOOD_HIGH_PRICE and every other type are dropped.
                when (it.prize.type) {
                    null,
                    MonopolyPrizeType.PARTNER,
                    MonopolyPrizeType.NON_FOOD_LOW_PRICE,
                    -> true
                    else -> false
                }
            }
            .map {
                // Unclaimed partner prizes are shown as a stub with the partner logo
                if (it.sticker.claimStatus == MonopolySticker.ClaimStatus.PRIZE_PARTNER_UNCLAIMED) {
                    // PrizeStub and StickerVO both implement IPrize, which is why this list is
                    // typed as IPrize.
                    PrizeStub(it.sticker.id, it.prize.logo)
                } else {
                    // A null prize name gives a null label, not an empty one.
                    StickerVO(it.sticker.id, it.prize.imagesSmall, it.prize.name?.let { PlainString(it) })
                }
            }
    }

    /**
     * Keeps high-price stickers unless meta marks them as won; a null meta or a null winner both
     * count as not won.
     */
    internal val highPricePrizes: LiveData<List<StickerVO>> = instantPrizes.map { prizes ->
        prizes.stickerPrizes
            .filter { prize ->
                prize.prize.type == MonopolyPrizeType.NON_FOOD_HIGH_PRICE &&
                    prize.sticker.meta?.winner != true
            }
            .map {
                StickerVO(it.sticker.id, it.prize.imagesSmall, it.prize.name?.let { PlainString(it) })
            }
    }

    internal fun onPrizeClick(
        prizeId: String,
        foodCardNavCallback: (prizeId: String) -> Unit,
        foodOrderingCardNavCallback: (prizeId: String) -> Unit,
        foodStickerNavCallback: (prizeId: String) -> Unit,
        promoCodesNavCallback: (stickerId: String) -> Unit,
        partnerPrizeNavCallback: (data: PartnerPrizeNavigationData) -> Unit,
        nonFoodLowPricePrizeNavCallback: (stickerId: String) -> Unit,
        nonFoodHighPricePrizeNavCallback: (prizeId: String) -> Unit
    ) {
        // Logged before the lookup, so the event fires even when the id matches no prize.
        analytics.logEvent(
            "mnp_prize_info_clck_prize",
            mutableMapOf("screen_name" to screenName, "view_clicked" to true)
        )
        // OFFER goes to the ordering card and DELIVERY to the food card; the early return stops
        // sticker matching for food ids.
        instantPrizes.value?.foodPrizes?.find { it.id == prizeId }?.let { prize ->
            when (prize.selection) {
                SelectionType.OFFER -> foodOrderingCardNavCallback(prize.id)
                SelectionType.DELIVERY -> foodCardNavCallback(prize.id)
                else -> foodStickerNavCallback(prize.id)
            }

            return
        }

        instantPrizes.value?.stickerPrizes?.find { it.sticker.id == prizeId }?.let { prize ->
            when (prize.sticker.claimStatus) {
                // Unclaimed partner stickers open promo codes; these are the ones shown as
                // PrizeStub.
                MonopolySticker.ClaimStatus.PRIZE_PARTNER_UNCLAIMED -> promoCodesNavCallback(
                    prize.sticker.id
                )
                // A claimed partner sticker without a prizePartnerId causes no navigation.
                MonopolySticker.ClaimStatus.PRIZE_PARTNER_CLAIMED -> prize.prize.prizePartnerId?.let {
                    partnerPrizeNavCallback(
                        PartnerPrizeNavigationData(prize.sticker.id, it)
                    )
                }
                else -> if (prize.prize.type == MonopolyPrizeType.NON_FOOD_LOW_PRICE) {
                    nonFoodLowPricePrizeNavCallback(prize.sticker.id)
                } else {
                    // Reached for every type other than NON_FOOD_LOW_PRICE, including null and
                    // PARTNER stickers with other claim statuses.
                    nonFoodHighPricePrizeNavCallback(prize.sticker.id)
                }
            }
        }
    }
}
