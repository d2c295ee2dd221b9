/*
 * Wraps a FrameLayout root and its required timer child so callers can reach both; bind finds that
 * child by ID in a view hierarchy that already exists.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.FrameLayout;

import com.apegroup.mcdonaldsrussia.R;

import ru.ralnotra.feature.bigfest.shared.BigfestTimerView;

public final class BigfestTimerBinding implements ViewBinding {
    public final BigfestTimerView bigfestTimer;
    public final FrameLayout rootView;

    public BigfestTimerBinding(FrameLayout rootView, BigfestTimerView bigfestTimer) {
        this.rootView = rootView;
        this.bigfestTimer = bigfestTimer;
    }

    @Override // unnamed.RootViewProvider
    public View getRoot() {
        return this.rootView;
    }

    /**
     * rootView is cast to FrameLayout, so it must be one. If no child has the bigfestTimer ID, the
     * message passed to CoroutineErrors.fail names that ID's resource, and null is returned only
     * if that call returns.
     */
    public static BigfestTimerBinding bind(View rootView) {
        int i = R.id.bigfestTimer;
        BigfestTimerView bigfestTimerView = (BigfestTimerView) ViewBindings.findChildViewById(rootView, i);
        if (bigfestTimerView != null) {
            return new BigfestTimerBinding((FrameLayout) rootView, bigfestTimerView);
        }
        CoroutineErrors.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
        return null;
    }
}
