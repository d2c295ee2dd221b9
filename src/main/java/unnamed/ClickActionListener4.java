/*
 * Passes a ViewHolder's bound item to a stored handler on click; kind picks the handler type and
 * what part of the item is sent.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import android.view.View;

public final class ClickActionListener4 implements View.OnClickListener {

    public final int kind;
    public final Function1 payload;
    public final ViewHolder target;

    public ClickActionListener4(Function1 function1, ViewHolder viewHolder, int kind) {
        this.kind = kind;
        this.payload = function1;
        this.target = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        // The item is read at click time, so it is whatever the holder is bound to then.
        ViewHolder viewHolder = this.target;
        Function1 function1 = this.payload;
        switch (kind) {
            case 0:
                // Kind 0 sends only the item's loyaltyAward; other kinds send the whole item.
                AwardClickHandler handler = (AwardClickHandler) function1;
                LoyaltyAvailableProductItem item = (LoyaltyAvailableProductItem) viewHolder.getItem();
                handler.invoke(item.loyaltyAward);
                return;
            default:
                ((ItemClickHandler) function1).invoke(viewHolder.getItem());
                return;
        }
    }
}
