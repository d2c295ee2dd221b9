package unnamed;

import android.view.View;

public final class ItemClickListener2 implements View.OnClickListener {
    public final OnItemClick action;
    public final BindingFragment holder;

    public ItemClickListener2(OnItemClick action, BindingFragment holder) {
        this.action = action;
        this.holder = holder;
    }

    @Override
    public final void onClick(View it) {
        // Data is read at click time, so the item currently bound to the holder is passed.
        Object data = this.holder.getData();
        this.action.invoke(data);
    }
}
