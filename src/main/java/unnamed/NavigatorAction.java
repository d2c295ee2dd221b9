/*
 * Serves as a no-argument action whose effect depends on the kind code set at construction, with
 * each case casting target to the type it needs. Kind 0 dispatches Measure.Unset to a buffered
 * source's dispatcher, if one exists. Kind 1 forwards a product card's current product id to a
 * TimeChangeListener navigator. Kind 2 asks the menu history view model to continue a partial
 * repeat, and any other kind sends a fixed action to an MVI view model. Every path returns n8i.a,
 * except two failed navigator lookups in kind 1, which return null.
 */
package unnamed;

import ru.ralnotra.android.feature.ordering.product.simple.ProductShortCardFragment;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import ru.ralnotra.android.common.coupling.NavigatorInjector;
import ru.ralnotra.android.common.coupling.NavigatorProvider;

public final class NavigatorAction implements Function0 {
    public final int kind;
    public final Object target;

    public NavigatorAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    // A null dispatcher makes this case a no-op that still returns n8i.a.
                    EventDispatcher scope = ((BufferedSource2) target).dispatcher;
                    if (scope != null) {
                        scope.dispatch(Measure.Unset.INSTANCE);
                    }
                    return n8i.a;
                }
            case 1:
                {
                    ProductShortCardFragment fragment = (ProductShortCardFragment) target;
                    ProductShortCardFragment.Companion companion = ProductShortCardFragment.COMPANION;
                    Number value = (Long) fragment.viewModel().productId.getValue();
                    n8i result;
                    // Without a product id nothing is forwarded, and the action still returns
                    // n8i.a.
                    if (value != null) {
                        long longValue = value.longValue();
                        NavigatorInjector injector = fragment.navigatorInjector;
                        Object navigator = injector.getNavigator();
                        Object navigatorTarget;
                        // A navigator already cached in the injector is used as is; the provider
                        // lookup below runs only when none is cached.
                        if (navigator != null) {
                            navigatorTarget = (TimeChangeListener) navigator;
                        } else {
                            // The lookup tries the parent fragment first, then the hosting
                            // activity; the first one that implements NavigatorProvider is used.
                            Fragment parentFragment = fragment.getParentFragment();
                            boolean isProvider = parentFragment instanceof NavigatorProvider;
                            result = null;
                            NavigatorProvider provider;
                            if (isProvider) {
                                provider = (NavigatorProvider) parentFragment;
                            } else {
                                provider = null;
                            }
                            if (provider == null) {
                                androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
                                if (activity instanceof NavigatorProvider) {
                                    provider = (NavigatorProvider) activity;
                                } else {
                                    provider = null;
                                }
                            }
                            if (provider == null) {
                                // When no provider is found, the error is logged against the
                                // fragment and the action returns null without forwarding the id.
                                ClassTagLogger.error(fragment, "Could not find NavigatorProvider for ");
                                return result;
                            }
                            navigatorTarget = provider.getNavigator(TimeChangeListener.class);
                            // If the provider returns an object of the wrong type, Errors.fail is
                            // called with a message naming both classes, and the action returns
                            // null.
                            if (!(navigatorTarget instanceof TimeChangeListener) && navigatorTarget != null) {
                                Errors.fail(StringConcat.concat(navigatorTarget.getClass().getCanonicalName(), " does not implement ",
                                        TimeChangeListener.class.getCanonicalName()));
                                return result;
                            }
                            // Caching the resolved navigator lets later invocations skip the
                            // provider lookup.
                            injector.setNavigator(navigatorTarget);
                        }
                        ((TimeChangeListener) navigatorTarget).onTimeChanged(longValue);
                    }
                    result = n8i.a;
                    return result;
                }
            case 2:
                ((MenuHistoryViewModel) target).onEvent(OrderRepeatEvent.ContinuePartialRepeat.INSTANCE);
                return n8i.a;
            default:
                ((MviViewModel) target).sendAction(ru.evtatia.sdk.auth.qrAuth.failure.b.a);
                return n8i.a;
        }
    }
}
