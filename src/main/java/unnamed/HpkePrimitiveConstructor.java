/*
 * Tink construction function that builds HPKE encryption from a public key. It also has a helper
 * that throws InvalidValueException with a joined message.
 */
package unnamed;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.hybrid.HpkePublicKey;
import com.google.crypto.tink.hybrid.internal.HpkeEncrypt;
import com.google.crypto.tink.internal.PrimitiveConstructor;

import java.security.GeneralSecurityException;

public final class HpkePrimitiveConstructor implements PrimitiveConstructor.PrimitiveConstructionFunction {

   public static void throwWithDetails(String prefix, Object first, Object second, Object third) {
      // Joins the parts with no separators and closes with ')'; for example, prefix "x(" with 1,
      // 2, 3 gives "x(123)".
      throw new InvalidValueException(new StringBuilder(prefix).append(first).append(second).append(third).append(')').toString());
   }

   @Override
   public Object constructPrimitive(Key key) throws GeneralSecurityException {
      // The key must be an HpkePublicKey, or the cast throws ClassCastException.
      return HpkeEncrypt.create((HpkePublicKey) key);
   }
}
