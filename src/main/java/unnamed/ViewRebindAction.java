package unnamed;

import kotlin.jvm.functions.Function1;
/**
 * Binds each holder to a new LocationBinder; a null holder throws NullPointerException.
 */
public final class ViewRebindAction implements Function1 {
    @Override
    public final Object invoke(Object object) {
        BindingViewHolder holder = (BindingViewHolder) object;
        holder.getClass();
        LocationBinder locationBinder = new LocationBinder(holder, 0);
        holder.bind(locationBinder);
        return UnitValue.INSTANCE;
    }
}
