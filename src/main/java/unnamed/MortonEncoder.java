/*
 * Supplies the neighbors of a node for a graph search. Each overridden parameter of the node is
 * mapped to its original, so the search walks through original declarations. spreadBits is a
 * standalone bitmask helper.
 */
package unnamed;

import java.util.ArrayList;

public final class MortonEncoder implements GraphSearch.Neighbors {
  public static final MortonEncoder INSTANCE = new MortonEncoder();

  public static final int spreadBits(int i) {
    int secondBits = 0x12492492 & i;
    int thirdBits = 0x24924924 & i;
    return i & 0xc9249249 | (thirdBits >> 1 | secondBits) | secondBits << 1 & thirdBits;
  }

  @Override
  public Iterable neighbors(Object node) {
    // The node must be a ParameterNode, or the cast throws ClassCastException.
    CallableNode callable = (ParameterNode) node;
    int flags = Filters.FLAGS;
    Iterable overridden = (Iterable) callable.getOverridden();
    ArrayList destination = new ArrayList<>(CollectionUtils.sizeOrDefault(overridden, 10));
    for (ParameterNode item : (Iterable<ParameterNode>) overridden) {
      destination.add(item.getOriginal());
    }
    return destination;
  }
}
