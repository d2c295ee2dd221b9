/*
 * Click handler for a product list row. It toggles the row's checkbox, then passes the row's bound
 * item to the supplied callback. Clicks do nothing while the checkbox is not visible.
 */
package unnamed;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.jvm.functions.Function1;

import android.view.View;

public final class CheckBoxClickListener implements View.OnClickListener {
    public final AdapterDelegateViewBindingViewHolder holder;
    public final Function1 listener;

    public CheckBoxClickListener(AdapterDelegateViewBindingViewHolder holder, Function1 listener) {
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public final void onClick(View it) {
        // 0 is View.VISIBLE, so a hidden or gone checkbox ignores the click. The toggle runs
        // before the callback, so the callback sees the new checked state on the view.
        if (((ProductItemViewHolder) this.holder.binding).checkBox.getVisibility() == 0) {
            ((ProductItemViewHolder) this.holder.binding).checkBox.setChecked(!((ProductItemViewHolder) this.holder.binding).checkBox.isChecked());
            Function1 oneArgFunction = this.listener;
            Object item = this.holder.getItem();
            oneArgFunction.invoke(item);
        }
    }
}
