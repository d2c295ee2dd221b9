/*
 * One click listener serving two views, chosen by kind. Kind 0 runs the onDismiss callback, if
 * set, of the FailedListRow bound to an adapter view holder. Any other kind logs a food-prize
 * choice event with two parameters on the FoodPrizeFragment's view model. It then opens the
 * currently selected prize's URL through the fragment's navigator.
 */
package unnamed;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class MultiClickListener3 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public MultiClickListener3(final Object o, final int kind) {
        this.kind = kind;
        this.target = o;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.kind) {
            case 0: {
                // getItem is read at click time, so the row bound when the click happens is used,
                // not the row bound at construction.
                final Function0<n8i> onDismiss = ((FailedListRow)((AdapterDelegateViewBindingViewHolder)this.target).getItem()).onDismiss;
                if (onDismiss != null) {
                    onDismiss.invoke();
                }
                return;
            }
            default: {
                final FoodPrizeFragment fragment = (FoodPrizeFragment)this.target;
                final FoodPrizeFragment.Companion companion = FoodPrizeFragment.Companion;
                final FoodPrizeViewModel viewModel = fragment.getViewModel();
                final cfd[] params = new cfd[2];
                params[0] = new cfd<>("food_var_btn", "restaurant_btn");
                params[1] = new cfd<>("view_clicked", Boolean.TRUE);
                // The event is logged before the prize is checked, so the click is recorded even
                // when no prize is selected or the prize has a null url. In those cases no
                // navigation happens.
                viewModel.logEvent("mnp_choose_food_prize_var_clck_btn", ira.t(params));
                final FoodPrize prize = (FoodPrize)fragment.getViewModel().selectedPrize.getValue();
                if (prize != null) {
                    final String url = prize.url;
                    if (url != null) {
                        fragment.getNavigator().openUrl(url);
                    }
                }
                return;
            }
        }
    }
}
