/*
 * Serves as a single Function1 whose behaviour is chosen by the kind code fixed at construction.
 * Each branch casts the receiver and the invoked value to the types it expects. Kind 0 hands the
 * receiver and the value to v.a.v with two zero arguments. Kind 1 shows a notification dialog from
 * an offer details fragment, and any other kind feeds a list into a bq9 section. Every branch
 * returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import ru.ralnotra.android.feature.offers.offer.details.OfferDetailsFragment;

import androidx.fragment.app.Fragment;

import java.util.List;

import ru.ralnotra.android.common.ui.fragments.NotificationParam;

/**
 * Any kind other than 0 or 1 reaches the default branch, so a mismatched receiver surfaces as a
 * ClassCastException on the List cast.
 */
public final class AdaptedLambda implements Function1 {
    public final int kind;
    public final Object receiver;

    public AdaptedLambda(Object receiver, int kind) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        Object rcv = receiver;
        switch (kind) {
            case 0:
                {
                    androidx.compose.ui.layout.v placeable = (androidx.compose.ui.layout.v) rcv;
                    androidx.compose.ui.layout.v.a.v((androidx.compose.ui.layout.v.a) value, placeable, 0, 0);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Fragment fragment = (OfferDetailsFragment) rcv;
                    NotificationParam param = (NotificationParam) value;
                    OfferDetailsFragment.Factory factory = OfferDetailsFragment.Companion;
                    param.getClass();
                    int stableFlag = NotificationDialogs.stableFlag;
                    // The dialog goes to the fragment's child fragment manager under param.tag, so
                    // it is tied to this fragment rather than to the activity.
                    NotificationDialogs.Companion.newInstance(param).show(fragment.getChildFragmentManager(), param.tag);
                    return Unit.INSTANCE;
                }
            default:
                {
                    List list = (List) rcv;
                    bq9 section = (bq9) value;
                    section.getClass();
                    PairFunction pairFunction = new PairFunction(0);
                    int size = list.size();
                    IndexedItemCallback indexedCallback = new IndexedItemCallback(pairFunction, list);
                    ListItemProbe probe = new ListItemProbe(list);
                    HistoryItemRenderer renderer = new HistoryItemRenderer(list);
                    // The count passed here is read once, while each callback keeps a reference to
                    // the list itself.
                    section.b(size, indexedCallback, probe, new ng3(2039820996, true, renderer));
                    return Unit.INSTANCE;
                }
        }
    }
}
