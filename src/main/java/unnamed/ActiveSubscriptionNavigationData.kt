/*
 * Carries a subscription id and whether to show an alert.
 */
package unnamed

data class ActiveSubscriptionNavigationData(
    val id: String,
    val showAlert: Boolean
)
