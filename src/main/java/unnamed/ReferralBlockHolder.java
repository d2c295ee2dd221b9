/*
 * Adapts a ReferralBlockView to the ViewBinding interface, so code that expects a binding gets the
 * view itself as its root.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import ru.ralnotra.android.feature.start.referral.ReferralBlockView;

public final class ReferralBlockHolder implements ViewBinding {
    public final ReferralBlockView view;

    public ReferralBlockHolder(ReferralBlockView view2) {
        view = view2;
    }

    @Override
    public final View getRoot() {
        return view;
    }
}
