/*
 * Runs one of two no-argument actions chosen by kind. Kind 0 cancels the order sheet's pending
 * action and shows an order fragment. Any other kind turns an account-selection route into an
 * action and sends it to an MVI view model.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.router.AuthRoute;

public final class SelectAccountAction implements Function0 {
    public final int kind;
    /**
     * target and payload are cast according to kind. Kind 0 needs an OrderSheetLauncher and an
     * OrderFragment. Any other kind needs an MviViewModel and an AuthRoute.SelectAccount.
     */
    public final Object target;
    public final Object payload;

    public SelectAccountAction(int n, Object object, Object object2) {
        this.kind = n;
        this.target = object;
        this.payload = object2;
    }

    @Override
    public final Object invoke() {
        int n = this.kind;
        Object object = this.payload;
        Object object2 = this.target;
        switch (n) {
            case 0: {
                OrderSheetLauncher orderSheetLauncher = (OrderSheetLauncher) object2;
                OrderFragment orderFragment = (OrderFragment) object;
                // The action host is cancelled with a null cause before the fragment is shown.
                orderSheetLauncher.actionHost.cancel(null);
                FragmentNavigator.showFragmentWithDefaults(orderSheetLauncher.screenState, orderFragment, false, false, 62);
                return Unit.INSTANCE;
            }
            default: {
                MviViewModel viewModel = (MviViewModel) object2;
                AuthRoute.SelectAccount account = (AuthRoute.SelectAccount) object;
                // The action carries the route's process id, prefilled email, back-stack flag and
                // process type, in that order.
                ru.evtatia.sdk.auth.select.a action = new ru.evtatia.sdk.auth.select.a(account.getProcessId(),
                        account.getPrefilledEmail(), account.isAddedToBackStack(), account.getProcessType());
                viewModel.getClass();
                viewModel.actions.send(action);
                return Unit.INSTANCE;
            }
        }
    }
}
