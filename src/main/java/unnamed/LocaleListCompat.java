/*
 * Wraps an Android LocaleList inside a PlatformLocaleList and builds instances from
 * comma-separated language tags, sharing one empty instance for null or empty input.
 */
package unnamed;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListCompat {

  public final PlatformLocaleList delegate;

  public static final LocaleListCompat EMPTY;

  static {
    Locale[] locales = new Locale[0];
    LocaleList list = new LocaleList(locales);
    EMPTY = new LocaleListCompat(new PlatformLocaleList(list));
  }

  public LocaleListCompat(PlatformLocaleList delegate) {
    this.delegate = delegate;
  }

  /**
   * Returns a new {@link LocaleListCompat} parsed from a comma-delimited language tag list, as
   * specified in {@link Locale#forLanguageTag(String)}; a null or empty list gives {@link #EMPTY}.
   */
  public static LocaleListCompat forLanguageTags(String languageList) {
    if (languageList == null || languageList.isEmpty()) {
      return EMPTY;
    }

    // A limit of -1 keeps trailing empty pieces, so "en,fr," gives three tags rather than two.
    String[] splitted = languageList.split(",", -1);
    Locale[] localeArray = new Locale[splitted.length];
    for (int i = 0; i < localeArray.length; ++i) {
      String tag = splitted[i];
      // reading this field loads the pseudo-locales
      int initialized = PseudoLocaleHolder.INITIALIZED;
      localeArray[i] = Locale.forLanguageTag(tag);
    }

    // The platform LocaleList constructor rejects repeated locales with IllegalArgumentException,
    // so input such as "en,en" fails here.
    LocaleList list = new LocaleList(localeArray);
    return new LocaleListCompat(new PlatformLocaleList(list));
  }

  @Override
  public final boolean equals(Object other) {
    if (!(other instanceof LocaleListCompat)) {
      return false;
    }
    PlatformLocaleList otherDelegate = ((LocaleListCompat) other).delegate;
    return delegate.equals(otherDelegate);
  }

  @Override
  public final int hashCode() {
    // Hashes the wrapped LocaleList directly, while equals defers to PlatformLocaleList.equals.
    return delegate.localeList.hashCode();
  }

  @Override
  public final String toString() {
    return delegate.localeList.toString();
  }

  public static final class PseudoLocaleHolder {

    /**
     * It is assigned in the static block rather than as a constant initializer, so it is not a
     * compile-time constant, and reading it forces the block below to run once.
     */
    public static final int INITIALIZED;

    static
    {
      INITIALIZED = 0;
      new Locale( "en", "XA");
      new Locale( "ar", "XB");
    }
  }
}
