package unnamed;

import java.security.MessageDigest;

/**
 * A set of typed values indexed by {@link Option} that can be used as a {@link CacheKey}.
 */
public final class OptionsHolder implements CacheKey {
  public final HashCachedMap values = new HashCachedMap<>();

  /**
   * Returns the value stored for the {@link Option}, or its default value if none is stored.
   *
   * @param option The option to retrieve a value for.
   */
  public <T> T get(Option<T> option) {
    // containsKey is checked instead of a null test, so a stored null is returned as is and never
    // replaced by the default.
    return values.containsKey(option) ? (T) values.get(option) : option.defaultValue;
  }

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    // Entries are fed in stored order, so the digest depends on that order.
    for (int i = 0; i < values.size; i++) {
      Option option = (Option) values.keyAt(i);
      Object value = values.valueAt(i);
      Option.CacheKeyUpdater updater = option.cacheKeyUpdater;
      // The key bytes are encoded once and cached on the option for later calls.
      if (option.keyBytes == null) {
        option.keyBytes = option.key.getBytes(CacheKey.CHARSET);
      }
      updater.update(option.keyBytes, value, messageDigest);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof OptionsHolder) {
      OptionsHolder other = (OptionsHolder) o;
      // Equality and hash come only from the stored values, which keeps them consistent with cache
      // key use.
      return values.equals(other.values);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return values.hashCode();
  }

  @Override
  public String toString() {
    return "Options{" + "values=" + values + '}';
  }
}
