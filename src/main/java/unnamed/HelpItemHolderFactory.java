/*
 * Builds the view binding for the ordering screen's help item. It inflates the layout into the
 * parent without attaching it, then binds the root view, which must be a Button.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.apegroup.mcdonaldsrussia.R;

import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingOrderItemHelpBinding;

public final class HelpItemHolderFactory implements Function2 {
    @Override
    public final Object invoke(Object inflater, Object parent) {
        LayoutInflater li = (LayoutInflater) inflater;
        ViewGroup container = (ViewGroup) parent;
        View view = ViewInflater.inflateView(li, container, R.layout.feature_ordering_order_item_help, container, false);
        Object result = null;
        // When inflation yields no view, the "rootView" error is reported and null is returned in
        // place of a binding.
        if (view != null) {
            result = FeatureOrderingOrderItemHelpBinding.bind((Button) view);
        } else {
            String msg = "rootView";
            NullPointerFailures.reportError(msg);
        }
        return result;
    }
}
