package ru.ralnotra.android.feature.advent.calendar.offerpreview

import androidx.annotation.VisibleForTesting
import ru.ralnotra.android.common.model.advent.AdventCalendarOffer
import ru.ralnotra.android.common.model.advent.AdventCalendarOffer.ExpirationInfo
import ru.ralnotra.android.common.model.advent.AdventPartnerOfferInfo
import ru.ralnotra.android.common.ui.IResourceString
import ru.ralnotra.android.common.ui.getResourceString
import ru.ralnotra.android.feature.advent.calendar.R

/**
 * ACTIVE yields an empty string resource rather than null, so the description is cleared instead
 * of left unset.
 */
@VisibleForTesting
@Suppress("DefaultLocale")
internal fun AdventCalendarOffer.buildDescription(): IResourceString =
    when (expirationInfo) {
        ExpirationInfo.EXPIRED -> getResourceString(R.string.feature_advent_offer_expired)
        ExpirationInfo.COMING -> getResourceString(R.string.feature_advent_offer_coming)
        ExpirationInfo.ACTIVE -> "".getResourceString()
    }

@VisibleForTesting
@Suppress("DefaultLocale")
internal fun AdventPartnerOfferInfo.buildTitle(expirationInfo: ExpirationInfo): IResourceString? =
    when (expirationInfo) {
        ExpirationInfo.EXPIRED -> labelDayAfter.title?.getResourceString()
        ExpirationInfo.COMING -> labelDayBefore.title?.getResourceString()
        ExpirationInfo.ACTIVE -> labelInDay.title?.getResourceString()
    }

@VisibleForTesting
@Suppress("DefaultLocale")
internal fun AdventPartnerOfferInfo.buildDescription(expirationInfo: ExpirationInfo): IResourceString? =
    when (expirationInfo) {
        ExpirationInfo.EXPIRED -> labelDayAfter.description?.getResourceString()
        ExpirationInfo.COMING -> labelDayBefore.description?.getResourceString()
        ExpirationInfo.ACTIVE -> labelInDay.description?.getResourceString()
    }
