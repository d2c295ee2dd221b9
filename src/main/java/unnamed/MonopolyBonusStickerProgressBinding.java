/*
 * Looks up the seven child views of the sticker progress bubble under a LinearLayout root: an
 * image, two text views, a progress bar and three gap views. bind checks them one by one in that
 * order and throws for the first one it cannot find, so a binding exists only when all seven were
 * found.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.apegroup.mcdonaldsrussia.R;

/**
 * Holds the views of feature_start_monopoly_block_sticker_progress_bubble, the bonus sticker
 * progress bubble; written from MonopolyBonusStickerProgressView, its one user.
 */
public final class MonopolyBonusStickerProgressBinding implements ViewBinding {
  /**
   * Stored as LinearLayout because bind casts the root it gets, so getRoot returns that type
   * without another cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvBubbleProgressSecond;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The three gap views are plain Views; the binding needs them present but keeps no type beyond
   * View.
   */
  @NonNull
  public final View pbGap1;

  @NonNull
  public final View pbGap2;

  @NonNull
  public final View pbGap3;

  private MonopolyBonusStickerProgressBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView tvCount,
      @NonNull TextView tvBubbleProgressSecond, @NonNull ProgressBar progressBar,
      @NonNull View pbGap1, @NonNull View pbGap2, @NonNull View pbGap3) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.tvCount = tvCount;
    this.tvBubbleProgressSecond = tvBubbleProgressSecond;
    this.progressBar = progressBar;
    this.pbGap1 = pbGap1;
    this.pbGap2 = pbGap2;
    this.pbGap3 = pbGap3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MonopolyBonusStickerProgressBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so the break carries the ID of the view that came back
    // null. For example, if only pbGap2 is missing, the message names pbGap2 after pbGap1 passed.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvBubbleProgressSecond;
      TextView tvBubbleProgressSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvBubbleProgressSecond == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.pbGap1;
      View pbGap1 = ViewBindings.findChildViewById(rootView, id);
      if (pbGap1 == null) {
        break missingId;
      }

      id = R.id.pbGap2;
      View pbGap2 = ViewBindings.findChildViewById(rootView, id);
      if (pbGap2 == null) {
        break missingId;
      }

      id = R.id.pbGap3;
      View pbGap3 = ViewBindings.findChildViewById(rootView, id);
      if (pbGap3 == null) {
        break missingId;
      }

      // The LinearLayout cast happens only here, after every lookup passed; any other root type
      // fails with ClassCastException instead of the missing-view error.
      return new MonopolyBonusStickerProgressBinding((LinearLayout) rootView, imageView, tvCount,
          tvBubbleProgressSecond, progressBar, pbGap1, pbGap2, pbGap3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
