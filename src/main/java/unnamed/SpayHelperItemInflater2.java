/*
 * Function3 reference to the binding's inflate(LayoutInflater, ViewGroup, boolean). It inflates
 * the helper item layout, optionally attaches it to the parent, then looks up four required child
 * views in order. If all four exist it returns a new binding; otherwise it reports the first
 * missing id and returns null.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function3;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import spay.sdk.view.CardLogoCompositeView;

public final class SpayHelperItemInflater2 extends FunctionRef
    implements Function3 {
  /**
   * The arity 3, the method name and the JVM signature string describe the referenced inflate
   * method to the FunctionRef base.
   */
  public static final SpayHelperItemInflater2 INSTANCE =
      new SpayHelperItemInflater2(3, SpayRvItemHelperBinding.class, "inflate",
          "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lspay/sdk/databinding/SpayRvItemHelperBinding;",
          0);

  public SpayHelperItemInflater2(int i, Class cls, String str, String str2, int i2) {
    super(i, cls, str, str2, i2);
  }

  @Override
  public final Object invoke(Object p0, Object p1, Object p2) {
    LayoutInflater p02 = (LayoutInflater) p0;
    ViewGroup p12 = (ViewGroup) p1;
    // Unboxing throws NullPointerException if the third argument is null.
    boolean booleanValue = (Boolean) p2;
    // getClass() throws NullPointerException on a null inflater before anything is inflated.
    p02.getClass();
    // Inflates with attachToParent false, so the view is added below only when the flag is true;
    // the parent still supplies layout params.
    View inflate = p02.inflate(
        com.apegroup.mcdonaldsrussia.R.layout.spay_rv_item_helper, p12, false);
    if (booleanValue) {
      p12.addView(inflate);
    }
    // i always holds the id currently being looked up, so the failure message names the first view
    // that was missing.
    int i = com.apegroup.mcdonaldsrussia.R.id.spay_srih_aciv_helper_icon;
    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate,
        com.apegroup.mcdonaldsrussia.R.id.spay_srih_aciv_helper_icon);
    if (appCompatImageView != null) {
      i = com.apegroup.mcdonaldsrussia.R.id.spay_srih_actv_helper_content;
      AppCompatTextView textView = (AppCompatTextView) ViewBindings.findChildViewById(
          inflate, com.apegroup.mcdonaldsrussia.R.id.spay_srih_actv_helper_content);
      if (textView != null) {
        i = com.apegroup.mcdonaldsrussia.R.id.spay_srih_actv_helper_header;
        AppCompatTextView textView2 = (AppCompatTextView) ViewBindings.findChildViewById(
            inflate, com.apegroup.mcdonaldsrussia.R.id.spay_srih_actv_helper_header);
        if (textView2 != null) {
          // The root ConstraintLayout is passed twice: once as the binding root and once as a view
          // field.
          ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
          i = com.apegroup.mcdonaldsrussia.R.id.spay_srih_clcv_helper_icon;
          // The logo view is only checked for presence and is not stored in the binding.
          if ((CardLogoCompositeView) ViewBindings.findChildViewById(inflate,
              com.apegroup.mcdonaldsrussia.R.id.spay_srih_clcv_helper_icon) != null) {
            return new SpayRvItemHelperBinding(constraintLayout,
               appCompatImageView, textView, textView2, constraintLayout);
          }
        }
      }
    }
    // Reached when any lookup returns null; getResourceName turns the id into its resource name
    // for the message.
    NullPointerFailures.report("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    return null;
  }
}
