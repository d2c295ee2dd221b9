package unnamed;

import kotlin.jvm.functions.Function1;
import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;

/**
 * Type 0 passes the clicked item's value to the function in first. Other types run the snackbar
 * action on the offer details fragment.
 */
public final class ClickActionListener2 implements View.OnClickListener {
    public final Object first;
    public final Object second;
    public final int type;
    
    public ClickActionListener2(int type, Object first, Object second) {
        this.type= type;
        this.first= first;
        this.second= second;
    }
    
    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                ((Function1) first).invoke(((ClickableItem) ((BindingViewHolder) second).getItem()).value);
                return;
            default:
                {
                    OfferDetailsFragment fragment = (OfferDetailsFragment) first;
                    SnackbarMessage message = (SnackbarMessage) second;
                    OfferDetailsFragment.Companion companion = OfferDetailsFragment.Companion;
                    fragment.getViewModel().onMessageAction(message);
                    BaseTransientBottomBar snackbar = fragment.snackbar;
                    // The reference is cleared after dismissal, so a later click finds null and
                    // skips it.
                    if (snackbar != null) {
                        snackbar.b(3);
                        fragment.snackbar = null;
                    }
                    return;
                }
        }
    }
}
