/*
 * Gives typed access to the seven views of the promocode input. Only bind creates it: it looks
 * every view up by id under the given root and either returns a binding holding all of them or
 * throws, so a binding never has a missing view.
 */
package unnamed;

import android.widget.EditText;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.ralnotra.android.feature.offers.shared.R;

/**
 * Missing from the first commit; written from PromocodeInputView (feature/offers/shared/promo), which
 * names these views and binds them after inflating feature_offers_item_promocode_input (a merge
 * layout) into itself, so the root is that view.
 */
public final class PromocodeInputBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final TextView btnHide;

  @NonNull
  public final TextView btnShow;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView promocodeLabel;

  /**
   * Private, so bind and its checks are the one way in.
   */
  private PromocodeInputBinding(@NonNull View rootView, @NonNull Button btnApply, @NonNull ImageView btnClear, @NonNull TextView btnHide, @NonNull TextView btnShow, @NonNull EditText etCode, @NonNull ProgressBar progressBar, @NonNull TextView promocodeLabel) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnClear = btnClear;
    this.btnHide = btnHide;
    this.btnShow = btnShow;
    this.etCode = etCode;
    this.progressBar = progressBar;
    this.promocodeLabel = promocodeLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PromocodeInputBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it still names the view that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the throw below; lookups run in field order and stop at the first missing view.
    missingId: {
      id = R.id.btnApply;
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btnClear;
      ImageView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btnHide;
      TextView btnHide = ViewBindings.findChildViewById(rootView, id);
      if (btnHide == null) {
        break missingId;
      }

      id = R.id.btnShow;
      TextView btnShow = ViewBindings.findChildViewById(rootView, id);
      if (btnShow == null) {
        break missingId;
      }

      id = R.id.etCode;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.promocodeLabel;
      TextView promocodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (promocodeLabel == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view.
      return new PromocodeInputBinding((View) rootView, btnApply, btnClear, btnHide, btnShow, etCode, progressBar, promocodeLabel);
    }
    // getResourceName gives the full package:type/entry name, so a missing btnClear yields a
    // message ending in id/btnClear. NullPointerException is thrown rather than a null returned,
    // so callers need no null check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
