/*
 * Runnable whose work is chosen by an integer type. Type 0 fades in a DeliveryView's content and
 * rebinds its current status. Any other type passes the target to the static method d of t0.
 */
package unnamed;

import ru.ralnotra.android.feature.start.delivery.DeliveryView;

public final class DeliveryRunnable implements Runnable {
    public final int type;
    public final Object target;

    public DeliveryRunnable(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                DeliveryView deliveryView = (DeliveryView) this.target;
                boolean z = DeliveryView.videoEnabled;
                // Does nothing until the view has been laid out.
                if (!deliveryView.isLaidOut()) {
                    return;
                }
                // The offset is 30 scaled by display density, for example 60 at a density of 2.0.
                deliveryView.fadeIn(deliveryView.binding.contentView,
                        30.0F * deliveryView.getResources().getDisplayMetrics().density);
                DeliveryStatus deliveryStatus = deliveryView.deliveryStatus;
                // Rebinds only when a status is present, passing true as the second argument.
                if (deliveryStatus != null) {
                    deliveryView.bindStatus(deliveryStatus, true);
                    return;
                }
                return;
            default:
                com.my.tracker.obfuscated.t0.d((com.my.tracker.obfuscated.t0) this.target);
                return;
        }
    }
}
