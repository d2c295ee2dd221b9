/*
 * Receives a batch of two-factor session types, queues them in the shared pendingSessions list and
 * navigates to the confirmation route for the head of the queue. An empty batch calls onEmpty
 * instead.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.two_fa.Route;
import ru.evtatia.sdk.two_fa.domain.SessionType;

public final class SessionRouteHandler implements Function1 {
    public final Function0 onEmpty;
    public final List pendingSessions;
    public final ContextBase router;

    public SessionRouteHandler(List pendingSessions, ContextBase router, Function0 onEmpty) {
        this.pendingSessions = pendingSessions;
        this.router = router;
        this.onEmpty = onEmpty;
    }

    @Override
    public final Object invoke(Object obj) {
        Route passwordAuth;
        List list = (List) obj;
        // Non-empty input is appended before anything is taken, so entries left from earlier calls
        // are handled first.
        if (!list.isEmpty()) {
            this.pendingSessions.addAll(list);
            SessionType sessionType = SessionType.UNKNOWN_ENUM;
            // Takes up to two entries from the head, and UNKNOWN_ENUM fills in when the queue runs
            // out. A queue of [A, B, C] yields A and B and leaves [C]. The second entry is only
            // used by the PhoneCall route.
            SessionType sessionType2 = this.pendingSessions.isEmpty() ^ true ? (SessionType) this.pendingSessions.remove(0) : sessionType;
            SessionType sessionType3 = this.pendingSessions.isEmpty() ^ true ? (SessionType) this.pendingSessions.remove(0) : sessionType;
            // A null head maps to -1. Like any type outside cases 1 to 3, it reports the
            // unsupported type and returns null without navigating, although both entries are
            // already removed.
            switch (sessionType2 == null ? -1 : SessionTypeSwitchMap.$SwitchMap$ru$evtatia$sdk$two_fa$domain$SessionType[sessionType2.ordinal()]) {
                case 1:
                    passwordAuth = Route.SmsConfirm.INSTANCE;
                    break;
                case 2:
                    passwordAuth = Route.EmailConfirm.INSTANCE;
                    break;
                case 3:
                    passwordAuth = new Route.PhoneCall(sessionType3);
                    break;
                default:
                    CoroutineErrors.report("this SessionType not supported");
                    return null;
            }
            RouteNavigator navigator = this.router;
            navigator.navigate(passwordAuth, new MultiActionFunction9(navigator, 4));
        } else {
            this.onEmpty.invoke();
        }
        return Unit.INSTANCE;
    }
}
