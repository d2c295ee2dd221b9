package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import java.util.List;
import java.util.Map;

import ru.ralnotra.android.common.model.BoundData;
import ru.ralnotra.android.common.model.Result;
import ru.ralnotra.android.common.model.ResultKt;
import ru.ralnotra.android.common.model.ordering.ProductRecommendations;
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel;

/**
 * Turns a recommendations result into the LiveData to observe next.
 */
public final class RecommendationsLiveDataFunction implements Function1 {
   public final BoundData bindData;
   public final DistributionChannel channel;
   public final LiveData defaultData;
   public final RecommendationsRepository repository;

   public RecommendationsLiveDataFunction(RecommendationsRepository repository, LiveData defaultData, BoundData bindData, DistributionChannel channel) {
      this.repository = repository;
      this.bindData = bindData;
      this.channel = channel;
      this.defaultData = defaultData;
   }

   @Override
   public final Object invoke(Object value) {
      Result result = (Result)value;
      // A null result throws NullPointerException here.
      result.getClass();
      // An error result yields null, which returns the default LiveData unchanged.
      ProductRecommendations recommendations = (ProductRecommendations)ResultKt.getOrNull(result);
      LiveData fallback = this.defaultData;
      if (recommendations != null) {
         Map<Long, String> slotIds = recommendations.getProductIdsWithSlotIds();
         // Product ids are the keys of the slot map, in that map's iteration order.
         List productIds = CollectionUtils2.toList((Iterable)recommendations.getProductIdsWithSlotIds().keySet());
         BoundDataLiveDataProvider provider = this.repository.liveDataProvider;
         BoundData source = this.bindData;
         BoundData.BindType bindType = source.getBindType();
         String key = source.getKey();
         boolean expanded = source.isExpanded();
         // Copies bind type, key and expanded flag from the source but replaces the ids; each
         // emission of the new source switches to a fresh mapped LiveData.
         return Transformations.switchMap(provider.observeBoundData(new BoundData<>(bindType, key, productIds, expanded), this.channel, slotIds),
                 new RecommendationsSwitchFunction(1, fallback, recommendations));
      }

      return fallback;
   }
}
