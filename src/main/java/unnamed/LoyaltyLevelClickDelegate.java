/*
 * Forwards each click to the LoyaltyLevelView's loyaltyBlockClickListener, which is read at click
 * time so later reassignments take effect. A null listener means the click is ignored.
 */
package unnamed;

import android.view.View;

import ru.ralnotra.android.feature.more.LoyaltyLevelView;

public final class LoyaltyLevelClickDelegate implements View.OnClickListener {
    public final LoyaltyLevelView view;

    public LoyaltyLevelClickDelegate(LoyaltyLevelView loyaltyLevelView) {
        this.view = loyaltyLevelView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        View.OnClickListener onClickListener = this.view.loyaltyBlockClickListener;
        if (onClickListener != null) {
            onClickListener.onClick(view);
        }
    }
}
