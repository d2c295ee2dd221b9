package unnamed;

import kotlin.jvm.functions.Function1;
import android.view.View;
import android.widget.ViewAnimator;

import java.util.Map;

import ru.evtatia.sdk.kassa.payments.ui.DialogTopBar;

/**
 * One listener class serves several click targets. kind picks the branch, and target is cast to
 * the type that branch expects, so a mismatched pair fails with ClassCastException on click.
 */
public final class ClickDispatcher7 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickDispatcher7(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final void onClick(View it) {
        switch (this.kind) {
            case 0:
                PartnerCardFragment fragment = (PartnerCardFragment) this.target;
                PartnerCardFragment.Companion companion = PartnerCardFragment.Companion;
                MonopolyPartnerPrizeViewModel viewModel = fragment.getViewModel();
                Promocode item = (Promocode) viewModel.prize.getValue();
                if (item != null) {
                    String it2 = item.partnerUrl;
                    // Partner URLs starting with "PROMOCODEVIT" (any case) show the code in the
                    // app instead of opening a site. Any other non-null URL falls through to the
                    // site branch.
                    if (it2 != null && StringsKt.startsWith(it2, "PROMOCODEVIT", true)) {
                        Promocode value = (Promocode) viewModel.prize.getValue();
                        String it3 = value != null ? value.promocode : null;
                        // A missing promocode is passed on as an empty string, never null.
                        String code = it3 != null ? it3 : "";
                        PartnerCardFragment.Companion companion2 = PartnerCardFragment.Companion;
                        fragment.getNavigator().showPromocode(code);
                        UnitValue unitValue = UnitValue.instance;
                        return;
                    }
                }
                // With a null prize or a null partner URL, the click ends with no tracking and no
                // navigation.
                Promocode item2 = (Promocode) viewModel.prize.getValue();
                if (item2 != null) {
                    String it4 = item2.partnerUrl;
                    if (it4 != null) {
                        AnalyticsTracker analyticsTracker = viewModel.logger;
                        Pair[] pairArr = new Pair[2];
                        pairArr[0] = new Pair<>("screen_name", viewModel.analytics.screenName);
                        pairArr[1] = new Pair<>("view_clicked", Boolean.TRUE);
                        Map data = CollectionMapsKt.mutableMapOf(pairArr);
                        String it5 = viewModel.prizeTitle;
                        // city is added only when prizeTitle is set, which is why the map must be
                        // mutable.
                        if (it5 != null) {
                            data.put("city", it5);
                        }
                        UnitValue unitValue2 = UnitValue.instance;
                        // The event is tracked and the code copied before the site opens.
                        analyticsTracker.trackEvent("site_button", data);
                        viewModel.copyPromoCode();
                        fragment.getNavigator().openSite(it4);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                ru.evtatia.sdk.kassa.payments.contract.h0 contractFragment = (ru.evtatia.sdk.kassa.payments.contract.h0) this.target;
                View view = contractFragment.getView();
                if (view != null) {
                    ru.evtatia.sdk.auth.phone.countries.presentation.c.t(view);
                }
                ViewAnimator viewAnimator = contractFragment.Z().m;
                viewAnimator.setDisplayedChild(viewAnimator.indexOfChild(contractFragment.Z().j));
                MviViewModel paymentViewModel = (MviViewModel) contractFragment.e.getValue();
                paymentViewModel.store.dispatch(new ru.evtatia.sdk.kassa.payments.contract.i1(ru.evtatia.sdk.kassa.payments.model.e0.a));
                return;
            // Every kind other than 0 and 1 hands the target and the clicked view to
            // DialogTopBar.b.
            default:
                DialogTopBar.b((Function1) this.target, it);
                return;
        }
    }
}
