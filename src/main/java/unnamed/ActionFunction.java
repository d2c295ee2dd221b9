/*
 * Bundles three deferred actions behind one no-argument Kotlin function. The kind value picks the
 * branch that invoke runs, and target and argument hold the objects that branch casts and uses.
 * Kind 0 opens product details and then puts an offer-details bottom sheet on top. Kind 1 routes a
 * link result to its handler or to a link opener. Any other kind sends an info-loading action to a
 * view model.
 */
package unnamed;

import ru.evtatia.sdk.auth.qrAuth.navigation.QrAuthRoute;
import ru.ralnotra.android.common.ui.fragments.BottomSlideFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import ru.ralnotra.android.common.model.BoundData;
import ru.evtatia.sdk.auth.qrAuth.navigation.QrAuthRoute$AuthInfo;

public final class ActionFunction implements Function0 {

    /**
     * Selects the branch in invoke; every value other than 0 and 1 runs the default branch, which
     * expects a view model and an auth-info route.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * The LinkHost argument is not stored; this constructor always produces kind 1, with the
     * result data as target and the opener as argument.
     */
    public ActionFunction(LinkHost linkHost, ResultState.Data data, LinkOpener linkOpener) {
        this.kind = 1;
        this.target = data;
        this.argument = linkOpener;
    }

    @Override
    public final Object invoke() {
        int n = this.kind;
        Object argument = this.argument;
        Object target = this.target;
        switch (n) {
            case 0: {
                MainScreenNavigator mainScreenNavigator = (MainScreenNavigator) target;
                String offerId = (String) argument;
                mainScreenNavigator.delegate.setCallback(null);
                FragmentNavigatorProxy router = mainScreenNavigator.router;
                FragmentNavigator.openFragmentWithDefaults(router, new ProductDetailsFragment(), false, 6);
                // The offer id becomes the third BoundData value; the sheet built from it is added
                // on top of the details fragment opened just before.
                BoundData boundData = new BoundData(BoundData.BindType.NONE, "", offerId, false);
                router.addFragment(((BottomSlideFragment.Factory) null).newInstance(BottomSlideFragment.Companion,
                        OfferDetailsFragment2.Companion.create(OfferDetailsFragment2.companion, boundData, false, false, 14),
                        false, true, 10), true, false);
                return Unit.INSTANCE;
            }
            case 1: {
                ResultState.Data subscriber = (ResultState.Data) target;
                LinkOpener consumer = (LinkOpener) argument;
                LinkModel result = (LinkModel) subscriber.value;
                // A ResultPair with a handler goes to that handler. Without one, its link goes to
                // the opener, and an IllegalArgumentException from opening is swallowed, so invoke
                // still returns Unit. An Action only ever reaches its handler, and any other
                // result type does nothing.
                if (result instanceof LinkModel.ResultPair) {
                    ru.evtatia.sdk.kassa.payments.utils.h handler = ((LinkModel.ResultPair) result).handler;
                    if (handler != null) {
                        handler.a(result);
                    } else {
                        try {
                            consumer.open(((LinkModel.ResultPair) result).link);
                        } catch (IllegalArgumentException e) {
                        }
                    }
                } else if (result instanceof LinkModel.Action) {
                    ru.evtatia.sdk.kassa.payments.utils.h handler = ((LinkModel.Action) result).handler;
                    if (handler != null) {
                        handler.a(result);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                MviViewModel viewModel = (MviViewModel) target;
                QrAuthRoute$AuthInfo info = (QrAuthRoute$AuthInfo) argument;
                // The load request carries only the route's process id; getClass makes a null view
                // model fail with NullPointerException before dispatch.
                ru.evtatia.sdk.auth.qrAuth.info.g loadInfo = new ru.evtatia.sdk.auth.qrAuth.info.g(info.getProcessId());
                viewModel.getClass();
                viewModel.actions.dispatch(loadInfo);
                return Unit.INSTANCE;
            }
        }
    }

    public ActionFunction(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }
}
