/*
 * Shows a bonus notification dialog and, when it is dismissed, may send the user to the bonus
 * page. Dismissal checks when the alert was first displayed. If there is no date, or the date is
 * more than 90 days old, it clears the unviewed-notification list and raises a one-shot event on
 * the view model. The observer registered in onViewStateRestored consumes that event and navigates
 * using destination data from the navigator.
 */
package unnamed
import ru.ralnotra.android.feature.start.loyalty.alert.BonusAlertViewModel

import android.content.DialogInterface
import android.os.Bundle
import androidx.navigation.fragment.findNavController
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector

class BonusAlertDialogFragment: NotificationDialogFragment() {

    val viewModelInjector = ViewModelInjector()
    val navigatorInjector = NavigatorInjector()

    val bonusAlertViewModel: BonusAlertViewModel by viewModelInjector

    /**
     * The parent's dismissal runs first, then the view model is read.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        val model = bonusAlertViewModel
        // Ninety days in milliseconds: 90·24·60·60 = 7,776,000 as an Int, then times 1000L gives
        // 7,776,000,000 as a Long.
        val dateInterval = 90 * 24 * 60 * 60 * 1000L
        val dateOfFirstDisplay = model.bonusAlertRepository.dateOfFirstDisplay.getData()
        // A null date counts as overdue. For example, a first display 100 days ago gives a
        // difference of 8,640,000,000, which exceeds the interval and triggers the event.
        if (dateOfFirstDisplay == null || System.currentTimeMillis() - dateOfFirstDisplay > dateInterval) {
            model.notificationRepository.storage.clearListFromUnviewedNotification()
            model._goToBonusPage.value = Event(Unit)
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed.
        // EventObserver wraps the one-shot Event that onDismiss posts.
        bonusAlertViewModel.goToBonusPage.observe(viewLifecycleOwner, EventObserver {
            val navigationData = navigatorInjector.getNavigator(activity).getGoToBonusPageData()
            // If the navigator returns no data, nothing happens. Otherwise the pair's first and
            // second values are passed to navigate as destination and arguments.
            navigationData?.also {
                findNavController().navigate(navigationData.first, navigationData.second)
            }
        })
    }

    companion object{
        const val DEFAULT_VALUE = 0
    }
}
