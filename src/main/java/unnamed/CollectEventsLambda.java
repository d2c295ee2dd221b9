/*
 * Wires a ViewHolder's events. It builds an EventEmitter over the stored callback and a
 * ClickDispatcher over the navigator, both for that holder, binds them through one
 * ViewHolderBinding, and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class CollectEventsLambda implements Function1 {
    public final ViewModelCallback callback;
    public final ScreenNavigator navigator;

    public CollectEventsLambda(ViewModelCallback viewModelCallback, ScreenNavigator screenNavigator) {
        this.callback = viewModelCallback;
        this.navigator = screenNavigator;
    }

    @Override
    public final Object invoke(Object obj) {
        ViewHolder viewHolder = (ViewHolder) obj;
        // A null holder throws NullPointerException here, before any binding objects are made.
        viewHolder.getClass();
        EventEmitter eventEmitter = new EventEmitter(this.callback, viewHolder);
        ClickDispatcher clickDispatcher = new ClickDispatcher(this.navigator, viewHolder);
        viewHolder.bind(new ViewHolderBinding(viewHolder, clickDispatcher, eventEmitter));
        return Unit.INSTANCE;
    }
}
