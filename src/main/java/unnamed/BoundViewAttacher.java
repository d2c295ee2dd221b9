/*
 * Sets up a BindingViewHolder for an offers list item. The item binding goes to onRebind first.
 * The item view is then tagged as divided, and its clicks go through onClick together with the
 * holder. The secondary offers view gets the shared Glide RequestManager, and a ResultBinder is
 * registered for later binds. As a Kotlin one-argument function, it returns Unit.
 */
package unnamed;

import com.bumptech.glide.RequestManager;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.view.View;

public final class BoundViewAttacher implements Function1 {
    public final RequestManager requestManager;
    public final Function1 onRebind;
    public final Function1 onClick;

    public BoundViewAttacher(Function1 oneArgFunction, Function1 oneArgFunction2, RequestManager requestManager) {
        this.onRebind = oneArgFunction;
        this.onClick = oneArgFunction2;
        this.requestManager = requestManager;
    }

    @Override
    public final Object invoke(Object object) {
        BindingViewHolder holder = (BindingViewHolder) object;
        // getClass() only forces a NullPointerException for a null holder before any field is
        // read.
        holder.getClass();
        ItemBinding binding = holder.binding;
        this.onRebind.invoke(binding);
        View itemView = holder.itemView;
        itemView.setTag(com.apegroup.mcdonaldsrussia.R.id.divided, Boolean.TRUE);
        itemView.setOnClickListener(new MoreServicesClickListener(2, this.onClick, holder));
        ((OffersViewHolder) binding).secondaryOffersView.setRequestManager$feature_offers_shared_release(this.requestManager);
        // The ResultBinder wraps this same holder.
        holder.bind(new ResultBinder(holder, 1));
        return Unit.INSTANCE;
    }
}
