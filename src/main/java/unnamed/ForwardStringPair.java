package unnamed;

import kotlin.jvm.functions.Function2;
public final class ForwardStringPair implements Function2 {
    public final OfferSectionsFragment owner;

    public ForwardStringPair(OfferSectionsFragment offerSectionsFragment) {
        this.owner = offerSectionsFragment;
    }

    /**
     * Both strings must be non-null. getClass throws NullPointerException before the view model is
     * reached.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        String str2 = (String) obj2;
        OfferSectionsFragment.Companion companion = OfferSectionsFragment.Companion;
        str.getClass();
        str2.getClass();
        this.owner.getSectionsViewModel().onSelected(str, str2);
        return UnitValue.instance;
    }
}
