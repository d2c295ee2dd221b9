/*
 * Inflates the ordering catalog's unauthorized-user layout for a parent without attaching it,
 * checks that the login button, awards image and message text exist, and returns the binding that
 * wraps the root view.
 */
package unnamed;

import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingCatalogUserUnauthorizedBinding;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

public final class UnauthorizedViewInflater implements Function2 {
    @Override
    public final Object invoke(Object inflaterObj, Object parentObj) {
        LayoutInflater layoutInflater = (LayoutInflater) inflaterObj;
        ViewGroup viewGroup = (ViewGroup) parentObj;
        View inflate = ViewInflater.inflateView(layoutInflater, viewGroup, com.apegroup.mcdonaldsrussia.R.layout.feature_ordering_catalog_user_unauthorized, viewGroup, false);
        // i always holds the ID of the view currently being checked, so the failure message names
        // the first one found missing.
        int i = com.apegroup.mcdonaldsrussia.R.id.btn_login;
        Button button = (Button) ViewBindings.findChildViewById(inflate, com.apegroup.mcdonaldsrussia.R.id.btn_login);
        if (button != null) {
            i = com.apegroup.mcdonaldsrussia.R.id.iv_awards;
            if (((ImageView) ViewBindings.findChildViewById(inflate, com.apegroup.mcdonaldsrussia.R.id.iv_awards)) != null) {
                i = com.apegroup.mcdonaldsrussia.R.id.tvMessage;
                if (((TextView) ViewBindings.findChildViewById(inflate, com.apegroup.mcdonaldsrussia.R.id.tvMessage)) != null) {
                    // The root is cast to LinearLayoutCompat, so the layout's root element must be
                    // that type.
                    return FeatureOrderingCatalogUserUnauthorizedBinding.bind((LinearLayoutCompat) inflate);
                }
            }
        }
        // When any required child is missing, the failure is reported with that view's resource
        // name and null is returned instead of a binding.
        NullPointerFailures.report("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        return null;
    }
}
