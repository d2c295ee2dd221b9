/*
 * Inflates one of two list item layouts into the given parent, chosen by kind$. Kind 0 inflates
 * the loyalty level item, casts its root to ViewPager2 and wraps it in a ViewPagerHolder. Any
 * other kind defers to ItemBinding.inflate.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

public final class InflaterFactory implements Function2 {
    public final int kind$;

    public InflaterFactory(int i) {
        this.kind$ = i;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int kind = this.kind$;
        LayoutInflater inflater = (LayoutInflater) p0;
        ViewGroup viewGroup = (ViewGroup) p1;
        switch (kind) {
            case 0:
                View inflate = InflateHelper.inflate(inflater, viewGroup,
                        com.apegroup.mcdonaldsrussia.R.layout.feature_loyalty_level_burger_item, viewGroup, false);
                // If the inflated view is null, "rootView" goes to CoroutineErrors.report and null
                // is returned instead of a holder.
                if (inflate != null) {
                    ViewPager2 viewPager2 = (ViewPager2) inflate;
                    // The inflated root is passed as both constructor arguments.
                    return new ViewPagerHolder(viewPager2, viewPager2);
                } else {
                    CoroutineErrors.report("rootView");
                    return null;
                }
            default:
                inflater.getClass();
                viewGroup.getClass();
                return ItemBinding.inflate(inflater, viewGroup);
        }
    }
}
