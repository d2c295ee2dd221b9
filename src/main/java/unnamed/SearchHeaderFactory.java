/*
 * Inflates the search header layout into the given parent without attaching it, and wraps the view
 * in its view binding.
 */
package unnamed;

import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingSearchItemHeaderBinding;

import kotlin.jvm.functions.Function2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.apegroup.mcdonaldsrussia.R;

public final class SearchHeaderFactory implements Function2 {
    @Override
    public final Object invoke(Object p1, Object p2) {
        LayoutInflater inflater = (LayoutInflater) p1;
        ViewGroup parent = (ViewGroup) p2;
        View inflateView = ViewInflater.inflateView(inflater, parent, R.layout.feature_ordering_search_item_header, parent, false);
        // A null view is not bound; the text rootView is passed to CoroutineErrors.log and null is
        // returned.
        if (inflateView != null) {
            return FeatureOrderingSearchItemHeaderBinding.bind(inflateView);
        }
        CoroutineErrors.log("rootView");
        return null;
    }
}
