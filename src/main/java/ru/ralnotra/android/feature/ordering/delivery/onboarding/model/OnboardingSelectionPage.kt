/*
 * Declares a singleton marker object with no state or members.
 */
package ru.ralnotra.android.feature.ordering.delivery.onboarding.model

object OnboardingSelectionPage
