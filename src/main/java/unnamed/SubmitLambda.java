/*
 * Handles a submitted string. It first calls the scope logger's update with null and TRUE, then
 * sends the handler a StringEvent that carries the string and the scope's source.
 */
package unnamed;

import kotlin.Unit;

public final class SubmitLambda extends Lambda implements Function1 {
    public final EventScope owner;

    public SubmitLambda(EventScope eventScope) {
        super(1);
        this.owner = eventScope;
    }

    @Override
    public final Object invoke(Object o) {
        String str = (String) o;
        EventScope eventScope = this.owner;
        eventScope.logger.update(null, Boolean.TRUE);
        ((EventSink) eventScope.handler).handleEvent(new StringEvent(str, eventScope.source));
        return Unit.INSTANCE;
    }
}
