/*
 * Forwards an alert button press to the view model with the alert peeked from alertEvent; nothing
 * happens when the event or its content is null.
 */
package ru.ralnotra.android.feature.subscription.active

internal class AlertErrorsHandler(
    private val viewModel: SubscriptionActiveCardViewModel
) : (Boolean) -> Unit {

    override fun invoke(positive: Boolean) {
        viewModel.alertEvent.value?.peek()?.let { alert ->
            when {
                positive -> viewModel.onAlertPositiveClick(alert)
                else -> viewModel.onAlertNegativeClick(alert)
            }
        }
    }
}
