/*
 * Enumerates the two onboarding kinds, MOP and DELIVERY, with no other data.
 */
package ru.ralnotra.android.feature.ordering.delivery.onboarding.model

enum class OnboardingType {
    MOP, DELIVERY
}
