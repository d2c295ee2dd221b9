/*
 * Click listener that passes the filter of the holder's bound BonusFilterTypeVO to the action
 * callback.
 */
package unnamed;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import android.view.View;

public final class ClickForwarder3 implements View.OnClickListener {

    public final ActionCallback action;
    public final AdapterDelegateViewBindingViewHolder fragment;

    public ClickForwarder3(ActionCallback action, AdapterDelegateViewBindingViewHolder fragment) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The item is read at click time, so a rebound holder reports its current item.
        BonusFilterTypeVO bonusFilterTypeVO = (BonusFilterTypeVO) this.fragment.getItem();
        this.action.invoke(bonusFilterTypeVO.filter);
    }
}
