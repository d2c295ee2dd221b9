/*
 * A function object with two jobs picked by id. With id 0 it unwraps a Result into its list and
 * substitutes EmptyListHolder.instance when getOrNull yields null. With any other id it makes sure
 * a ViewHolder's text view shows a ShadowDrawable at its start edge, then posts a ShadowRefresh
 * for that drawable. The start edge follows layout direction.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.List;
import java.util.Objects;

import ru.ralnotra.android.common.model.Result;
import ru.ralnotra.android.common.model.ResultKt;

public final class DrawableStartMapper implements Function1 {
   public final int id;

   public DrawableStartMapper(int id) {
      this.id = id;
   }

   @Override
   public final Object invoke(Object arg) {
      switch(this.id) {
      case 0: {
         Result result = (Result)arg;
         List list = (List)ResultKt.getOrNull(result);
         return list == null ? EmptyListHolder.instance : list;
      }
      default: {
         ViewHolder holder = (ViewHolder)arg;
         View view = holder.view;
         ShadowDrawable drawable;
         // Layout direction 1 is View.LAYOUT_DIRECTION_RTL, so the existing drawable is read from
         // compound slot 2 (right); otherwise it is read from slot 0 (left).
         if (view.getLayoutDirection() == 1) {
            Drawable current = ((TextFieldBinding)holder.binding).textView.getCompoundDrawables()[2];
            // A drawable of another type, or no drawable, in that slot counts as missing.
            if (current instanceof ShadowDrawable) {
               drawable = (ShadowDrawable)current;
            } else {
               drawable = null;
            }
         } else {
            Drawable current = ((TextFieldBinding)holder.binding).textView.getCompoundDrawables()[0];
            if (current instanceof ShadowDrawable) {
               drawable = (ShadowDrawable)current;
            } else {
               drawable = null;
            }
         }

         // A new ShadowDrawable is built only when none was found, so repeated calls reuse the
         // instance already attached.
         if (drawable == null) {
            drawable = new ShadowDrawable(Objects.requireNonNull(holder.context.getResources()));
         }

         // The setter writes all four compound slots, so any top, bottom or opposite-side drawable
         // on the text view is cleared.
         if (view.getLayoutDirection() == 1) {
            ((TextFieldBinding)holder.binding).textView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
         } else {
            ((TextFieldBinding)holder.binding).textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
         }

         // The posted ShadowRefresh gets the same drawable instance that was just attached.
         holder.post(new ShadowRefresh(holder, drawable));
         return Unit.INSTANCE;
      }
      }
   }
}
