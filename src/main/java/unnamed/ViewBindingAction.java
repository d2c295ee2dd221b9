/*
 * Kotlin function that wires click handling when applied to a BindingFragment: the item view and
 * three action buttons get listeners, a cancel action is registered, and a click binder built with
 * the RequestManager is installed; it returns Unit.
 */
package unnamed;

import com.bumptech.glide.RequestManager;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ViewBindingAction implements Function1 {
    public final RequestManager scheduler;
    public final Function1 onActionClick;
    public final Function1 onItemClick;

    public ViewBindingAction(ClickHandler clickHandler, ActionClickCallback actionClickCallback, RequestManager itemDelegateFactory) {
        this.onItemClick = clickHandler;
        this.onActionClick = actionClickCallback;
        this.scheduler = itemDelegateFactory;
    }

    @Override
    public final Object invoke(Object obj) {
        BindingFragment bindingFragment = (BindingFragment) obj;
        // getClass() only throws NullPointerException early for a null argument.
        bindingFragment.getClass();
        Function1 itemClick;
        // Only the item view's listener also receives the action-click callback; the three buttons
        // share just the item-click callback.
        bindingFragment.itemView.setOnClickListener(new ItemViewClickListener(bindingFragment, itemClick = this.onItemClick, this.onActionClick));
        // The binding must be an ActionItemBinding, otherwise the cast throws ClassCastException.
        ActionItemBinding binding = (ActionItemBinding) bindingFragment.binding;
        binding.firstAction.button.setOnClickListener(new FirstActionClickListener(bindingFragment, itemClick));
        binding.secondAction.button.setOnClickListener(new SecondActionClickListener(bindingFragment, itemClick));
        binding.thirdAction.button.setOnClickListener(new ThirdActionClickListener(bindingFragment, itemClick));
        ItemUpdateCallback itemUpdateCallback = new ItemUpdateCallback(bindingFragment);
        bindingFragment.addCancelAction(new CancelAction(bindingFragment, 0));
        bindingFragment.setClickHandler(new ItemClickBinder(bindingFragment, this.scheduler, itemUpdateCallback, 1));
        return Unit.INSTANCE;
    }
}
