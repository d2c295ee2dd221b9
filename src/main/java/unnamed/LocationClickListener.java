/*
 * Click listener for an adapter-delegate row that passes the row item's location to a mapper
 * callback.
 */
package unnamed;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import android.view.View;

import ru.ralnotra.android.common.model.Location;

public final class LocationClickListener implements View.OnClickListener {
    public final OrderingResultMapper callback;
    public final AdapterDelegateViewBindingViewHolder owner;

    public LocationClickListener(AdapterDelegateViewBindingViewHolder bindingFragment, OrderingResultMapper orderingResultMapper) {
        this.owner = bindingFragment;
        this.callback = orderingResultMapper;
    }

    @Override
    public final void onClick(View view) {
        // The item is read from the holder at click time rather than captured at construction, so
        // the click uses the holder's current item. Rows without a location ignore the click.
        Location location = ((OrderPlaceItem) this.owner.getItem()).location;
        if (location != null) {
            this.callback.invoke(location);
        }
    }
}
