/*
 * Maps an offer's expiration state to the text shown in the preview. A plain offer gets a fixed
 * status string resource. A partner offer picks the label for the day before, the day itself or
 * the day after.
 */
package ru.ralnotra.android.feature.advent.calendar.offerpreview

import androidx.annotation.VisibleForTesting
import ru.ralnotra.android.common.model.advent.AdventCalendarOffer
import ru.ralnotra.android.common.model.advent.AdventCalendarOffer.ExpirationInfo
import ru.ralnotra.android.common.model.advent.AdventPartnerOfferInfo
import ru.ralnotra.android.common.ui.IResourceString
import ru.ralnotra.android.common.ui.resourceString
import ru.ralnotra.android.feature.advent.calendar.R

@VisibleForTesting
@Suppress("DefaultLocale")
internal fun AdventCalendarOffer.buildDescription(): IResourceString =
    when (expirationInfo) {
        ExpirationInfo.EXPIRED -> R.string.feature_advent_offer_expired.resourceString
        ExpirationInfo.COMING -> R.string.feature_advent_offer_coming.resourceString
        // An active plain offer gets an empty description rather than null.
        ExpirationInfo.ACTIVE -> "".resourceString
    }

/**
 * Returns null when the chosen label has no title, so the posted title value becomes null.
 */
@VisibleForTesting
@Suppress("DefaultLocale")
internal fun AdventPartnerOfferInfo.buildTitle(expirationInfo: ExpirationInfo): IResourceString? =
    when (expirationInfo) {
        ExpirationInfo.EXPIRED -> labelDayAfter.title?.resourceString
        ExpirationInfo.COMING -> labelDayBefore.title?.resourceString
        ExpirationInfo.ACTIVE -> labelInDay.title?.resourceString
    }

/**
 * Uses the same state-to-label mapping as buildTitle, but reads each label's description.
 */
@VisibleForTesting
@Suppress("DefaultLocale")
internal fun AdventPartnerOfferInfo.buildDescription(expirationInfo: ExpirationInfo): IResourceString? =
    when (expirationInfo) {
        ExpirationInfo.EXPIRED -> labelDayAfter.description?.resourceString
        ExpirationInfo.COMING -> labelDayBefore.description?.resourceString
        ExpirationInfo.ACTIVE -> labelInDay.description?.resourceString
    }
