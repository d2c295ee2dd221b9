/*
 * Groups four stateless mappings selected by kind. Kind 0 turns restaurant details into a cart
 * place item, kind 1 marks a list row as divided through a view tag, kind 2 accepts every sheet
 * value, and any other kind maps an ISO country code to its phone prefix.
 */
package unnamed;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import androidx.recyclerview.widget.RecyclerView;

import ru.ralnotra.android.common.model.Const;
import ru.ralnotra.android.common.model.restaurants.RestaurantExt;
import ru.ralnotra.android.common.ui.ResourceString;

public final class MappingFunction5 implements Function1 {
    public final int kind;

    public MappingFunction5(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        ResourceString resourceString = null;
        String name = "";
        switch (this.kind) {
            case 0: {
                RestaurantExt ext = (RestaurantExt) obj;

                String name2;
                // A null restaurant or a null name gives an empty title, and the city name and
                // distance text stay null when missing. Example: a restaurant with a name but no
                // distance yields an item with that name and null distance text.
                if (ext == null || (name2 = ext.getName()) == null) {
                    name2 = name;
                }
                String address = ext != null ? ext.getCityName() : null;
                if (ext != null) {
                    Float distance = ext.getDistance();
                    if (distance != null) {
                        resourceString = DistanceFormatKt.distanceResource(distance);
                    }
                }

                return new CartPlaceItem(name2, address, resourceString, true,
                        com.apegroup.mcdonaldsrussia.R.string.feature_cart_place_title_restaurant);
            }
            case 1: {
                RecyclerView.ViewHolder dataViewHolder = (AdapterDelegateViewBindingViewHolder) obj;
                dataViewHolder.getClass();
                dataViewHolder.itemView.setTag(com.apegroup.mcdonaldsrussia.R.id.divided, Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 2: {
                SheetValue value = (SheetValue) obj;
                // Always true, for any value including null.
                return Boolean.TRUE;
            }
            default: {
                String iso = (String) obj;
                iso.getClass();
                Const.INSTANCE.getClass();
                // An unknown code maps to an empty string rather than null; a null code fails with
                // NullPointerException at getClass.
                Object prefix = Const.getIsoCountryToPhonePrefix().get(iso);
                return (String) (prefix != null ? prefix : name);
            }
        }
    }
}
