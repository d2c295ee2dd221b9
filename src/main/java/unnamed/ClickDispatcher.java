package unnamed;

import android.view.View;

public final class ClickDispatcher implements View.OnClickListener {
   public final ItemClickHandler handler;
   public final ViewHolder source;

   public ClickDispatcher(ItemClickHandler handler, ViewHolder source) {
      this.handler = handler;
      this.source = source;
   }

   @Override
   public final void onClick(View view) {
      // The item is read at click time, so a rebound holder reports its current item.
      Object item = this.source.getItem();
      this.handler.invoke(item);
   }
}
