/*
 * Click handler that expands a restaurant's halls section. It strips the container's click
 * listener and background, hides the arrow, and removes the first working-hours text and any
 * earlier hall rows. It then groups the halls list by RestaurantHalls type. Finally it passes each
 * type and its halls to a HallGroupRenderer built from the inflater, content view and consumer.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import ru.ralnotra.android.common.model.restaurants.RestaurantHalls;
import ru.ralnotra.android.feature.restaurants.map.shared.RestaurantContentView;

public final class HallsGroupClickListener implements View.OnClickListener {
    public final RestaurantContentView contentView;
    public final List halls;
    public final LayoutInflater inflater;
    public final Function1 consumer;

    public HallsGroupClickListener(RestaurantContentView restaurantContentView, List arrayList, LayoutInflater layoutInflater, Function1 hallGroupConsumer) {
        this.contentView = restaurantContentView;
        this.halls = arrayList;
        this.inflater = layoutInflater;
        this.consumer = hallGroupConsumer;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int stable = RestaurantContentView.$stable;
        RestaurantContentView contentView = this.contentView;
        RestaurantContentBinding binding = contentView.binding;
        // With no listener and no background, the container stops acting as a clickable button.
        binding.hoursContainer.setOnClickListener(null);
        ConstraintLayout hallsLayout = binding.hoursContainer;
        hallsLayout.setBackground(null);
        // 4 is View.INVISIBLE, so the arrow still keeps its space in the layout.
        binding.ivWorkingHoursArrow.setVisibility(4);
        hallsLayout.removeView(binding.tvWorkingHoursFirst);
        // Clearing llHalls first stops rows from an earlier render from staying alongside the new
        // ones.
        binding.llHalls.removeAllViews();
        // Group the halls by type, keeping their original order
        LinkedHashMap map = new LinkedHashMap<>();
        Iterator iterator = this.halls.iterator();
        while (iterator.hasNext()) {
            Object hall = iterator.next();
            RestaurantHalls.Type type = ((RestaurantHalls) hall).getType();
            Object group = map.get(type);
            if (group == null) {
                group = new ArrayList<>();
                map.put(type, group);
            }
            ((List) group).add(hall);
        }
        HallGroupRenderer renderer = new HallGroupRenderer(this.inflater, contentView, this.consumer);
        // forEach follows LinkedHashMap insertion order. For example, halls A (type X), B (Y), C
        // (X) render as X with [A, C], then Y with [B].
        map.forEach(new HallGroupBiConsumer(renderer));
    }
}
