package unnamed;

import kotlin.jvm.functions.Function1;
public final class RestPathInvoker implements Function1 {
    public final LoyaltyRepositoryImpl owner;
    public final String path;
    public final boolean cacheFlag;

    public RestPathInvoker(LoyaltyRepositoryImpl loyaltyRepositoryImpl, String str, boolean z) {
        this.owner = loyaltyRepositoryImpl;
        this.path = str;
        this.cacheFlag = z;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        String str = this.path;
        // The "rest-" prefix keeps this entry's key apart. For example, path "42" is keyed as
        // formulateKey("rest-42"). The argument passed to invoke is ignored.
        String strFormulateKey = this.owner.formulateKey("rest-" + str);
        LoyaltyRepositoryImpl loyaltyRepositoryImpl = this.owner;
        return LoyaltyRepositoryImpl.combineFlows(strFormulateKey, this.cacheFlag, new LoyaltyRepositoryImpl.RestaurantSectionsCoroutine(loyaltyRepositoryImpl, str, null));
    }
}
