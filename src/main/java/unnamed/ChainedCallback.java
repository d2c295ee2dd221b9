package unnamed;

import kotlin.jvm.functions.Function1;
/**
 * Writes the value into the holder's snapshot state first, then passes the same value to next; a
 * null holder or a null next is skipped.
 */
public final class ChainedCallback implements Function1 {
   public final StateHolder holder;
   public final Function1 next;

   public ChainedCallback(StateHolder holder, Function1 next) {
      this.holder = holder;
      this.next = next;
   }

   @Override
   public final Object invoke(Object arg) {
      StateValue value = (StateValue)arg;
      StateHolder holder = this.holder;
      if (holder != null) {
         SnapshotMutableState state = (SnapshotMutableState)holder.state;
         state.setValue(value);
      }

      Function1 next = this.next;
      if (next != null) {
         next.invoke(value);
      }

      return UnitValue.instance;
   }
}
