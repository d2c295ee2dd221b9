/*
 * Shows a dialog announcing that a street collection is complete, with the prize name in its
 * message. Its positive button sends the user to that prize's street card through the injected
 * navigator, using the prize id saved when the dialog was created.
 */
package ru.ralnotra.android.feature.monopoly.prize.street.sticker.notification

import androidx.appcompat.app.AppCompatDialogFragment
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.common.ui.fragments.NotificationDialogFragmentBase
import ru.ralnotra.android.common.ui.fragments.NotificationParam
import ru.ralnotra.android.common.ui.fragments.arguments.args
import ru.ralnotra.android.common.ui.fragments.arguments.string
import ru.ralnotra.android.feature.monopoly.R

class CompleteStreetCollectionNotificationFragment : NotificationDialogFragmentBase() {

    private val navigator: CompleteStreetCollectionNotificationNavigator by NavigatorInjector()

    /**
     * Kept through the args delegate rather than a plain field, and set by create just after the
     * fragment is built.
     */
    private var prizeId by args.string()

    /**
     * Opens the street card for the stored prizeId and returns true to the base class.
     */
    override fun onPositiveClicked(): Boolean {
        navigator.goToMonopolyStreetCard(prizeId)
        return true
    }

    companion object {

        /**
         * prizeName is the only format argument of the message. The cast in apply assumes the
         * returned dialog was built from the constructor reference passed here.
         */
        fun create(prizeId: String, prizeName: String): AppCompatDialogFragment = create(
            NotificationParam(
                message = ResourceString(
                    R.string.feature_monopoly_prize_street_complete_message,
                    arrayOf<Any>(prizeName)
                ),
                title = ResourceString(R.string.feature_monopoly_prize_street_complete_title),
                negativeBtn = ResourceString(R.string.feature_monopoly_prize_later),
                positiveBtn = ResourceString(R.string.feature_monopoly_prize_now)
            ),
            ::CompleteStreetCollectionNotificationFragment
        ).apply {
            (this as CompleteStreetCollectionNotificationFragment).prizeId = prizeId
        }
    }
}
