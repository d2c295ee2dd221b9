/*
 * Single Function1 that runs one of five actions, chosen by the kind given at construction,
 * against a captured target object. The actions cover emitting a checkout order event, flagging
 * disk-cache errors, drawing with a color held in a MutableState, relaunching tab updates for the
 * ordering menu, and recording a state read under a lock.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import ru.ralnotra.android.feature.ordering.catalog.menu.OrderingMenuFragment;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import java.util.List;

import ru.ralnotra.android.common.coupling.Event;
import ru.ralnotra.android.datasource.api.model.ordering.OrderDto;

public final class DispatchFunction3 implements Function1 {
    public final int kind;
    public final Object target;

    public DispatchFunction3(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            // The order event is posted only when an order is present, so a null order emits
            // nothing.
            case 0:
                CheckoutViewModel checkoutViewModel = (CheckoutViewModel) obj2;
                OrderDto orderDto = checkoutViewModel.order;
                if (orderDto != null) {
                    checkoutViewModel.orderEvent.setValue(new Event<>(orderDto));
                }
                return Unit.INSTANCE;
            // Only sets the error flag; the argument is ignored.
            case 1:
                DiskCache diskCache = (DiskCache) obj2;
                diskCache.hasErrors = true;
                return Unit.INSTANCE;
            case 2:
                MutableState observableValue = (MutableState) obj2;
                DrawScope drawScope = (DrawScope) obj;
                long color = ((PackedColor) observableValue.getValue()).packedValue;
                // The first argument is half the smaller drawing dimension, so a 300 by 200 area
                // passes 100.
                DrawScope.k1(PackedSize.getMinDimension(drawScope.b()) / 2.0f, 120, color, drawScope.C1(), drawScope);
                return Unit.INSTANCE;
            case 3:
                OrderingMenuFragment orderingMenuFragment = (OrderingMenuFragment) obj2;
                List list = (List) obj;
                OrderingMenuFragment.Companion companion = OrderingMenuFragment.Companion;
                TabSelectionSync recyclerViewHelper = orderingMenuFragment.recyclerViewHelper;
                TabsUpdatedCallback callback = new TabsUpdatedCallback(orderingMenuFragment);
                TaskDispatcher dispatcher = DispatcherRegistry.DEFAULT;
                // Tab updating runs in a coroutine on a scope built over the main dispatcher, with
                // the new list and a callback bound to this fragment.
                CoroutineUtils2.launchDefault(ScopeUtils.createScope(MainDispatcherHolder.dispatcher), (Context2) null, (CoroutineStart) null, new UpdateTabsSuspendLambda(recyclerViewHelper, list, callback, (Continuation) null), 3);
                orderingMenuFragment.getViewModel();
                return Unit.INSTANCE;
            default:
                StateHolder3 stateHolder3 = (StateHolder3) obj2;
                // The whole lookup-or-create and the recorded read happen under the holder's lock,
                // so the value set and the scope map stay consistent.
                synchronized (stateHolder3.lock) {
                    StateHolder3.ScopeMap scopeMap = stateHolder3.activeScopeMap;
                    Object scope = scopeMap.currentScope;
                    int token = scopeMap.currentToken;
                    ScopeValueSet<Object> values = scopeMap.currentScopeValues;
                    // The value set for the current scope is created lazily on first read, then
                    // stored both as the current set and in scopeValues under that scope.
                    if (values == null) {
                        values = new ScopeValueSet<>(null);
                        scopeMap.currentScopeValues = values;
                        scopeMap.scopeValues.set(scope, values);
                        Unit unitValue = Unit.INSTANCE;
                    }
                    scopeMap.recordRead(obj, token, scope, values);
                }
                return Unit.INSTANCE;
        }
    }
}
