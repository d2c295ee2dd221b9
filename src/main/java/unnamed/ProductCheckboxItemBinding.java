/*
 * View binding for a row whose root LinearLayout holds a checkbox, an image and title and subtitle
 * text views. bind() looks up the four children by id. It either returns a binding that holds them
 * or reports the first id it cannot find and returns null.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.apegroup.mcdonaldsrussia.R;

public final class ProductCheckboxItemBinding implements ViewBinding {
  public final CheckBox checkbox;

  public final ImageView image;

  public final LinearLayout rootView;

  public final TextView subtitle;

  public final TextView title;

  public ProductCheckboxItemBinding(LinearLayout linearLayout,
      CheckBox checkBox, ImageView imageView, TextView subtitleView,
      TextView titleView) {
    this.rootView = linearLayout;
    this.checkbox = checkBox;
    this.image = imageView;
    this.subtitle = subtitleView;
    this.title = titleView;
  }

  /**
   * Children are checked in the order checkbox, ivImage, tvSubtitle, tvTitle, and i ends up
   * holding the id of the first one missing. For example, a view with a checkbox but no ivImage
   * gets a report naming the ivImage resource.
   */
  public static ProductCheckboxItemBinding bind(View view) {
    int i;
    CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, R.id.checkbox);
    if (checkBox != null) {
      // The root itself is cast without any lookup, so a root that is not a LinearLayout throws
      // ClassCastException.
      LinearLayout linearLayout = (LinearLayout) view;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.ivImage);
      if (imageView != null) {
        TextView subtitleView = (TextView) ViewBindings.findChildViewById(view, R.id.tvSubtitle);
        if (subtitleView != null) {
          TextView titleView = (TextView) ViewBindings.findChildViewById(view, R.id.tvTitle);
          if (titleView != null) {
            return new ProductCheckboxItemBinding(linearLayout, checkBox, imageView, subtitleView, titleView);
          }
          i = R.id.tvTitle;
        } else {
          i = R.id.tvSubtitle;
        }
      } else {
        i = R.id.ivImage;
      }
    } else {
      i = R.id.checkbox;
    }
    // The message uses the resource name, not the numeric id, so the report names the missing
    // view.
    NullPointerFailures.report("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    return null;
  }

  @Override
  public final View getRoot() {
    return this.rootView;
  }
}
