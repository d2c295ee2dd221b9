/*
 * Immutable holder of a card selection mode with value equality: two instances are equal when
 * their modes are equal. hashCode calls mode.hashCode(), so mode must be non-null for hashing.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
public final class CardSelectionData {

  public final CardSelectionMode mode;

  public CardSelectionData(CardSelectionMode mode) {
    this.mode = mode;
  }

  @Override
  public final boolean equals(Object object) {
    if(this == object) {
      return true;
    } else if(!(object instanceof CardSelectionData)) {
      return false;
    } else {
      CardSelectionData that = (CardSelectionData)((CardSelectionData)object);
      if(!Intrinsics.areEqual(this.mode, that.mode)) {
        return false;
      } else {
        return true;
      }
    }
  }

  @Override
  public final int hashCode() {
    int result = mode.hashCode();
    return result;
  }

  @Override
  public final String toString() {
    return "CardSelectionData(mode=" + mode + ")";
  }
}
