/*
 * Runs one of two actions, picked by the kind set at construction. Kind 0 sets up a list item's
 * view holder for clicks and binding. Any other kind adds a listener to an animated value and
 * returns a ListenerRemover for that value and listener.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ActionInvoker3
implements Function1 {
    /**
     * Only 0 selects the view-holder branch; every other value takes the listener branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public ActionInvoker3(int n, Object object, Object object2) {
        this.kind = n;
        this.first = object;
        this.second = object2;
    }

    @Override
    public final Object invoke(Object object) {
        int n = this.kind;
        Object object2 = this.second;
        Object object3 = this.first;
        switch (n) {
            case 0: {
                Function1 function1 = (Function1)object3;
                RequestManager requestManager = (RequestManager)object2;
                ViewHolder viewHolder = (ViewHolder)object;
                ItemBinding binding = (ItemBinding)viewHolder.binding;
                // The inner control is made non-clickable, and the whole container gets a listener
                // built from the holder and the callback.
                binding.control.setClickable(false);
                binding.container.setOnClickListener(new ClickInvokeListener(viewHolder, function1));
                viewHolder.onBind(new BindHandler(viewHolder, requestManager, 0));
                return Unit.INSTANCE;
            }
            default: {
                AnimatedValue animatedValue = (AnimatedValue)object3;
                AnimatedValue.Listener listener = (AnimatedValue.Listener)object2;
                // Changes the value's own listener list directly. The returned ListenerRemover
                // holds the same value and listener.
                animatedValue.listeners.add(listener);
                return new ListenerRemover(animatedValue, listener);
            }
        }
    }
}
