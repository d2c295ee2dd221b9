package unnamed;

import android.view.View;

public final class CheckBoxClickListener implements View.OnClickListener {
    public final BindingFragment holder;
    public final OneArgFunction listener;

    public CheckBoxClickListener(BindingFragment holder, OneArgFunction listener) {
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public final void onClick(View it) {
        // 0 is View.VISIBLE. A hidden checkbox ignores the click, and the listener is not called.
        if (((ProductItemViewHolder) this.holder.binding).checkBox.getVisibility() == 0) {
            ((ProductItemViewHolder) this.holder.binding).checkBox.setChecked(!((ProductItemViewHolder) this.holder.binding).checkBox.isChecked());
            OneArgFunction oneArgFunction = this.listener;
            Object item = this.holder.getItem();
            oneArgFunction.invoke(item);
        }
    }
}
