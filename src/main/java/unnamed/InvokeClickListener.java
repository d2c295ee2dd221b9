package unnamed;

import android.view.View;

public final class InvokeClickListener implements View.OnClickListener {
   public final ActionCallback6 action;

   public InvokeClickListener(ActionCallback6 action) {
      this.action = action;
   }

   @Override
   public final void onClick(View view) {
      // The clicked view is ignored; the action runs on every click.
      this.action.invoke();
   }
}
