/*
 * Loads loyalty offer sections from the @Local loyalty repository through the base offer-section
 * logic, but only while the loyalty status reports itself available. Otherwise it emits a
 * successful empty list that is still bound to the caller's bind value. Each entry point first
 * observes the LiveData from getLoyaltyStatusUseCase and switchMaps on it. A status change
 * therefore drops the previous inner source and starts a new one.
 */
package ru.ralnotra.android.domain.loyalty

import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap
import javax.inject.Inject
import ru.ralnotra.android.common.di.annotation.Local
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

class GetBoundLoyaltySectionsLocal @Inject constructor(
    getBindUseCase: GetBindUseCase,
    isUserAuthorizedUseCase: IsUserAuthorizedUseCase,
    @Local val loyaltyRepo: LoyaltyRepository,
    val getLoyaltyStatusUseCase: GetLoyaltyStatusUseCase
) : GetBoundOfferSectionsBase(
    getBindUseCase = getBindUseCase,
    isUserAuthorizedUseCase = isUserAuthorizedUseCase,
    basicOffersSectionRepo = loyaltyRepo
) {
    /**
     * The single-argument call always forwards true for omitSectionsWithoutAuth.
     */
    override operator fun invoke(
        bindParams: BindParams<Unit>
    ): LiveData<Result<BoundData<List<OffersSection>>>> = invoke(bindParams, omitSectionsWithoutAuth = true)

    override fun invoke(
        bindParams: BindParams<Unit>,
        omitSectionsWithoutAuth: Boolean
    ): LiveData<Result<BoundData<List<OffersSection>>>> =
        getLoyaltyStatusUseCase(repository = loyaltyRepo).switchMap {
            // While the status stays available, results come from the base class using the same
            // local repository that the status check reads.
            if (it.isAvailable())
                super.invoke(bindParams, omitSectionsWithoutAuth)
            else
                live((emptyList<OffersSection>() boundTo bindParams.bind).asSuccess())
        }

    override fun invokeByPair(
        bindParams: Pair<BindParams<Unit>, BindParams<Unit>>
    ): LiveData<Result<BoundData<List<OffersSection>>>> =
        getLoyaltyStatusUseCase(repository = loyaltyRepo).switchMap {
            if (it.isAvailable())
                // Unlike the single call, the pair variant always passes false for the omit flag.
                // Its empty fallback is bound to the first pair element's bind only.
                super.invokeByPair(bindParams, false)
            else
                live((emptyList<OffersSection>() boundTo bindParams.first.bind).asSuccess())
        }
}
