/*
 * Carries a subscription id and a flag for showing an alert.
 */
package ru.ralnotra.android.feature.start

data class ActiveSubscriptionNavigationData(
    val id: String,
    val showAlert: Boolean
)
