/*
 * Factory that returns a new, unconfigured LineBreakConfig.Builder on each call.
 */
package unnamed;

import android.graphics.text.LineBreakConfig;

public final class LineBreakConfigFactory {
   public static LineBreakConfig.Builder newBuilder() {
      return new LineBreakConfig.Builder();
   }
}
