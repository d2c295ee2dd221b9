/*
 * Builds Tink's LegacyFullVerify signature-verifying primitive from a key. Any key that is not a
 * LegacyProtoKey fails the cast with ClassCastException.
 */
package unnamed;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.internal.LegacyProtoKey;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.signature.internal.LegacyFullVerify;

import java.security.GeneralSecurityException;

public final class LegacyVerifyPrimitiveConstructor implements PrimitiveConstructor.PrimitiveConstructionFunction {
  /**
   * Joins the three parts in order into one message and always throws DataFormatException, so it
   * never returns normally.
   */
  public static void fail(String x0, Object x1, Object x2) {
    throw new DataFormatException(new StringBuilder(x0).append(x1).append(x2).toString());
  }

  @Override
  public Object constructPrimitive(Key key) throws GeneralSecurityException {
    return LegacyFullVerify.create((LegacyProtoKey) key);
  }
}
