/*
 * Callbacks a cart screen raises on top of UpNavigator: a chosen time as a Long, a distribution
 * channel, an address id with a RectF of bounds, dismissal and retry.
 */
package unnamed

import android.graphics.RectF

import ru.ralnotra.android.common.coupling.UpNavigator
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel

interface CartNavigator : UpNavigator {

	fun onTimeSelected(t: Long)

	fun onChannelSelected(channel: DistributionChannel)

	fun onAddressBoundsSelected(addressId: String, bounds: RectF)

	fun onDismiss()

	fun onRetry()

}
