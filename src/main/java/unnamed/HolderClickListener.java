package unnamed;

import android.view.View;

public final class HolderClickListener implements View.OnClickListener {

    public final BindingFragment holder;

    public HolderClickListener(BindingFragment bindingFragment) {
        this.holder = bindingFragment;
    }

    @Override
    public final void onClick(View it) {
        ((ClickableItem) this.holder.getItem()).onClick.invoke();
    }
}
