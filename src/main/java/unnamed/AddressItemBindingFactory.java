/*
 * Builds the view binding for one address list item from a LayoutInflater and a parent ViewGroup.
 * It gets the root view from ViewInflater.inflateView using the address list item layout, then
 * looks up five required children in a fixed order: checkbox, ivSettings, tvAddress, tvChecking
 * and tvCity. Only when all five are found does it return
 * FeatureOrderingAddressListItemBinding.bind on the root cast to ConstraintLayout.
 */
package unnamed;

import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingAddressListItemBinding;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class AddressItemBindingFactory implements Function2 {

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        View view = ViewInflater.inflateView(layoutInflater, viewGroup,
                com.apegroup.mcdonaldsrussia.R.layout.feature_ordering_address_list_item, viewGroup, false);
        // missingId always holds the ID being looked up, so the failure message names the first
        // child that was not found. For example, if checkbox and ivSettings exist but tvAddress is
        // absent, the message names tvAddress.
        int missingId = com.apegroup.mcdonaldsrussia.R.id.checkbox;
        CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, com.apegroup.mcdonaldsrussia.R.id.checkbox);
        if (checkBox != null) {
            missingId = com.apegroup.mcdonaldsrussia.R.id.ivSettings;
            ImageView settingsView = (ImageView) ViewBindings.findChildViewById(view,
                    com.apegroup.mcdonaldsrussia.R.id.ivSettings);
            if (settingsView != null) {
                missingId = com.apegroup.mcdonaldsrussia.R.id.tvAddress;
                TextView addressView = (TextView) ViewBindings.findChildViewById(view,
                        com.apegroup.mcdonaldsrussia.R.id.tvAddress);
                if (addressView != null) {
                    missingId = com.apegroup.mcdonaldsrussia.R.id.tvChecking;
                    TextView checkingView = (TextView) ViewBindings.findChildViewById(view,
                            com.apegroup.mcdonaldsrussia.R.id.tvChecking);
                    if (checkingView != null) {
                        missingId = com.apegroup.mcdonaldsrussia.R.id.tvCity;
                        TextView cityView = (TextView) ViewBindings.findChildViewById(view,
                                com.apegroup.mcdonaldsrussia.R.id.tvCity);
                        if (cityView != null) {
                            // Reached only after all five lookups returned non-null views.
                            return FeatureOrderingAddressListItemBinding.bind((ConstraintLayout) view);
                        }
                    }
                }
            }
        }
        // The resource name of the missing ID is appended to the message passed to
        // NullPointerFailures.fail; the following return null runs only if that call returns.
        NullPointerFailures.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }
}
