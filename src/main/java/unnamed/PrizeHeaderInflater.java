/*
 * Inflates the prize header item layout without attaching it to the parent. The root must be a
 * PrizeHeaderView, which is then wrapped in a PrizeHeaderBinding. A null root is reported through
 * NullPointerFailures.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.apegroup.mcdonaldsrussia.R;

import ru.ralnotra.android.feature.monopoly.shared.PrizeHeaderView;

public final class PrizeHeaderInflater implements Function2 {
    @Override
    public final Object invoke(Object _inflater, Object _parent) {
        LayoutInflater inflater = (LayoutInflater) _inflater;
        ViewGroup parent = (ViewGroup) _parent;
        View view = ViewInflater.inflateView(inflater, parent, R.layout.feature_monopoly_view_prize_header_item, parent, false);

        // A non-null root that is not a PrizeHeaderView throws ClassCastException here.
        if (view != null) {
            return new PrizeHeaderBinding((PrizeHeaderView) view);
        }

        NullPointerFailures.report("rootView");
        return null;
    }
}
