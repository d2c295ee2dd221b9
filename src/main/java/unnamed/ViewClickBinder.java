/*
 * Function applied to a holder. It installs a HolderClickListener, carrying the holder and
 * clickHandler, on the holder's view. It then binds the item through an ItemBinder built with the
 * Glide RequestManager.
 */
package unnamed;

import com.bumptech.glide.RequestManager;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ViewClickBinder implements Function1 {

    public final Function1 clickHandler;
    public final RequestManager navigator;

    public ViewClickBinder(Function1 clickHandler, RequestManager navigator) {
        this.clickHandler = clickHandler;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object o) {
        BindingFragment holder = (BindingFragment) o;
        // getClass throws if the holder is null, before any listener is set.
        holder.getClass();

        holder.view.setOnClickListener(new HolderClickListener(holder, clickHandler));
        holder.bindItem(new ItemBinder(1, holder, navigator));
        return Unit.INSTANCE;
    }
}
