/*
 * Shows a bonus notification dialog with fixed title, message and button strings, then may hand
 * off to a rating screen once it closes. Dismissing the dialog calls the view model's onHide,
 * which may post a one-shot navigation event. The fragment observes that event on its view
 * lifecycle and asks the navigator to open the rate-stars screen.
 */
package ru.ralnotra.android.feature.start.loyalty.alert

import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AppCompatDialogFragment
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.ui.fragments.NotificationDialogFragmentBase
import ru.ralnotra.android.common.ui.fragments.NotificationParam
import ru.ralnotra.android.common.ui.resourceString
import ru.ralnotra.android.feature.start.R

class BonusAlertFragment
    : NotificationDialogFragmentBase() {

    private val viewModel: BonusAlertViewModel by ViewModelInjector()

    private val navigator: BonusAlertNavigator by NavigatorInjector()

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the base dismiss handling; this is the only trigger for the rating check in
        // this fragment.
        viewModel.onHide()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Bound to viewLifecycleOwner, so the observer is removed with the view and added again
        // when the view is recreated.
        viewModel.rateNavigationEvent.observe(viewLifecycleOwner, EventObserver {
            navigator.tryGoToRateStars()
        })
    }

    companion object {

       fun create(): AppCompatDialogFragment {
           val alertParam = NotificationParam(
               title = R.string.feature_start_bonus_alert_title.resourceString,
               message = R.string.feature_start_bonus_alert_message.resourceString,
               positiveBtn = R.string.feature_start_bonus_alert_button.resourceString
           )
           // The constructor reference lets the base class create this subclass with the given
           // parameters.
           return NotificationDialogFragmentBase.create(alertParam, ::BonusAlertFragment)
       }
    }
}
