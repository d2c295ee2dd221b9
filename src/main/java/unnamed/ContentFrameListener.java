/*
 * Implements ContentFrameLayout.a while holding an AppCompatDelegateImpl as host; no members are
 * declared here.
 */
package unnamed;

import androidx.appcompat.app.AppCompatDelegateImpl;
import androidx.appcompat.widget.ContentFrameLayout;

public final class ContentFrameListener implements ContentFrameLayout.a {
   public final AppCompatDelegateImpl host;

   public ContentFrameListener(AppCompatDelegateImpl host) {
      this.host = host;
   }
}
