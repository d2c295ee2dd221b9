/*
 * Describes one onboarding balloon: which step it belongs to, plus title and message string
 * resources. Steps form a sealed hierarchy grouped by checkout and catalog, each with a fixed
 * string name and a clickable flag that only the two checkout steps set to true.
 */
package ru.ralnotra.android.feature.ordering

import androidx.annotation.StringRes

data class OnBoardingData(
    val onBoarding: OnBoarding,
    @StringRes val titleRes: Int,
    @StringRes val messageRes: Int
) {
    sealed class OnBoarding {
        abstract val name: String
        open val clickable = false

        sealed class Checkout(override val name: String) : OnBoarding() {
            object PickUp : Checkout("PICKUP_SELECTION") {
                override val clickable: Boolean = true
            }

            object Parking : Checkout("PARKING_SELECTION") {
                override val clickable: Boolean = true
            }
        }

        sealed class Catalog(override val name: String) : OnBoarding() {
            object Restaurant : Catalog("RESTAURANT_SELECTION")
            object Delivery : Catalog("DELIVERY_SWITCH")
            object Offers : Catalog("OFFERS")
        }
    }
}
