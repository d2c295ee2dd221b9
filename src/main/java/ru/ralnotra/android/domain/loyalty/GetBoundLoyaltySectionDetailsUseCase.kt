/*
 * Finds the restaurant or city that a loyalty section request is bound to, then loads that section
 * as LiveData for an authorized user. If the incoming bind has type NONE, the RESTAURANT bind from
 * GetBindUseCase supplies the type, id and auto flag, and the caller's data is kept. Otherwise the
 * given bind is used as it is. This bind is combined with the authorization stream. Each combined
 * emission switches to a repository load or to an error, and a success is then rewrapped with the
 * resolved bind.
 */
package ru.ralnotra.android.domain.loyalty

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import javax.inject.Inject
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.BindParams
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.IOFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.offers.OffersSection
import ru.ralnotra.android.common.util.combineLatest
import ru.ralnotra.android.domain.bound.GetBindUseCase
import ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase

class GetBoundLoyaltySectionDetailsUseCase @Inject constructor(
    private val getBindUseCase: GetBindUseCase,
    private val loyaltyRepo: LoyaltyRepository,
    private val isUserAuthorizedUseCase: IsUserAuthorizedUseCase
) {

    operator fun invoke(
        bindParams: BindParams<String>
    ): LiveData<Result<BoundData<OffersSection>>> {
        // The flag is wrapped once for each invoke call and read through consume() on every
        // repository load. A null from consume() is treated as false.
        val invalidate = Event(bindParams.invalidate)

        return combineLatest(
            if (bindParams.bind.bindType == BoundData.BindType.NONE) {
                getBindUseCase(BoundData.BindType.RESTAURANT).map { bind ->
                    BoundData(
                        bindType = bind.bindType,
                        bindId = bind.bindId,
                        data = bindParams.bind.data,
                        isAuto = bind.isAuto
                    )
                }
            } else {
                MutableLiveData(bindParams.bind)
            },
            isUserAuthorizedUseCase()
        ).switchMap { (bind, isAuth) ->
            val resultSections = if (isAuth) {
                // The RESTAURANT and CITY loads differ only in which repository method receives
                // the data, the bind id and the invalidate flag.
                when (bind.bindType) {
                    BoundData.BindType.RESTAURANT -> {
                        loyaltyRepo.getSectionForRestaurant(
                            bind.data,
                            bind.bindId,
                            invalidate.consume() ?: false
                        )
                    }
                    BoundData.BindType.CITY -> {
                        loyaltyRepo.getSectionForCity(
                            bind.data,
                            bind.bindId,
                            invalidate.consume() ?: false
                        )
                    }
                    // This branch is reached only when GetBindUseCase itself emits NONE, because a
                    // NONE input is always replaced by that use case's bind.
                    BoundData.BindType.NONE -> {
                        MutableLiveData(Result.Error(ConflictFailure.Invalid))
                    }
                }
            } else {
                // When the user is not authorized, no repository request is made.
                MutableLiveData(Result.Error(IOFailure.AuthError))
            }

            // On success, only the section is kept from the data, and it is rewrapped with the
            // resolved bind's type, id and auto flag. Errors pass through unchanged.
            resultSections.map { sections ->
                when (sections) {
                    is Result.Success -> {
                        val sectionData = sections.data
                        Result.Success(
                            BoundData(
                                bindType = bind.bindType,
                                bindId = bind.bindId,
                                data = sectionData.section,
                                isAuto = bind.isAuto
                            )
                        )
                    }
                    is Result.Error -> sections
                }
            }
        }
    }
}
