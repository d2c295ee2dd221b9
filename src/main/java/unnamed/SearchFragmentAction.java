/*
 * One function object handles two callbacks, chosen by kind: kind 0 toggles search screen views
 * from an is-empty flag, and any other kind stores an incoming string as a view model title.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import ru.ralnotra.android.feature.ordering.search.OrderingSearchFragment;

public final class SearchFragmentAction implements Function1 {
    public final int kind;
    public final Object target;

    public SearchFragmentAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                OrderingSearchBinding this_with = (OrderingSearchBinding) obj2;
                Boolean isEmpty = (Boolean) obj;
                OrderingSearchFragment.Companion companion = OrderingSearchFragment.Companion;
                boolean booleanValue = isEmpty.booleanValue();
                boolean z = !isEmpty.booleanValue();
                // 0 is View.VISIBLE and 8 is View.GONE. An input of true hides root and shows
                // rvItems; false shows root and hides rvItems.
                this_with.root.setVisibility(z ? 0 : 8);
                this_with.rvItems.setVisibility(booleanValue ? 0 : 8);
                return Unit.INSTANCE;
            default:
                ((SuperPrizesViewModel) obj2).title = (String) obj;
                return Unit.INSTANCE;
        }
    }
}
