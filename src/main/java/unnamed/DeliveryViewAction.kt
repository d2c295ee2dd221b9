package unnamed

import ru.ralnotra.android.feature.start.delivery.DeliveryView

/**
 * The step DeliveryCompletionListener posts once the courier video has played: the view shows its
 * status in the video's place. Step 0 is the only one posted.
 */
internal class DeliveryViewAction(
    private val deliveryView: DeliveryView,
    private val step: Int
) : Runnable {
    override fun run() {
        deliveryView.showStatusAfterVideo()
    }
}
