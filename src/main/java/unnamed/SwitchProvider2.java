/*
 * Function0 that runs one of three actions picked by kind against the stored target. Kind 0 wraps
 * an AccountActivity's j repository in a new ru.evtatia.sdk.auth.date.b. Kind 1 returns a
 * ScrollableNode's scrollState. Any other kind pops the parent fragment back stack and sends a new
 * j screen to the fragment's router. A target of the wrong type for its kind throws
 * ClassCastException.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.AccountActivity;
import ru.evtatia.sdk.kassa.payments.navigation.j;

public final class SwitchProvider2 implements Function0 {
    public final int kind;
    public final Object target;

    public SwitchProvider2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        switch(kind) {
            case 0: {
                AccountActivity activity = (AccountActivity)target;
                int activityConstant = AccountActivity.p;
                ru.evtatia.sdk.auth.api.serverTime.b serverTimeRepository = activity.j;
                // An unset repository throws UninitializedPropertyAccessException naming
                // serverTimeRepository.
                if(serverTimeRepository == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("serverTimeRepository");
                    throw null;
                }
                return new ru.evtatia.sdk.auth.date.b(serverTimeRepository);
            }
            case 1: {
                return ((ScrollableNode)target).scrollState;
            }
            default: {
                ru.evtatia.sdk.kassa.payments.unbind.ui.c fragment = (ru.evtatia.sdk.kassa.payments.unbind.ui.c)target;
                // The pop runs before the router check, so it has already happened when an unset
                // router then throws.
                fragment.getParentFragmentManager().popBackStack();
                ru.evtatia.sdk.kassa.payments.navigation.c router = fragment.b;
                if(router == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("router");
                    throw null;
                }
                j screen = new j();
                ((ru.evtatia.sdk.kassa.payments.navigation.a)router).b(screen);
                return Unit.INSTANCE;
            }
        }
    }
}
