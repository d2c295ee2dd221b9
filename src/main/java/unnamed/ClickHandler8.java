package unnamed;

import android.view.View;

public final class ClickHandler8 implements View.OnClickListener {
    public final ViewHolder holder;

    public ClickHandler8(ViewHolder viewHolder) {
        this.holder = viewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The item must be a LawItemVO. Its value is resolved through the holder and handed to
        // that item's click listener.
        ViewHolder viewHolder = this.holder;
        ((LawItemVO) viewHolder.getItem()).clickListener.invoke(viewHolder.resolve(((LawItemVO) viewHolder.getItem()).item.value));
    }
}
