/*
 * Adapts a no-argument Kotlin function to a view click listener; every click invokes the function
 * once and ignores which view fired.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class AdventDayOfferClickListener implements View.OnClickListener {
    public final Function0 action;

    public AdventDayOfferClickListener(Function0 action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        action.invoke();
    }
}
