/*
 * Lifecycle observer that enables the controller on ON_START and disables it on ON_STOP, so
 * enabled is true only between those two events.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class StartStopObserver implements LifecycleEventObserver {
   public final SavedStateController2 observed;

   public StartStopObserver(SavedStateController2 observed) {
      this.observed = observed;
   }

   @Override
   public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
      // getClass on the owner and the event makes null arguments throw a NullPointerException
      // before any state changes.
      owner.getClass();
      event.getClass();
      Lifecycle.Event startEvent = Lifecycle.Event.ON_START;
      SavedStateController2 controller = this.observed;
      // Events other than ON_START and ON_STOP leave enabled as it is; for example, ON_PAUSE does
      // not disable the controller.
      if (event == startEvent) {
         controller.enabled = true;
      } else if (event == Lifecycle.Event.ON_STOP) {
         controller.enabled = false;
      }

   }
}
