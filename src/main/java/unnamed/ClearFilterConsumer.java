/*
 * Consumer that calls addFlag(0) on each HtmlTagToken passed to it.
 */
package unnamed;

import java.util.function.Consumer;

public final class ClearFilterConsumer implements Consumer {
    @Override
    public final void accept(Object obj) {
        ((HtmlTagToken) obj).addFlag(0);
    }
}
