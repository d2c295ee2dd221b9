/*
 * Combines consent state and loyalty status into one LiveData that is true when loyalty is
 * Available or AvailableNoData and the user has not consented. Each source's observer recomputes
 * using the other source's latest value, for example Available with consent false gives true.
 * Repeated equal results are dropped.
 */
package ru.ralnotra.android.domain.loyalty

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.distinctUntilChanged

import javax.inject.Inject

import ru.ralnotra.android.domain.user.HasUserConsentUseCase

class NeedLoyaltyConsentUseCase @Inject constructor(
    private val hasUserConsentUseCase: HasUserConsentUseCase,
    private val getLoyaltyStatusUseCase: GetLoyaltyStatusUseCase
){
    operator fun invoke(): LiveData<Boolean> {
        val hasConsent = hasUserConsentUseCase()
        val loyaltyStatus = getLoyaltyStatusUseCase()

        val needConsent = MediatorLiveData<Boolean>()

        // A value is emitted only once both sources have delivered at least once
        var version = -1
        // Both counters start at -1, so a value of 0 or more means that source has emitted at
        // least once.
        var sourceVersion = -1

        needConsent.addSource(hasConsent, { consent ->
            version++
            if (sourceVersion >= 0) {
                val status = loyaltyStatus.value

                needConsent.value = (status is LoyaltyStatus.Available
                        || status is LoyaltyStatus.AvailableNoData)
                        && !consent
            }
        })

        needConsent.addSource(loyaltyStatus, { status ->
            sourceVersion++
            if (version >= 0) {
                // version being 0 or more means hasConsent has emitted, so its current value is
                // read with !!.
                val consent = hasConsent.value!!

                needConsent.value = (status is LoyaltyStatus.Available
                        || status is LoyaltyStatus.AvailableNoData)
                        && !consent
            }
        })

        return needConsent.distinctUntilChanged()
    }
}
