package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.fragment.app.Fragment;

import ru.ralnotra.android.feature.rate.shared.RateFragment;

/**
 * kind 0 closes the offer-code screen. Any other kind delegates to RateFragment.onFinishFlow.
 * fragment must be the matching subtype, or the cast throws.
 */
public final class FragmentCallback4 implements Function1 {
    public final int kind;
    public final Fragment fragment;

    public FragmentCallback4(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                UnitValue unit = (UnitValue) value;
                OfferCodeFragment.Companion companion = OfferCodeFragment.Companion;
                ((OfferCodeFragment) this.fragment).getNavigator().closeScreen();

                return UnitValue.instance;
            default:
                return RateFragment.onFinishFlow((RateFragment) this.fragment, (UnitValue) value);
        }
    }
}
