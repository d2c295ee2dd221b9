package unnamed;

import kotlin.jvm.functions.Function1;
public final class OfferSectionsLambda implements Function1 {
    public final OffersRepositoryImpl repository;
    public final String restaurantId;
    public final boolean forceRefresh;

    public OfferSectionsLambda(OffersRepositoryImpl offersRepositoryImpl, String str, boolean z) {
        this.repository = offersRepositoryImpl;
        this.restaurantId = str;
        this.forceRefresh = z;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        // The cache key is built from "rest-" plus the restaurant id, such as "rest-42", so it
        // differs per restaurant. forceRefresh is passed through unchanged.
        return this.repository.loadSectionsWithCache(this.repository.sectionsLiveData, this.repository.buildCacheKey("rest-" + this.restaurantId), this.forceRefresh, new SectionsForRestaurantCoroutine(this.repository, this.restaurantId, null));
    }
}
