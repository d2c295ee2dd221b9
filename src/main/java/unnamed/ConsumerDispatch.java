package unnamed;

import kotlin.Unit;
import ru.ralnotra.android.feature.ordering.cart.CartFragment;

import kotlin.jvm.functions.Function1;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import ru.ralnotra.android.common.model.BoundData;
import ru.ralnotra.android.common.model.Result;
import ru.ralnotra.android.common.model.monopoly.MonopolySticker;
import ru.ralnotra.android.common.model.ordering.ServiceFeeDetail;
import ru.ralnotra.android.common.ui.ResourceString;
import ru.ralnotra.android.common.ui.fragments.NotificationParam;

/**
 * Function1 that runs one of five handlers on its argument, chosen by kind, and casts target to
 * the type that handler needs. The handlers show the service fee notification, rebuild BoundData
 * with new items, show a failure in a bound item, filter promocode results into live data, or
 * launch an intent for a result. If kind and target don't match, the first cast throws
 * ClassCastException.
 */
public final class ConsumerDispatch implements Function1 {

    public final int kind;
    public final Object target;

    public ConsumerDispatch(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        int a_6 = kind;
        Object b = target;

        switch (a_6) {
            case 0:
                CartFragment fragment = (CartFragment) b;
                ServiceFeeDetail detail = (ServiceFeeDetail) obj;
                CartFragment.Companion h = CartFragment.Companion;
                detail.getClass();
                // The detail is only null-checked. The dialog text comes from fixed string
                // resources, and the dialog is shown in the fragment's child fragment manager
                // under activeMenu.tag.
                NotificationParam activeMenu = new NotificationParam("service_fee", new ResourceString(com.apegroup.mcdonaldsrussia.R.string.feature_cart_service_fee_detail, null), null, new ResourceString(com.apegroup.mcdonaldsrussia.R.string.feature_cart_notification_price_changed_action, null), null, null, 452);
                int f = NotificationDialogs.defaultStyle;
                NotificationDialogs.Companion.newInstance(activeMenu).show(fragment.getChildFragmentManager(), activeMenu.tag);
                return Unit.INSTANCE;
            case 1:
                BoundData boundData = (BoundData) b;
                List items = (List) obj;
                BoundData.BindType c = boundData.getBindType();
                String assignment = boundData.getAssignment();
                List actions = (List) boundData.getActions();
                items.getClass();
                boolean multiAssignment = boundData.isMultiAssignment();
                // The returned BoundData keeps the bind type, assignment and multi-assignment
                // flag, but takes the incoming list as its items; this code does not modify the
                // original.
                return new BoundData(c, assignment, items, multiAssignment);
            case 2:
                BindingFragment bindingFragment = (BindingFragment) b;
                ((List) obj).getClass();
                ((FailureItemBinding) bindingFragment.viewBinding).failureView.setFailure(((FailureItemModel) bindingFragment.getModel()).failure);
                return Unit.INSTANCE;
            case 3:
                MutableLiveData data = (MediatorLiveData) b;
                Result result = (Result) obj;
                result.getClass();
                // Only Result.Success can update the live data; any other result leaves the
                // current value as it is.
                if (result instanceof Result.Success) {
                    Promocode promocode = (Promocode) ((Result.Success) result).getData();
                    String h2 = promocode.partnerUrl;
                    // A null or blank partner URL publishes the promocode unless its status is
                    // PRIZE_PARTNER_CLAIMED or MINOR_PRIZE_CLAIMED. For example, url "" with
                    // PRIZE_PARTNER_CLAIMED publishes nothing, while any non-blank url publishes
                    // regardless of status.
                    if (h2 == null || TextUtils3.isBlank(h2)) {
                        MonopolySticker.ClaimStatus status = promocode.status;
                        if (status != MonopolySticker.ClaimStatus.PRIZE_PARTNER_CLAIMED
                                && status != MonopolySticker.ClaimStatus.MINOR_PRIZE_CLAIMED) {
                            data.setValue(promocode);
                        }
                    } else {
                        data.setValue(promocode);
                    }
                }
                return Unit.INSTANCE;
            default:
                Fragment fragment2 = (ru.evtatia.sdk.kassa.payments.contract.h0) b;
                Intent intent = (Intent) obj;
                intent.getClass();
                // The fragment's activity-result handling must match request code 14269 to receive
                // the result of this launch.
                fragment2.startActivityForResult(intent, 14269);
                return Unit.INSTANCE;
        }
    }
}
