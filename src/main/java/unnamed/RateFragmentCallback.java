/*
 * One callback class for several actions. type selects the action and fixes how first, second and
 * the invoke argument must be cast, so a mismatched pairing fails with ClassCastException.
 */
package unnamed;

import ru.ralnotra.android.feature.offers.offer.code.OfferCodeFragment;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import java.util.List;

import ru.ralnotra.android.common.ui.ResourceString;
import ru.ralnotra.android.feature.rate.shared.RateFragment;

public final class RateFragmentCallback implements Function1 {
    public final int type;
    public final Object first;
    public final Object second;

    public RateFragmentCallback(int n, Object object, Object object2) {
        this.type = n;
        this.first = object;
        this.second = object2;
    }

    @Override
    public final Object invoke(Object object) {
        int n = this.type;
        Object o = this.second;
        Object object2 = this.first;
        // Any type other than 0, 1 and 2 binds the ResourceString argument through
        // RateFragment.bindMessage and returns its result.
        switch (n) {
            default: {
                return RateFragment.bindMessage((RateFragmentBinding) object2, (RateFragment) o, (ResourceString) object);
            }
            case 2: {
                OfferCodeBinding binding = (OfferCodeBinding) object2;
                OfferCodeFragment offerCodeFragment = (OfferCodeFragment) o;
                // Unboxing the argument throws NullPointerException on null.
                Boolean loading = (Boolean) object;
                OfferCodeFragment.Companion companion = OfferCodeFragment.Companion;
                if (!loading) {
                    // When loading ends, isMonopoly decides whether the fragment refreshes its
                    // view state right away.
                    if (offerCodeFragment.isMonopoly) {
                        offerCodeFragment.updateViewState();
                    } else {
                        offerCodeFragment.isLoading = true;
                    }
                } else {
                    // While loading, the loading view and its background become VISIBLE (0).
                    // Content views become INVISIBLE (4), so they keep their space, and error
                    // views become GONE (8). The glide target, when present, is started.
                    binding.loadingView.setVisibility(0);
                    binding.loadingBackground.setVisibility(0);
                    binding.codeView.setVisibility(4);
                    binding.titleView.setVisibility(4);
                    binding.subtitleView.setVisibility(4);
                    binding.codeLabelView.setVisibility(4);
                    binding.errorView.setVisibility(8);
                    binding.errorTitleView.setVisibility(8);
                    binding.errorTextView.setVisibility(8);
                    binding.retryView.setVisibility(8);
                    PendingApkDownloadEntity target = offerCodeFragment.glideTarget;
                    if (target != null) {
                        target.onStart();
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                DeliveryWorkTimeDao dao = (DeliveryWorkTimeDao) object2;
                List list = (List) o;
                SqlDatabase database = (SqlDatabase) object;
                // The database is null-checked before the delete adapter runs over the list, and
                // the adapter's return value is passed back unchanged.
                database.getClass();
                return dao.deleteAdapter.encodeIterable(database, (Iterable) list);
            }
            case 0: {
                ((PendingRequestQueue) object2).requests.remove((Owner2.Entry) o);
                return Unit.INSTANCE;
            }
        }
    }
}
