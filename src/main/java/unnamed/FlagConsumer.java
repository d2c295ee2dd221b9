/*
 * Consumer that calls addFlag(64) on each HtmlTagToken passed to it.
 */
package unnamed;

import java.util.function.Consumer;

public final class FlagConsumer
implements Consumer {
    @Override
    public final void accept(Object object) {
        ((HtmlTagToken)object).addFlag(64);
    }
}
