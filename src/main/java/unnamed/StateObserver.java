package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * caseID chooses the behaviour. target is cast to a different type in each case.
 */
public final class StateObserver implements Function1 {
    public final int caseID;
    public final Object target;

    public StateObserver(Object target, int caseID) {
        this.caseID = caseID;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p) {
        boolean isRefreshing = false;
        Object t = p;
        switch (caseID) {
            case 0:
                MainScreenBinding binding = (MainScreenBinding) target;
                Object it = t;
                OrderHistoryCardFragment2.Companion companion = OrderHistoryCardFragment2.Companion;
                SwipeRefreshLayout swipeRefreshLayout = binding.swipeRefreshLayout;
                // getClass() forces a NullPointerException on null before the value is unboxed.
                it.getClass();
                swipeRefreshLayout.setRefreshing((boolean) it);
                return UnitValue.instance;
            case 1:
                PartnerStickerBinding sticker = (PartnerStickerBinding) target;
                Boolean bool = (Boolean) t;
                // The progress indicator shows while loading. The login button is enabled only
                // when not loading, so true gives a disabled button.
                ViewVisibility.setVisible((Boolean) bool, sticker.progressIndicator);
                boolean loading = bool.booleanValue();
                if (!loading) {
                    isRefreshing = true;
                }
                sticker.loginButton.setEnabled((boolean) isRefreshing);
                return UnitValue.instance;
            default:
                // The input is ignored, and every call sets TRUE.
                MutableLiveData data = (MediatorLiveData) target;
                data.setValue(Boolean.TRUE);
                return UnitValue.instance;
        }
    }
}
