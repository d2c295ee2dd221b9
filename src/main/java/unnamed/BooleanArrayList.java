/*
 * Boolean list type built on BaseMutableList, marked random-access and primitive.
 */
package unnamed;

import java.util.RandomAccess;

public final class BooleanArrayList extends BaseMutableList<Boolean> implements RandomAccess, PrimitiveCollection {
  public final void addBoolean(boolean b) {
    throw null;
  }
}
