/*
 * A no-argument callback bound to one OfferSectionsFragment; each invoke asks that fragment's
 * sections view model to refresh and returns Unit.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class RefreshCallback implements Function0 {
    public final OfferSectionsFragment $receiver;

    public RefreshCallback(final OfferSectionsFragment offerSectionsFragment) {
        $receiver = offerSectionsFragment;
    }

    @Override
    public final Object invoke() {
        final OfferSectionsFragment.Companion companion = OfferSectionsFragment.Companion;
        $receiver.getSectionsViewModel().refresh();
        return Unit.INSTANCE;
    }
}
