/*
 * Points the view model's showAlert at showAlertSource, then stores the received id in
 * subscriptionIdSource.
 */
package ru.ralnotra.android.feature.subscription.active

internal class PaidPurchaseIdHandler(
    private val viewModel: SubscriptionActiveCardViewModel
) : (String) -> Unit {

    override fun invoke(it: String) {
        with(viewModel) {
            showAlert = showAlertSource
            subscriptionIdSource.value = it
        }
    }
}
