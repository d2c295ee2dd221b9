/*
 * Shows a two-button notification dialog after loyalty points are spent, for one award whose id
 * travels through the fragment arguments into the view model. create builds the dialog with fixed
 * title, message and button texts and stores the award id. onCreate then passes that id to the
 * view model, which must happen before either button handler reads viewModel.awardId or logs an
 * event. The positive button opens the award, and the negative button may open the star-rating
 * screen. tryGoBackOnDismiss is cleared whenever a button navigates elsewhere, so onDismiss only
 * navigates back when the dialog closes without such navigation.
 */
package ru.ralnotra.android.feature.loyalty.spend.success

import android.content.DialogInterface
import android.os.Bundle

import androidx.appcompat.app.AppCompatDialogFragment

import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.ui.resourceString
import ru.ralnotra.android.common.ui.fragments.NotificationDialogFragmentBase
import ru.ralnotra.android.common.ui.fragments.NotificationParam
import ru.ralnotra.android.common.ui.fragments.arguments.string
import ru.ralnotra.android.common.ui.fragments.arguments.args
import ru.ralnotra.android.feature.loyalty.shared.R

class LoyaltySpendSuccessNotificationFragment : NotificationDialogFragmentBase() {

    private val viewModel: LoyaltySpendSuccessViewModel by ViewModelInjector()

    private val navigator: LoyaltySpendSuccessNavigator by NavigatorInjector()

    /**
     * Starts true so a plain dismissal returns the user; set false by a handler that has already
     * navigated.
     */
    private var tryGoBackOnDismiss = true

    private var awardId: String by args.string()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets the view model's lateinit awardId; button handlers and logging read it and would
        // throw without this call.
        viewModel.start(awardId)
    }

    override fun onResume() {
        super.onResume()
        viewModel.onScreenResumed()
    }

    override fun onPositiveClicked(): Boolean {
        // Cleared before navigating so the dismissal that follows does not also try to go back.
        tryGoBackOnDismiss = false
        navigator.goToAward(viewModel.awardId)
        viewModel.logAnalyticsEvent("LoyaltyProduct_use_now")
        return true
    }

    override fun onNegativeClicked(): Boolean {
        // The callback runs only when the view model decides rating is due; otherwise the flag
        // stays true and dismissal goes back.
        viewModel.onLaterClick {
            tryGoBackOnDismiss = false
            navigator.goToRateStars()
        }
        return true
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!tryGoBackOnDismiss) {
            return
        }
        navigator.tryGoBackAfterLoyaltySpendSuccessNotification()
    }

    companion object {

        fun create(awardId: String): AppCompatDialogFragment =
            NotificationDialogFragmentBase.create(
                NotificationParam(
                    message = R.string.feature_loyalty_spend_success_description.resourceString,
                    title = R.string.feature_loyalty_spend_success_title.resourceString,
                    negativeBtn = R.string.feature_loyalty_spend_success_later.resourceString,
                    positiveBtn = R.string.feature_loyalty_spend_success_now.resourceString
                ),
                ::LoyaltySpendSuccessNotificationFragment
            ).apply {
                this.awardId = awardId
            }

    }

}
