/*
 * One-shot click handler that expands a restaurant's metro list. It clears the toggle's click
 * listener and its non-left drawables, then appends stations to the llMetro container of the
 * content view's binding. Each appended station is preceded by a spacer from spacerFactory and is
 * built by itemFactory.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import android.view.View;
import android.widget.TextView;

import java.util.List;

import ru.ralnotra.android.common.model.entity.MetroEntity;
import ru.ralnotra.android.feature.restaurants.map.shared.RestaurantContentView;

public final class MetroExpandListener implements View.OnClickListener {
  public final TextView toggle;
  public final List metroEntities;
  public final RestaurantContentView contentView;
  public final MetroPopupFactory spacerFactory;
  public final MetroItemBinder itemFactory;

  public MetroExpandListener(
      TextView textView,
      List list,
      RestaurantContentView restaurantContentView,
      MetroPopupFactory metroPopupFactory,
      MetroItemBinder metroItemBinder) {
    this.toggle = textView;
    this.metroEntities = list;
    this.contentView = restaurantContentView;
    this.spacerFactory = metroPopupFactory;
    this.itemFactory = metroItemBinder;
  }

  @Override
  public final void onClick(View view) {
    RestaurantContentBinding restaurantContentBinding = this.contentView.binding;
    int i = RestaurantContentView.DEFAULT_FLAGS;
    TextView textView = this.toggle;
    // Clearing the listener makes the expansion run once; otherwise a second click would append
    // the stations again.
    textView.setOnClickListener(null);
    // Keeps only the left compound drawable (index 0) and clears the top, right and bottom ones.
    textView.setCompoundDrawablesWithIntrinsicBounds(
        textView.getCompoundDrawables()[0], null, null, null);
    // takeLast(list, size - 1) yields everything after the first entry: with 3 stations it returns
    // stations 2 and 3. An empty list gives -1, which takeLast rejects with
    // IllegalArgumentException.
    List list = this.metroEntities;
    // All stations but the first one are added on expand
    for (MetroEntity metroEntity :
        (List<MetroEntity>) CollectionsKt.takeLast(list, list.size() - 1)) {
      // A fresh spacer is requested for each station, because one View can have only one parent.
      restaurantContentBinding.llMetro.addView((View) this.spacerFactory.invoke());
      // The binder's result is cast to TextView, so any other view type throws ClassCastException.
      TextView itemView = (TextView) this.itemFactory.invoke(metroEntity);
      restaurantContentBinding.llMetro.addView(itemView);
    }
  }
}
