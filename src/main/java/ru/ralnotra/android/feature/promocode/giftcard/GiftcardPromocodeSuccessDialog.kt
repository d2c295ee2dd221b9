/*
 * Shows the confirmation dialog after a gift-card promo code succeeds, with buttons and actions
 * that depend on whether loyalty is present. The create factory picks the button labels and stores
 * the two flags and a parcelable form of the binding on the new dialog. onCreate then passes these
 * values to the view model through start. The click handlers read the view model's copy of the
 * loyalty flag, so start has to run before any click. The positive button logs an event and
 * navigates; the negative button leaves its logging to the view model.
 */
package ru.ralnotra.android.feature.promocode.giftcard

import android.os.Bundle

import androidx.appcompat.app.AppCompatDialogFragment

import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.ParcelableBoundDataWrapper
import ru.ralnotra.android.common.model.map
import ru.ralnotra.android.common.model.wrapParcelable
import ru.ralnotra.android.common.ui.IResourceString
import ru.ralnotra.android.common.ui.resourceString
import ru.ralnotra.android.common.ui.fragments.NotificationDialogFragmentBase
import ru.ralnotra.android.common.ui.fragments.NotificationParam
import ru.ralnotra.android.common.ui.fragments.arguments.args
import ru.ralnotra.android.common.ui.fragments.arguments.boolean
import ru.ralnotra.android.common.ui.fragments.arguments.nullableParcelable
import ru.ralnotra.android.feature.offers.promo.R

class GiftcardPromocodeSuccessDialog : NotificationDialogFragmentBase() {

    private val navigator: GiftcardPromocodeSuccessNavigator by NavigatorInjector()
    private val viewModel: GiftcardPromocodeSuccessViewModel by ViewModelInjector()

    /**
     * Set only by create through the args delegate, so it is read from the fragment arguments
     * rather than kept in a plain field.
     */
    private var isLoyaltyPresent by args.boolean()
    private var fromOrdering by args.boolean()

    private var binding by args.nullableParcelable<ParcelableBoundDataWrapper<String>>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Until this call the view model's isLoyaltyPresent stays false, which would send every
        // positive click down the city-selection branch.
        viewModel.start(isLoyaltyPresent, fromOrdering, binding?.boundData)
    }

    /**
     * Matches the labels chosen in create: with loyalty the button reads "use now", logs "spend"
     * and opens loyalty spending; without it the button reads "change city", logs "choose" and
     * opens city selection.
     */
    override fun onPositiveClicked(): Boolean {
        if (viewModel.isLoyaltyPresent) {
            viewModel.logGiftAcceptEvent("spend")
            navigator.goToLoyaltySpend()
        } else {
            viewModel.logChooseCityEvent("choose")
            navigator.goToCitySelect()
        }
        return true
    }

    override fun onNegativeClicked(): Boolean {
        viewModel.onNegativeClick()
        return true
    }

    companion object {

        fun create(
            message: IResourceString,
            isLoyaltyPresent: Boolean,
            fromOrdering: Boolean,
            boundData: BoundData<*>?
        ): AppCompatDialogFragment {

            // The same flag chooses these labels and, through the view model, the click actions,
            // so what each button says matches what it does.
            val param = if (isLoyaltyPresent) {
                val positiveButton = R.string.feature_promocode_giftcard_use_now.resourceString
                val negativeButton = R.string.feature_promocode_giftcard_use_later.resourceString

                NotificationParam(message = message, positiveBtn = positiveButton, negativeBtn = negativeButton)
            } else {
                val positiveButton = R.string.feature_promocode_giftcard_change_city.resourceString
                val negativeButton = ru.ralnotra.android.common.ui.R.string.common_ui_close.resourceString

                NotificationParam(message = message, positiveBtn = positiveButton, negativeBtn = negativeButton)
            }

            // The lambda builds the concrete dialog, and its property setters store the values
            // through the args delegates declared above.
            return NotificationDialogFragmentBase.create(param) {
                GiftcardPromocodeSuccessDialog().apply {
                    this.isLoyaltyPresent = isLoyaltyPresent
                    this.fromOrdering = fromOrdering
                    // only the binding metadata is kept; the payload is replaced with an empty string
                    this.binding = boundData?.map { "" }?.wrapParcelable()
                }
            }
        }
    }
}
