/*
 * Reacts to an event value by acting on a fragment, chosen by kind. Kind 0 opens the received link
 * through the offer code fragment's navigator. Any other kind passes the committed search text to
 * the ordering menu fragment's navigator. Both branches return Unit.
 */
package unnamed;

import ru.ralnotra.android.feature.ordering.catalog.menu.OrderingMenuFragment;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import androidx.fragment.app.Fragment;

import ru.ralnotra.android.common.model.Link;

public final class FragmentEventHandler implements Function1 {
    public final int kind;
    public final Fragment fragment;

    public FragmentEventHandler(Fragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Fragment fragment = this.fragment;
        // The argument must be a Link for kind 0 and a String otherwise, and the fragment must
        // match as well, or a cast throws ClassCastException.
        switch (i) {
            case 0:
                OfferCodeFragment2 offerFragment = (OfferCodeFragment2) fragment;
                Link it = (Link) obj;
                BoundProperty<Object>[] properties = OfferCodeFragment2.bindingProperties;
                offerFragment.getNavigator().openLink(it);
                return Unit.INSTANCE;
            default:
                OrderingMenuFragment menuFragment = (OrderingMenuFragment) fragment;
                String search = (String) obj;
                OrderingMenuFragment.Companion companion = OrderingMenuFragment.Companion;
                menuFragment.getNavigator().onTextCommitted(search);
                return Unit.INSTANCE;
        }
    }
}
