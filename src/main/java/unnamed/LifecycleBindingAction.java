/*
 * One-argument action with two behaviours, fixed by the constructor used. Kind 0 registers a
 * LifecycleObserverRegistrar, built from a destination key, a list and a flag, on the key's host
 * lifecycle. It returns a LifecycleObserverDisposable that pairs the key with that observer. Kind
 * 1 puts two accessibility paging actions into the ValueSetter it receives, page up and down when
 * the flag is true and page left and right otherwise. That kind returns Unit.
 */
package unnamed;

import kotlin.reflect.KProperty;
import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import java.util.List;

public final class LifecycleBindingAction implements Function1 {
    /**
     * Either 0 or 1, set by the constructor; invoke switches on it.
     */
    public final int kind;
    /**
     * Holds a NavDestinationKey for kind 0 and a PagerController for kind 1.
     */
    public final Object first;
    public final boolean flag;
    /**
     * Holds a List for kind 0 and a CoroutineScope for kind 1, hence the Object type.
     */
    public final Object list;

    /**
     * Builds the kind-0 variant that registers a lifecycle observer when invoked.
     */
    public LifecycleBindingAction(NavDestinationKey navDestinationKey, List list, boolean z) {
        this.kind = 0;
        this.first = navDestinationKey;
        this.flag = z;
        this.list = list;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        Object list = this.list;
        Object first = this.first;
        boolean flag = this.flag;
        switch (kind) {
            case 0:
                NavDestinationKey origin = (NavDestinationKey) first;
                List list2 = (List) list;
                ActionContext actionContext = (ActionContext) value;
                LifecycleObserverRegistrar lifecycleObserverRegistrar = new LifecycleObserverRegistrar(origin, list2, flag);
                // The observer is added before the disposable is created, so the caller always
                // receives a handle to a registration that is already in place.
                origin.host.lifecycle.addObserver(lifecycleObserverRegistrar);
                return new LifecycleObserverDisposable(origin, lifecycleObserverRegistrar);
            default:
                PagerController pagerController = (PagerController) first;
                CoroutineScope coroutineScopeHolder = (CoroutineScope) list;
                ValueSetter valueSetter = (ValueSetter) value;
                // The flag picks vertical or horizontal paging, so each call sets exactly one pair
                // of semantics keys.
                if (flag) {
                    PageUpAction pageUpAction = new PageUpAction(pagerController, coroutineScopeHolder);
                    KProperty<Object>[] reflectPropertyArr = SemanticsPropertyDelegates.properties;
                    // Each AccessibilityAction gets a null label, so only the lambda, bound to the
                    // pager controller and scope, is supplied.
                    valueSetter.putValue(SemanticsActionKeys.PAGE_UP, new AccessibilityAction<>(null, pageUpAction));
                    PageDownAction pageDownAction = new PageDownAction(pagerController, coroutineScopeHolder);
                    valueSetter.putValue(SemanticsActionKeys.PAGE_DOWN, new AccessibilityAction<>(null, pageDownAction));
                } else {
                    PageBackLambda pageBackLambda = new PageBackLambda(1, pagerController, coroutineScopeHolder);
                    KProperty<Object>[] reflectPropertyArr2 = SemanticsPropertyDelegates.properties;
                    valueSetter.putValue(SemanticsActionKeys.PAGE_LEFT, new AccessibilityAction<>(null, pageBackLambda));
                    PageForwardLambda pageForwardLambda = new PageForwardLambda(1, pagerController, coroutineScopeHolder);
                    valueSetter.putValue(SemanticsActionKeys.PAGE_RIGHT, new AccessibilityAction<>(null, pageForwardLambda));
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds the kind-1 variant; the flag chooses vertical over horizontal paging actions.
     */
    public LifecycleBindingAction(boolean z, PagerController pagerController, CoroutineScope coroutineScopeHolder) {
        this.kind = 1;
        this.flag = z;
        this.first = pagerController;
        this.list = coroutineScopeHolder;
    }
}
