/*
 * Click listener that null-checks the clicked view through getClass and then hands it to
 * ViewUtils.handleClick.
 */
package unnamed;

import android.view.View;

import ru.ralnotra.android.feature.verify.VerifyFragment;

public final class ViewClickListener3 implements View.OnClickListener {
   @Override
   public final void onClick(View view) {
      VerifyFragment.VerifyFragmentFactory companion = VerifyFragment.Companion;
      view.getClass();
      ViewUtils.handleClick(view);
   }
}
