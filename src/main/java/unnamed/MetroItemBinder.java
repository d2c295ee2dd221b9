/*
 * Builds the view for one metro station row in a restaurant's map content. It inflates a text
 * item, sets the station name and puts a station-coloured icon on its left. The row is returned to
 * the caller and is not added to the llMetro container here.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import ru.ralnotra.android.common.model.entity.MetroEntity;
import ru.ralnotra.android.feature.restaurants.map.shared.RestaurantContentView;

public final class MetroItemBinder implements Function1 {
    public final LayoutInflater inflater;
    public final RestaurantContentView contentView;

    public MetroItemBinder(LayoutInflater layoutInflater, RestaurantContentView restaurantContentView) {
        this.inflater = layoutInflater;
        this.contentView = restaurantContentView;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object object) {
        // The argument must be a MetroEntity, which supplies both the label and the tint colour.
        MetroEntity it = (MetroEntity) object;
        int i = RestaurantContentView.DEFAULT_FLAGS;
        RestaurantContentView restaurantContentView = this.contentView;
        LinearLayout parent = restaurantContentView.binding.llMetro;
        // attachToRoot is false, so llMetro only supplies layout params here; the caller
        // decides when to add the row.
        View inflate = this.inflater.inflate(com.apegroup.mcdonaldsrussia.R.layout.feature_restaurants_map_metro_item, parent, false);
        // The item layout's root must itself be a TextView for this cast to succeed.
        TextView textView = (TextView) inflate;
        textView.setText(it.getName());
        Resources resources = restaurantContentView.getContext().getResources();
        Resources.Theme theme = restaurantContentView.getContext().getTheme();
        ThreadLocal<TypedValue> typedValue = TypedValueCache.typedValue;
        // The drawable is resolved with the content view's theme, so themed attributes inside it
        // apply.
        Drawable drawable = resources.getDrawable(com.apegroup.mcdonaldsrussia.R.drawable.feature_restaurants_map_metro_large, theme);
        // With a null drawable, the row gets no left icon and no tint.
        if (drawable != null) {
            drawable.setTint(it.getColor());
        }
        // The icon goes in the left slot at its intrinsic size; the other three slots are cleared.
        textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        return textView;
    }
}
