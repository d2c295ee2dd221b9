/*
 * Builds a merged set on demand: when the provider's excluded set is null it yields null;
 * otherwise it adds the source items and then that set to the base names.
 */
package unnamed;

import java.util.Set;

import kotlin.jvm.functions.Function0;

public final class MergedSetSupplier implements Function0 {
    public final SetProvider provider;

    public MergedSetSupplier(SetProvider setProvider) {
        this.provider = setProvider;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        SetProvider setProvider = this.provider;
        Set set = setProvider.getExcluded();
        return set == null ? null : SetOps.plusAll(SetOps.plusAll(setProvider.getBaseNames(), (Iterable) setProvider.source.getItems()), (Iterable) set);
    }
}
