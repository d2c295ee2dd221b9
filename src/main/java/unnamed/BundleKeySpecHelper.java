/*
 * Two unrelated static wrappers: one reads a typed PickProductData parcelable from a Bundle, and
 * the other builds an EdECPrivateKeySpec from a named parameter spec and raw key bytes.
 */
package unnamed;

import android.os.Bundle;

import java.security.spec.EdECPrivateKeySpec;
import java.security.spec.NamedParameterSpec;

import ru.ralnotra.android.feature.pick.product.PickProductData;

public final class BundleKeySpecHelper {

  public static Object getPickProductData(Bundle bundle) {
    // The typed getParcelable lookup returns null when the key is missing or holds another type.
    Object obj = bundle.getParcelable("pickProductData", PickProductData.class);
    return obj;
  }

  public static EdECPrivateKeySpec createEdECPrivateKeySpec(NamedParameterSpec spec, byte[] bytes) {
    return new EdECPrivateKeySpec(spec, bytes);
  }
}
