/*
 * Single Function1 class in which the kind picks one of seven callbacks. The constructor's object
 * is the receiver (a binding, fragment, holder or data), and invoke's argument is the emitted
 * value. Kinds 0 to 5 are matched exactly; every other kind falls to the unavailable-cart case.
 * All cases return Unit except kind 4, which builds a new OrderingBoundInfo.
 */
package unnamed;

import ru.ralnotra.android.feature.restaurants.list.AvailableRestaurantFragment;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import androidx.fragment.app.Fragment;

import java.util.List;

import ru.ralnotra.android.common.model.BoundData;
import ru.ralnotra.android.common.ui.fragments.NotificationParam;
import ru.ralnotra.android.domain.checkout.ChangedEmail;
import ru.ralnotra.android.feature.cart.unavailable.UnavailableCartFragment;
import ru.ralnotra.android.feature.monopoly.shared.PrizeHeader;

public final class DispatchingHandler implements Function1 {
    public final int kind;
    public final Object target;

    public DispatchingHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            // Kind 0 sets both agreement texts from the resource ids carried by the emitted
            // FeatureAgreementType.
            case 0:
                AgreementBinding agreementBinding = (AgreementBinding) obj2;
                FeatureAgreementType featureAgreementType = (FeatureAgreementType) obj;
                AgreementFragment2.Companion companion = AgreementFragment2.companion;
                agreementBinding.contentText.setText(featureAgreementType.contentResId);
                agreementBinding.linkText.setText(featureAgreementType.linkResId);
                return Unit.INSTANCE;
            case 1:
                Fragment fragment = (AvailableRestaurantFragment) obj2;
                NotificationParam notificationParam = (NotificationParam) obj;
                AvailableRestaurantFragment.Companion companion2 = AvailableRestaurantFragment.Companion;
                // getClass() throws NullPointerException on a null param, so a null value fails
                // before any dialog is built.
                notificationParam.getClass();
                int i2 = NotificationDialogs.dialogStyle;
                // Shows the dialog through the fragment's child fragment manager, using the
                // param's tag as the fragment tag.
                NotificationDialogs.Factory.newInstance(notificationParam).show(fragment.getChildFragmentManager(), notificationParam.tag);
                return Unit.INSTANCE;
            case 2:
                OrderingCheckoutFragment orderingCheckoutFragment = (OrderingCheckoutFragment) obj2;
                ChangedEmail changedEmail = (ChangedEmail) obj;
                OrderingCheckoutFragment.Companion companion3 = OrderingCheckoutFragment.companion;
                // Null-checks the emitted email the same way before it reaches the navigator.
                changedEmail.getClass();
                orderingCheckoutFragment.requireNavigator().onEmailChanged(changedEmail);
                return Unit.INSTANCE;
            case 3:
                List list = (List) obj;
                BaseOnboardingFragment baseOnboardingFragment = (BaseOnboardingFragment) obj2;
                DelegatingAdapter delegatingAdapter = baseOnboardingFragment.adapter;
                // The list is stored only when the adapter exists; while the adapter is null, the
                // emitted list is dropped.
                if (delegatingAdapter != null) {
                    delegatingAdapter.items = list;
                }
                return Unit.INSTANCE;
            case 4:
                BoundData boundData = (BoundData) obj2;
                boolean booleanValue = ((Boolean) obj).booleanValue();
                // Kind 4 pairs the stored BoundData's bound with the emitted boolean.
                return new OfferCardViewModel.OrderingBoundInfo(boundData.getBound(), booleanValue);
            case 5:
                // The emitted list is only null-checked. The header shown comes from the holder's
                // current item, not from that list.
                BindingViewHolder bindingViewHolder = (BindingViewHolder) obj2;
                ((List) obj).getClass();
                ((PrizeHeaderBinding) bindingViewHolder.binding).prizeHeaderView.setPrizeHeader((PrizeHeader) bindingViewHolder.getItem());
                return Unit.INSTANCE;
            default:
                UnavailableCartFragment unavailableCartFragment = (UnavailableCartFragment) obj2;
                Unit unit = (Unit) obj;
                UnavailableCartFragment.Companion companion4 = UnavailableCartFragment.companion;
                // The Unit argument is only null-checked before the view model's goBack runs.
                unit.getClass();
                unavailableCartFragment.getViewModel().goBack();
                return Unit.INSTANCE;
        }
    }
}
