/*
 * A yes/no dialog about a city whose answers go to WrongCityNotificationViewModel along with the
 * owner screen name. create builds the title, the message and the button texts, lets the base
 * class make the fragment, then stores the screen name on it. Both click handlers read that name,
 * so an instance needs it set, as create does.
 */
package ru.ralnotra.android.feature.cities.notification

import androidx.appcompat.app.AppCompatDialogFragment
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.common.ui.fragments.NotificationDialogFragmentBase
import ru.ralnotra.android.common.ui.fragments.NotificationParam
import ru.ralnotra.android.common.ui.fragments.arguments.args
import ru.ralnotra.android.common.ui.fragments.arguments.string
import ru.ralnotra.android.feature.cities.R

class WrongCityNotificationFragment : NotificationDialogFragmentBase() {
    private val viewModel: WrongCityNotificationViewModel by ViewModelInjector()
    /**
     * Held through args.string() and unset until create assigns it.
     */
    private var screenName: String by args.string()

    override fun onPositiveClicked(): Boolean {
        viewModel.onYesClick(screenName)
        return true
    }

    override fun onNegativeClicked(): Boolean {
        viewModel.onNoClick(screenName)
        return true
    }

    companion object {
        /**
         * cityName is the format argument of the message string.
         */
        fun create(ownerScreenName: String, cityName: String): AppCompatDialogFragment {
            val param = NotificationParam(
                message = ResourceString(
                    R.string.feature_city_notification_message,
                    arrayOf<Any?>(cityName)
                ),
                title = ResourceString(R.string.feature_city_notification_title),
                positiveBtn = ResourceString(R.string.feature_city_notification_yes),
                negativeBtn = ResourceString(R.string.feature_city_notification_no)
            )
            // The cast relies on the base create returning the instance built by this lambda.
            return NotificationDialogFragmentBase.create(param) { WrongCityNotificationFragment() }.apply {
                (this as WrongCityNotificationFragment).screenName = ownerScreenName
            }
        }
    }
}
