/*
 * Decides which charity intentions need a signed-in user: ONBOARDING is open, while HISTORY, QR
 * and GIFT require auth. The exhaustive when forces a choice for any new enum value.
 */
package ru.ralnotra.android.feature.start.charity

import ru.ralnotra.android.feature.start.charity.CharityNavigationIntention.GIFT
import ru.ralnotra.android.feature.start.charity.CharityNavigationIntention.HISTORY
import ru.ralnotra.android.feature.start.charity.CharityNavigationIntention.ONBOARDING
import ru.ralnotra.android.feature.start.charity.CharityNavigationIntention.QR

val CharityNavigationIntention.requiresAuth: Boolean
  get() = when (this) {
    ONBOARDING -> false
    HISTORY,
    QR,
    GIFT -> true
  }
