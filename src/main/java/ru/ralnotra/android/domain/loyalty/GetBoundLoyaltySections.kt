/*
 * Makes the base offer-section loading depend on loyalty status. Each status emission switches to
 * the superclass pipeline when the status is available. Otherwise it switches to a successful
 * empty list bound to the caller's bind. A new status emission drops the previous inner source.
 */
package ru.ralnotra.android.domain.loyalty

import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap
import javax.inject.Inject
import ru.ralnotra.android.common.model.BindParams
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.asSuccess
import ru.ralnotra.android.common.model.boundTo
import ru.ralnotra.android.common.model.offers.OffersSection
import ru.ralnotra.android.common.util.live
import ru.ralnotra.android.domain.bound.GetBindUseCase
import ru.ralnotra.android.domain.offers.GetBoundOfferSectionsBase
import ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase

class GetBoundLoyaltySections @Inject constructor(
    getBindUseCase: GetBindUseCase,
    isUserAuthorizedUseCase: IsUserAuthorizedUseCase,
    loyaltyRepo: LoyaltyRepository,
    val getLoyaltyStatusUseCase: GetLoyaltyStatusUseCase
) : GetBoundOfferSectionsBase(
    getBindUseCase,
    isUserAuthorizedUseCase,
    loyaltyRepo
) {

    /**
     * By default, sections that need authorization are omitted.
     */
    override fun invoke(
        bindParams: BindParams<Unit>
    ) = invoke(bindParams, omitSectionsWithoutAuth = true)

    override fun invoke(
        bindParams: BindParams<Unit>,
        omitSectionsWithoutAuth: Boolean
    ): LiveData<Result<BoundData<List<OffersSection>>>> {
        return getLoyaltyStatusUseCase().switchMap { status ->
            if (status.isAvailable()) {
                super.invoke(bindParams, omitSectionsWithoutAuth)
            } else {
                // An unavailable status produces a success with no sections rather than an error,
                // so the caller still receives its bind.
                live(emptyList<OffersSection>().boundTo(bindParams.bind).asSuccess())
            }
        }
    }

    override fun invokeByPair(
        bindParams: Pair<BindParams<Unit>, BindParams<Unit>>
    ): LiveData<Result<BoundData<List<OffersSection>>>> {
        return getLoyaltyStatusUseCase().switchMap { status ->
            if (status.isAvailable()) {
                // The pair variant always passes false, whatever the single invoke's default is.
                super.invokeByPair(bindParams, omitSectionsWithoutAuth = false)
            } else {
                // Only the first element's bind is attached to the empty result.
                live(emptyList<OffersSection>().boundTo(bindParams.first.bind).asSuccess())
            }
        }
    }

}
