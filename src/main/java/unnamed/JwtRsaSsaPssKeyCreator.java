/*
 * Adapts the generic key-creation interface to JWT RSA-SSA-PSS keys by casting the parameters and
 * delegating to the sign key manager.
 */
package unnamed;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.internal.KeyCreator;
import com.google.crypto.tink.jwt.JwtRsaSsaPssParameters;
import com.google.crypto.tink.jwt.JwtRsaSsaPssSignKeyManager;

/**
 * Implementation of {@link KeyCreator} for {@link JwtRsaSsaPssSignKeyManager} to create new keys.
 */
public final class JwtRsaSsaPssKeyCreator implements KeyCreator {

  @Override
  public final Key createKey(Parameters parameters, Integer idRequirement) {
    // Other parameter types fail with ClassCastException; the id requirement is passed through
    // unchanged.
    return JwtRsaSsaPssSignKeyManager.a((JwtRsaSsaPssParameters) parameters, idRequirement);
  }
}
