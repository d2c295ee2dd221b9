/*
 * Creates Tink HKDF PRF keys. The parameters are cast to HkdfPrfParameters and handed, with the ID
 * requirement, to HkdfPrfKeyManager.a; other types fail with ClassCastException.
 */
package unnamed;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.internal.KeyCreator;
import com.google.crypto.tink.prf.HkdfPrfKeyManager;
import com.google.crypto.tink.prf.HkdfPrfParameters;

public final class HkdfPrfKeyCreator implements KeyCreator {
  @Override
  public final Key createKey(Parameters parameters, Integer idRequirement) {
    return HkdfPrfKeyManager.a((HkdfPrfParameters)parameters, idRequirement);
  }
}
