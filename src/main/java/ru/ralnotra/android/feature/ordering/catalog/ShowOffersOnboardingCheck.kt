/*
 * Decides whether the mop offers onboarding should appear: when offers are hidden it returns a
 * LiveData holding false, otherwise it uses the use case's answer.
 */
package ru.ralnotra.android.feature.ordering.catalog

import androidx.lifecycle.LiveData
import ru.ralnotra.android.common.util.live
import ru.ralnotra.android.domain.ordering.IsMopOffersOnBoardingNeededUseCase

internal class ShowOffersOnboardingCheck(
    private val isMopOffersOnBoardingNeededUseCase: IsMopOffersOnBoardingNeededUseCase
) : Function1<Boolean, LiveData<Boolean>?> {

    override fun invoke(isShowOffers: Boolean): LiveData<Boolean>? {
        return if (!isShowOffers) live(false) else isMopOffersOnBoardingNeededUseCase.invoke()
    }
}
