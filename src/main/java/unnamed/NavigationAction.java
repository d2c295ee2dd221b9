/*
 * Deferred UI action chosen by kind, and every kind returns Unit. Kind 0 shows an advent offer
 * fragment for a string argument. Kind 1 dispatches an action built from an email-confirm route's
 * process type and id. Any other kind dispatches an action built from a password-create route's
 * process type.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.router.AuthRoute;
import ru.evtatia.sdk.auth.router.PasswordCreate;

public final class NavigationAction implements Function0 {
    public final int kind;
    /**
     * The target is cast to NavigationActions for kind 0 and to an MviViewModel otherwise; the
     * argument is a String, an AuthRoute.EmailConfirm or a PasswordCreate.
     */
    public final Object target;
    public final Object argument;

    public NavigationAction(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                NavigationActions navigationActions = (NavigationActions) target;
                String str = (String) argument;
                AdventOfferOpenerFragment.Companion.getClass();
                FragmentNavigator.showFragmentWithDefaults(navigationActions.navigator, ((AdventOfferOpenerFragment.Factory) null).newInstance(str, null), false, false, 62);
                Object obj = Unit.INSTANCE;
                return obj;
            case 1:
                AuthRoute.EmailConfirm confirm = (AuthRoute.EmailConfirm) argument;
                // The action carries the route's process type and process id, in that order.
                ru.evtatia.sdk.auth.email.confirm.p retry = new ru.evtatia.sdk.auth.email.confirm.p(confirm.getProcessType(), confirm.getProcessId());
                ((MviViewModel) target).actions.dispatch(retry);
                return Unit.INSTANCE;
            default:
                PasswordCreate authRoute$PasswordCreate = (PasswordCreate) argument;
                ru.evtatia.sdk.auth.password.create.b displayPassword = new ru.evtatia.sdk.auth.password.create.b(authRoute$PasswordCreate.getProcessType());
                ((MviViewModel) target).actions.dispatch(displayPassword);
                return Unit.INSTANCE;
        }
    }
}
