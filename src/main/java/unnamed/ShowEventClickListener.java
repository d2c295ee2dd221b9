/*
 * On each click, sets a new Event carrying Unit on the fragment view model's showEvent, so every
 * click gives a distinct event object.
 */
package unnamed;

import ru.ralnotra.android.feature.bigfest.selected.BigfestAwardExpiredFragment;

import kotlin.Unit;

import android.view.View;

import ru.ralnotra.android.common.coupling.Event;

public final class ShowEventClickListener implements View.OnClickListener {
   public final BigfestAwardExpiredFragment owner;

   public ShowEventClickListener(BigfestAwardExpiredFragment owner) {
      this.owner = owner;
   }

   @Override
   public final void onClick(View view) {
      BigfestAwardExpiredFragment.Companion companion = BigfestAwardExpiredFragment.Companion;
      this.owner.getViewModel().showEvent.setValue(new Event<>(Unit.INSTANCE));
   }
}
