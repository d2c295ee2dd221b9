/*
 * Sets up a view-binding view holder when invoked with one. It runs the binder on the holder's
 * binding, attaches a click listener only when a click action exists, and gives the request
 * manager to the offer view. It then registers a bind callback carrying the content binder and a
 * failed-to-recycle callback carrying the retry action.
 */
package unnamed;

import com.bumptech.glide.RequestManager;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class BindingLambda implements Function1 {
    public final Function1 $binder;
    public final Function1 $clickAction;
    public final Function2 $contentBinder;
    public final RequestManager $requestManager;
    public final Function0 $retryAction;

    public BindingLambda(Function1 function1, Function1 function12, RequestManager i, Function2 function2, Function0 function0) {
        this.$binder = function1;
        this.$clickAction = function12;
        this.$requestManager = i;
        this.$contentBinder = function2;
        this.$retryAction = function0;
    }

    @Override
    public final Object invoke(Object o) {
        AdapterDelegateViewBindingViewHolder fragment = (AdapterDelegateViewBindingViewHolder) o;
        // getClass() acts only as a null check, so a null holder throws before any view is
        // touched.
        fragment.getClass();
        BaseBinding binding = fragment.binding;
        this.$binder.invoke(binding);
        Function1 function1 = this.$clickAction;
        // With a null click action the item view gets no click listener.
        if (function1 != null) {
            fragment.itemView.setOnClickListener(new ItemClickListener(fragment, function1));
        }
        ((ItemBinding2) binding).offerView.setRequestManager$feature_offers_shared_release(this.$requestManager);
        fragment.bind(new HideEventHandler(1, fragment, this.$contentBinder));
        fragment.onFailedToRecycleView(new FailureCallback(this.$retryAction, 0));
        return Unit.INSTANCE;
    }
}
