/*
 * Tink construction function that turns an HKDF PRF key into a streaming PRF. It also carries two
 * unrelated static helpers, one wrapping a payload in a one-item loaded list and one throwing an
 * error that carries a value.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.prf.HkdfPrfKey;
import com.google.crypto.tink.subtle.prf.HkdfStreamingPrf;

import java.security.GeneralSecurityException;
import java.util.List;

public final class HkdfStreamingPrfConstructor
    implements PrimitiveConstructor.PrimitiveConstructionFunction {
  public static List wrapInList(ItemPayload payload) {
    return CollectionsKt.singletonList(new ItemState.Loaded.Item<>(payload));
  }

  public static void throwWithValue(Object value, String message) {
    // Never returns, and value must be non-null because its toString is appended to the message.
    throw new IllegalValueException(new StringBuilder(message).append((Object) value.toString()).toString());
  }

  @Override
  public Object constructPrimitive(Key key) throws GeneralSecurityException {
    return HkdfStreamingPrf.create((HkdfPrfKey) key);
  }
}
