/*
 * Posts a notification into the shared MediatorLiveData when the given offer is an award whose
 * remaining time has run out; any other offer leaves it untouched.
 */
package ru.ralnotra.android.feature.offers.shared.offer

import androidx.lifecycle.MediatorLiveData

import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.offers.Offer
import ru.ralnotra.android.common.ui.fragments.NotificationParam
import ru.ralnotra.android.common.ui.resourceString
import ru.ralnotra.android.feature.offers.shared.R

/**
 * Показываем уведомление, если срок действия оффера-награды истек.
 */
internal class DetailsViewModelInternalNotificationEvent(
    private val notificationEventLiveData: MediatorLiveData<Event<NotificationParam>>
) : (Offer?) -> Unit {

    override fun invoke(offer: Offer?) {
        offer?.apply {
            // Because apply is inline, a null secondsLeft returns from invoke itself, so awards
            // without a countdown never notify.
            val secondsLeft = this.secondsLeft ?: return
            // Zero already counts as expired: secondsLeft 0 or -5 posts, 30 does not.
            if (this.isAward && secondsLeft <= 0) {
                notificationEventLiveData.value = Event(
                    NotificationParam(
                        "awardExpired",
                        R.string.feature_offers_award_expired.resourceString
                    )
                )
            }
        }
    }

}
