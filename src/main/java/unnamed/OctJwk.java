/*
 * Symmetric key entry that reports key type "oct". Behind a check of INCLUDE_SYMMETRIC against
 * PUBLIC_ONLY, it writes its key bytes, as converted by StringCodec.decode, under "k"; the base
 * class reads the map.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class OctJwk extends JwkKeyBase {
   public byte[] keyBytes;

   public OctJwk(Map map) throws JwkParseException {
      super(map);
   }

   @Override
   public final void putKeyParams(LinkedHashMap map) {
      if (JwkKeyBase.ExportLevel.INCLUDE_SYMMETRIC.compareTo(JwkKeyBase.ExportLevel.PUBLIC_ONLY) >= 0) {
         map.put("k", StringCodec.decode(this.keyBytes));
      }

   }

   @Override
   public final String getKeyType() {
      return "oct";
   }
}
