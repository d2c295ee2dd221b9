/*
 * Finds the prize icon and action button under a given root by ID and holds them; bind is the one
 * way to build it.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.apegroup.mcdonaldsrussia.R;

/**
 * Binding for feature_monopoly_block_prize_notification, written from its one user,
 * MonopolyPrizeNotificationView: the prize icon and the action button.
 */
public final class MonopolyPrizeNotificationBinding implements ViewBinding {
  /**
   * Kept as a plain View, so bind needs no cast and takes a root of any type.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Button button;

  private MonopolyPrizeNotificationBinding(@NonNull View rootView, @NonNull ImageView imageView,
      @NonNull Button button) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.button = button;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MonopolyPrizeNotificationBinding bind(@NonNull View rootView) {
    int id;
    // Only two lookups: if imageView is missing, the message names it even when button is also
    // absent, since the break comes first.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      return new MonopolyPrizeNotificationBinding(rootView, imageView, button);
    }
    // getResourceName turns the integer ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
