/*
 * Creates a suggest session from the search manager held by the search holder and null-checks it
 * before returning it. Each invoke creates a new session.
 */
package unnamed;

import com.yandex.mapkit.search.SearchManager;
import com.yandex.mapkit.search.SuggestSession;

import kotlin.jvm.functions.Function0;

public final class SuggestSessionFactory implements Function0 {
    public final AddressMapViewModel.SearchHolder holder;

    public SuggestSessionFactory(AddressMapViewModel.SearchHolder searchHolder) {
        this.holder = searchHolder;
    }

    @Override
    public final Object invoke() {
        SuggestSession it = ((SearchManager) this.holder.searchCallbackHolder.getValue()).createSuggestSession();
        it.getClass();
        return it;
    }
}
