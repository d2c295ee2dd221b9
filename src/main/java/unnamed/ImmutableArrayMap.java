package unnamed;

import java.util.Map;

/**
 * Checks the type of every key before the map is made immutable.
 */
public final class ImmutableArrayMap extends mag<Object, Object> {
  public ImmutableArrayMap(int arraySize) {
    super(arraySize);
  }

  @Override
  public final void h() {
    if (!d) {
      for (int i = 0; i < b.size(); i++) {
        ((FieldSetHelper.Descriptor) e(i).getKey()).getClass();
      }
      for (Map.Entry<Object, Object> entry : f()) {
        ((FieldSetHelper.Descriptor) entry.getKey()).getClass();
      }
    }
    super.h();
  }
}
