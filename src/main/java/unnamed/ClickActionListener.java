/*
 * A click listener for an adapter-delegate view holder that runs a stored callback with a null
 * argument each time the view is clicked.
 */
package unnamed;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import android.view.View;

// View.OnClickListener that invokes a callback.
public final class ClickActionListener implements View.OnClickListener {

    public final ClickCallback clickAction;

    public final AdapterDelegateViewBindingViewHolder host;


    public ClickActionListener(
            ClickCallback function,
            AdapterDelegateViewBindingViewHolder bindingFragment) {
        this.clickAction = function;
        this.host = bindingFragment;
    }


    @Override
    public final void onClick(View view) {
        // Null check on the host's current item.
        ((OrderBannerFamilyItem) this.host.getItem()).getClass();
        // The callback always receives null. The item is only checked to be an
        // OrderBannerFamilyItem that is not null before the callback runs.
        this.clickAction.invoke(null);
    }
}
