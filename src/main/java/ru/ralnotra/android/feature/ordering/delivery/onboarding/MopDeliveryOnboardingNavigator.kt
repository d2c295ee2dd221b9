/*
 * Lets the onboarding fragment close itself through goBack.
 */
package ru.ralnotra.android.feature.ordering.delivery.onboarding

/**
 * Событие завершения онбординга
 */
interface MopDeliveryOnboardingNavigator {

    fun goBack()
}
