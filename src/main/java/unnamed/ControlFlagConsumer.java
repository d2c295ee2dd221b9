/*
 * Casts each accepted object to HtmlTagToken and adds flag 128 to it.
 */
package unnamed;

import java.util.function.Consumer;

public final class ControlFlagConsumer implements Consumer {
    @Override public final void accept(Object o) {
        ((HtmlTagToken) o).addFlag(128);
    }
}
