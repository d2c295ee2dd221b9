/*
 * Holds the two views of a card item layout, a constraint-layout root and its title text, and
 * hands back the root as the binding's view.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class CardItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView titleView;

    public CardItemBinding(ConstraintLayout rootView, TextView titleView) {
        this.rootView = rootView;
        this.titleView = titleView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
