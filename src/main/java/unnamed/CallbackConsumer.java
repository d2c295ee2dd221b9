/*
 * Marks each accepted value, which must be an HtmlTagToken, by adding flag 4.
 */
package unnamed;

import java.util.function.Consumer;

public final class CallbackConsumer implements Consumer {

   @Override
   public final void accept(Object value) {
      ((HtmlTagToken) value).addFlag(4);
   }
}
