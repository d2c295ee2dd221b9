/*
 * Finds the four views of the profit badge by ID under a given root and holds them. bind is the
 * only way to build it, since the constructor is private.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.apegroup.mcdonaldsrussia.R;

/**
 * Binding of the profit badge (written from ProfitView, which inflates the layout into itself and
 * binds to itself).
 */
public final class FeatureOffersItemProfitBinding implements ViewBinding {
  /**
   * Kept as a plain View with no cast, so bind accepts a root of any view type.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvProfit;

  @NonNull
  public final TextView tvProfitCrossedCaseSuffix;

  @NonNull
  public final TextView tvProfitRoubles;

  @NonNull
  public final View viewStrikeout;

  private FeatureOffersItemProfitBinding(@NonNull View rootView, @NonNull TextView tvProfit,
      @NonNull TextView tvProfitCrossedCaseSuffix, @NonNull TextView tvProfitRoubles,
      @NonNull View viewStrikeout) {
    this.rootView = rootView;
    this.tvProfit = tvProfit;
    this.tvProfitCrossedCaseSuffix = tvProfitCrossedCaseSuffix;
    this.tvProfitRoubles = tvProfitRoubles;
    this.viewStrikeout = viewStrikeout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureOffersItemProfitBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so when a lookup returns null the break leaves it naming the
    // first view that was not found.
    int id;
    missingId: {
      id = R.id.tvProfit;
      TextView tvProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvProfit == null) {
        break missingId;
      }
      id = R.id.tvProfitCrossedCaseSuffix;
      TextView tvProfitCrossedCaseSuffix = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitCrossedCaseSuffix == null) {
        break missingId;
      }
      id = R.id.tvProfitRoubles;
      TextView tvProfitRoubles = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitRoubles == null) {
        break missingId;
      }
      id = R.id.viewStrikeout;
      View viewStrikeout = ViewBindings.findChildViewById(rootView, id);
      if (viewStrikeout == null) {
        break missingId;
      }
      // Reached only when all four lookups found a view, so every field is non-null.
      return new FeatureOffersItemProfitBinding(rootView, tvProfit, tvProfitCrossedCaseSuffix,
          tvProfitRoubles, viewStrikeout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a root lacking tvProfitRoubles fails here after tvProfit and
    // tvProfitCrossedCaseSuffix were found, and the message names the resource name of
    // tvProfitRoubles.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
