package unnamed;

import android.view.View;

public final class ClickDispatcher6 implements View.OnClickListener {
    public final OneArgFunction callback;
    public final BindingFragment holder;

    public ClickDispatcher6(final BindingFragment holder,
                     final OneArgFunction callback) {
        this.callback = callback;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // The item is read at click time, so a rebound holder sends its current item.
        final Object item = this.holder.getItem();
        this.callback.invoke(item);
    }
}
