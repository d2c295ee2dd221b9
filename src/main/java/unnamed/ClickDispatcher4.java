/*
 * Routes a click by kind. Kind 0 runs the click callback of the adapter item bound to a
 * ViewHolder. Any other kind casts the target to com.google.android.material.datepicker.g and
 * calls its members in a fixed order.
 */
package unnamed;

import android.view.View;

public final class ClickDispatcher4 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickDispatcher4(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        final Object obj = this.target;
        switch (this.kind) {
            case 0:
                ((AdapterItem) ((ViewHolder) obj).getItem()).clickListener.invoke();
                return;
            default:
                final com.google.android.material.datepicker.g picker = (com.google.android.material.datepicker.g) obj;
                picker.A.setEnabled(picker.Z().k0());
                picker.y.toggle();
                // n flips between the two values: 1 becomes 0, and any other value becomes 1.
                picker.n = picker.n == 1 ? 0 : 1;
                picker.g0(picker.y);
                picker.f0();
        }
    }
}
