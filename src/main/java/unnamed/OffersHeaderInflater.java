/*
 * Inflates the offers section header layout for the given parent without attaching it, checks that
 * its three required child views exist, and binds it. If any of them is missing, it throws with
 * that view's resource name.
 */
package unnamed;

import ru.ralnotra.android.feature.offers.shared.databinding.FeatureOffersItemSectionHeaderBinding;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class OffersHeaderInflater implements Function2 {
   @Override
   public final Object invoke(Object inflaterArg, Object parentArg) {
      LayoutInflater inflater = (LayoutInflater) inflaterArg;
      ViewGroup parent = (ViewGroup) parentArg;
      View view = ViewInflater.inflateView(inflater, parent, com.apegroup.mcdonaldsrussia.R.layout.feature_offers_item_section_header,
            parent, false);
      // Id of the view looked up last, reported if it is missing.
      int missingId = com.apegroup.mcdonaldsrussia.R.id.btnOther;
      // Lookups run in the order btnOther, tvSubtitle, tvTitle, and missingId is set before each
      // one, so the error names the first view not found.
      Button otherButton = (Button) ViewBindings.findChildViewById(view, com.apegroup.mcdonaldsrussia.R.id.btnOther);
      if (otherButton != null) {
         // The inflated root must be a ConstraintLayout, or this cast throws.
         ConstraintLayout root = (ConstraintLayout) view;
         missingId = com.apegroup.mcdonaldsrussia.R.id.tvSubtitle;
         TextView subtitle = (TextView) ViewBindings.findChildViewById(view, com.apegroup.mcdonaldsrussia.R.id.tvSubtitle);
         if (subtitle != null) {
            missingId = com.apegroup.mcdonaldsrussia.R.id.tvTitle;
            TextView title = (TextView) ViewBindings.findChildViewById(view, com.apegroup.mcdonaldsrussia.R.id.tvTitle);
            if (title != null) {
               return FeatureOffersItemSectionHeaderBinding.bind(view);
            }
         }
      }
      // This call throws, so the null return below is never reached.
      NullPointerFailures.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
      return null;
   }
}
