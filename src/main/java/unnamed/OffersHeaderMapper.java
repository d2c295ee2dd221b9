/*
 * Turns a list of restaurants into the offers header item: it describes the first restaurant and
 * picks the title by whether the restaurant was chosen automatically.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import ru.ralnotra.android.feature.offers.shared.sections.SectionsViewModel;

import kotlin.jvm.functions.Function1;

import java.util.List;

import ru.ralnotra.android.common.model.restaurants.RestaurantShort;
import ru.ralnotra.android.common.ui.ResourceString;
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel;

public final class OffersHeaderMapper implements Function1 {
   public final boolean autoRestaurant;
   public final SectionsViewModel presenter;

   public OffersHeaderMapper(boolean autoRestaurant, SectionsViewModel presenter) {
      this.autoRestaurant = autoRestaurant;
      this.presenter = presenter;
   }

   @Override
   public final Object invoke(Object param1) {
      List var1 = (List)param1;
      // Only the first restaurant is used. An empty list gives null, which leads to an empty name
      // and a distance of 0.0, as does a restaurant missing either value.
      RestaurantShort var2 = (RestaurantShort)CollectionsKt.firstOrNull(var1);
      int var3;
      // The title resource differs for automatic and manual restaurant choice.
      if (this.autoRestaurant) {
         var3 = com.apegroup.mcdonaldsrussia.R.string.feature_offers_header_section_title_auto_restaurant;
      } else {
         var3 = com.apegroup.mcdonaldsrussia.R.string.feature_offers_header_section_title_manual_restaurant;
      }

      String var8;
      if (var2 == null || (var8 = var2.getName()) == null) {
         var8 = "";
      }

      float var4;
      Float var7;
      if (var2 == null || (var7 = var2.getDistance()) == null) {
         var7 = 0.0F;
      }

      var4 = var7;
      ResourceString var5 = new ResourceString(com.apegroup.mcdonaldsrussia.R.string.feature_offers_other_restaurant, null);
      SectionsViewModel var6 = this.presenter;
      boolean var9;
      // The last item argument is false only when the config source is enabled and the tracked
      // channel is DELIVERY; any other channel, or a disabled source, gives true.
      if (var6.configProvider.source.isEnabled() && var6.tracker.state.getDistributionChannel() == DistributionChannel.DELIVERY) {
         var9 = false;
      } else {
         var9 = true;
      }

      return new HeaderSectionItem(var3, var8, var4, var5, var9);
   }
}
