/*
 * Contract for keyed state that exposes a scope and a replaceable slot value and can be applied.
 */
package unnamed;

public interface KeyedSlotState {
  void apply();

  SlotScope getScope();

  SlotValue getSlot();

  void setSlot(SlotValue slot);

  Object getKey();
}
