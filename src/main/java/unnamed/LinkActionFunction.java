/*
 * Deferred action that wraps the captured Link in a LinkEvent, hands it to the AdventEventHandler,
 * and returns Unit.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import ru.ralnotra.android.common.model.Link;

public final class LinkActionFunction implements Function0 {

    public final AdventEventHandler callback;
    public final Link link;

    public LinkActionFunction(AdventEventHandler callback, Link link) {
        this.callback = callback;
        this.link = link;
    }

    @Override
    public final Object invoke() {
        callback.invoke(new LinkEvent(link));
        return Unit.INSTANCE;
    }
}
