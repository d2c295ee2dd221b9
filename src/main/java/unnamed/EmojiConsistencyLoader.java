/*
 * Reads the platform's emoji consistency set through reflection, so it works where that class or
 * method is absent. It falls back to an empty set on a missing API, a null result, any non-int[]
 * element or any thrown error.
 */
package unnamed;

import android.annotation.SuppressLint;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Set;

public final class EmojiConsistencyLoader {
  @SuppressLint("BanUncheckedReflection")
  public static Set<int[]> loadEmojiConsistencySet() {
    try {
      Class<?> clazz = Class.forName("android.text.EmojiConsistency");
      Method method = clazz.getMethod("getEmojiConsistencySet");
      Object result = method.invoke(null);
      if (result == null) {
        return Collections.emptySet();
      }
      Set<?> rawSet = (Set<?>) result;

      for (Object element : rawSet) {
        if (!(element instanceof int[])) {
          return Collections.emptySet();
        }
      }

      return (Set<int[]>) rawSet;
    } catch (Throwable e) {
      return Collections.emptySet();
    }
  }
}
