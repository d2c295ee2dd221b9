/*
 * Adapter-delegate setup run for each created view holder. It makes taps on the item root call the
 * click handler, and it registers a bind callback that receives the holder and the Glide request
 * manager.
 */
package unnamed;

import com.bumptech.glide.RequestManager;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class ItemClickBinder implements Function1 {
    public final Function1 clickHandler;
    public final RequestManager factory;

    public ItemClickBinder(Function1 oneArgFunction, RequestManager itemDelegateFactory) {
        this.clickHandler = oneArgFunction;
        this.factory = itemDelegateFactory;
    }

    @Override
    public final Object invoke(Object obj) {
        AdapterDelegateViewBindingViewHolder bindingFragment = (AdapterDelegateViewBindingViewHolder) obj;
        ((ItemBinding) bindingFragment.binding).root.setOnClickListener(new ItemClickListener(bindingFragment, this.clickHandler));
        // The click listener is attached once here, while the DispatchLambda2 of kind 1 runs each
        // time the holder is bound to an item.
        bindingFragment.bind(new DispatchLambda2(1, bindingFragment, this.factory));
        return Unit.INSTANCE;
    }
}
