/*
 * Binds an optional NotificationData to the timing alert in the catalog layout. A non-null value
 * shows the alert with its resolved message and icon, while null hides the alert and clears both
 * the text and the icon.
 */
package unnamed;

import ru.ralnotra.android.feature.ordering.catalog.OrderingCatalogFragment;

import ru.ralnotra.android.feature.ordering.catalog.NotificationData;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.content.res.Resources;
import android.widget.TextView;

import ru.ralnotra.android.common.ui.ResourceString;

public final class NotificationBinder implements Function1 {
   public final OrderingCatalogBinding binding;
   public final OrderingCatalogFragment fragment;

   public NotificationBinder(OrderingCatalogBinding binding, OrderingCatalogFragment fragment) {
      this.binding = binding;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object o) {
      NotificationData notification = (NotificationData) o;
      OrderingCatalogFragment.Companion factory = OrderingCatalogFragment.Companion;
      int noIcon = 0;
      int visible = notification != null ? 1 : 0;
      TimingAlertBinding alert = binding.timingAlert;
      // 0 is View.VISIBLE and 8 is View.GONE.
      alert.root.setVisibility(visible != 0 ? 0 : 8);
      TextView messageView = alert.message;
      String text;
      if (notification != null) {
         ResourceString message = notification.message;
         Resources resources = this.fragment.getResources();
         resources.getClass();
         // The message is resolved against the fragment's Resources, so the fragment must be
         // attached when this runs, or getResources throws.
         text = message.resolve(resources);
      } else {
         text = null;
      }

      messageView.setText(text);
      // Resource id 0 leaves the icon with no drawable when there is no notification.
      alert.icon.setImageResource(notification != null ? notification.icon : noIcon);
      return Unit.INSTANCE;
   }
}
