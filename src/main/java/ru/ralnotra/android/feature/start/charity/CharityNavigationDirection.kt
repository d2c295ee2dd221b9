/*
 * Lists the destinations the charity block can open, each with the data its screen needs. History
 * needs none, so it is a single object.
 */
package ru.ralnotra.android.feature.start.charity

import ru.ralnotra.android.common.model.Image

sealed class CharityNavigationDirection {

  object History : CharityNavigationDirection()

  class Gift(
    val postcardImage: Image,
    val email: String?,
    val hasTransactions: Boolean
  ) : CharityNavigationDirection()

  class Onboarding(val charityRulesLink: String) : CharityNavigationDirection()

  class QR(val charityPercentage: String) : CharityNavigationDirection()

}
