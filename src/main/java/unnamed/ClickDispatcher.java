/*
 * Turns a click on a list row into one call of the handler, passing the item currently bound to
 * the row's view holder.
 */
package unnamed;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.jvm.functions.Function1;

import android.view.View;

public final class ClickDispatcher implements View.OnClickListener {
   public final Function1 handler;
   public final AdapterDelegateViewBindingViewHolder source;

   public ClickDispatcher(Function1 handler, AdapterDelegateViewBindingViewHolder source) {
      this.handler = handler;
      this.source = source;
   }

   @Override
   public final void onClick(View view) {
      // The item is read at click time rather than at construction, so a recycled holder passes
      // whatever item it shows now.
      Object item = this.source.getItem();
      this.handler.invoke(item);
   }
}
