/*
 * Inflates the prize street card label layout for the given parent and binds the root as a
 * TextView. A null root is reported as a failure naming rootView.
 */
package unnamed;

import ru.ralnotra.android.feature.monopoly.databinding.FeatureMonopolyFragmentPrizeStreetCardLabelBinding;

import kotlin.jvm.functions.Function2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class PrizeLabelViewCreator implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        View viewInflateView = ViewInflater.inflateView(layoutInflater, viewGroup,
                com.apegroup.mcdonaldsrussia.R.layout.feature_monopoly_fragment_prize_street_card_label, viewGroup, false);
        if (viewInflateView != null) {
            // The root is cast to TextView, so a layout with any other root type throws
            // ClassCastException here.
            return FeatureMonopolyFragmentPrizeStreetCardLabelBinding.bind((TextView) viewInflateView);
        }
        NullPointerFailures.fail("rootView");
        return null;
    }
}
