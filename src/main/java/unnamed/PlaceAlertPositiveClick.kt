/*
 * Handles the place alert's positive button: takes the first emitted address, shows progress, then
 * looks up suitable restaurants for that address.
 */
package unnamed
import ru.ralnotra.android.feature.ordering.notification.PlaceAlertViewModel

import androidx.lifecycle.asFlow
import com.apegroup.mcdonaldsrussia.R
import kotlinx.coroutines.flow.first
import ru.ralnotra.android.common.coupling.invoke
import ru.ralnotra.android.common.ui.ResourceString

suspend fun PlaceAlertViewModel.onPositiveClick() {
  // A null address ends the handler before any progress state is shown.
  val address = analytics.getAddress().asFlow().first() ?: return
  positiveButtonStateSource.value =
    PlaceAlertViewModel.ProgressState(
      progressText = ResourceString(R.string.feature_ordering_place_notification_progress, null),
      showProgress = true
    )
  val suitableRestaurants =
    SuitableRestaurantSource(orderingRepository, address).asFlow().first()
  // With no suitable restaurants, progress is cleared and navigation fires; otherwise the address
  // id is selected and an alert event fires.
  if (suitableRestaurants == null) {
    positiveButtonStateSource.value =
      PlaceAlertViewModel.ProgressState(progressText = null, showProgress = false)
    navigationEvents.invoke()
  } else {
    resourceProvider.select(address.id)
    alertEvents.invoke()
  }
}
