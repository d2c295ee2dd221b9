/*
 * Flow collector that shows a commission message on the payment screen: zero values are ignored,
 * while any other value makes the commission text visible and fills it with a localized message
 * resolved against the fragment's context.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

import android.content.Context;

import com.apegroup.mcdonaldsrussia.R;

import spay.sdk.view.SPayTextView;

public final class CommissionCollector
implements FlowCollector {

    public final PaymentFragment tracker;

    public CommissionCollector(PaymentFragment paymentFragment) {
        this.tracker = paymentFragment;
    }

    @Override
    public final Object emit(Object object, CoroutineContinuation continuation) {
        // A zero commission leaves the text view in whatever state it already had.
        int commission = ((Number)object).intValue();
        if (commission != 0) {
            PaymentFragment fragment = this.tracker;
            BaseBinding binding = fragment.binding;
            if (binding != null) {
                SPayTextView commissionText = ((CommissionBinding)binding).commissionText;
                commissionText.setVisibility(0);
                // Integer division turns the raw value into whole units and drops the remainder:
                // 1550 becomes 15.
                Object[] formatArgs = new Object[]{commission / 100};
                LocalizedMessage message = new LocalizedMessage(R.string.spay_bnpl_commission_message, ArrayUtils.toList(formatArgs));
                Context context = fragment.requireContext();
                context.getClass();
                commissionText.setText(UiTextResolver.resolve(message, context));
            } else {
                // With no live view binding, collection stops with a shared exception instance
                // rather than silently skipping the update.
                throw MissingViewException.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
