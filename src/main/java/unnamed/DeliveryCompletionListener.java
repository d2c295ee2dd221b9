/*
 * When the media player finishes playback, schedules a DeliveryViewAction with argument 0 on the
 * stored delivery view, to run 100 milliseconds later.
 */
package unnamed;

import android.media.MediaPlayer;

import ru.ralnotra.android.feature.start.delivery.DeliveryView;

public final class DeliveryCompletionListener implements MediaPlayer.OnCompletionListener {
    public final DeliveryView deliveryView;

    public DeliveryCompletionListener(DeliveryView deliveryView2) {
        this.deliveryView = deliveryView2;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        boolean videoEnabled = DeliveryView.Companion.getVideoEnabled();
        DeliveryView deliveryView2 = this.deliveryView;
        // postDelayed queues the action on the view's message queue, so it runs on the UI thread
        // after the delay.
        deliveryView2.postDelayed(new DeliveryViewAction(deliveryView2, 0), 100L);
    }
}
