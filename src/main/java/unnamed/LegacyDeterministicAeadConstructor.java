/*
 * Tink primitive construction function that turns a LegacyProtoKey into a
 * LegacyFullDeterministicAead. It also holds a helper that throws InternalStateError with a
 * prefixed message.
 */
package unnamed;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.daead.internal.LegacyFullDeterministicAead;
import com.google.crypto.tink.internal.LegacyProtoKey;
import com.google.crypto.tink.internal.PrimitiveConstructor;

import java.security.GeneralSecurityException;

public final class LegacyDeterministicAeadConstructor implements PrimitiveConstructor.PrimitiveConstructionFunction {
   /**
    * Appends the message's string form to the prefix and always throws. For example, prefix "bad:
    * " with message 3 gives "bad: 3". It never returns normally.
    */
   public static void throwWithMessage(Object message, String prefix) {
      StringBuilder sb = new StringBuilder(prefix);
      sb.append(message);
      throw new InternalStateError(sb.toString());
   }


   @Override
   public Object constructPrimitive(Key key) throws GeneralSecurityException {
      // Any Key that is not a LegacyProtoKey fails this cast with ClassCastException.
      return LegacyFullDeterministicAead.create((LegacyProtoKey) key);
   }
}
