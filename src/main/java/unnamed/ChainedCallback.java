package unnamed;

import kotlin.Unit;

/**
 * Writes the value into the holder's snapshot state first, then passes the same value to next; a
 * null holder or a null next is skipped.
 */
public final class ChainedCallback implements OneArgFunction {
   public final StateHolder holder;
   public final OneArgFunction next;

   public ChainedCallback(StateHolder holder, OneArgFunction next) {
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

      OneArgFunction next = this.next;
      if (next != null) {
         next.invoke(value);
      }

      return Unit.INSTANCE;
   }
}
