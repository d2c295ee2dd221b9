/*
 * Collects each emitted payment-plan response and writes the header of its BNPL button into the
 * header text view of the held binding. When the button or its header is absent, the view gets an
 * empty string.
 */
package unnamed;

import kotlin.Unit;

import android.widget.TextView;

import spay.sdk.domain.model.response.PaymentPlanBnplResponseBody;
import spay.sdk.domain.model.response.bnpl.ButtonBnpl;

public final class ButtonBnplCollector implements EmissionCollector {
    public final BindingHolder holder;

    public ButtonBnplCollector(BindingHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object emit(Object object, SuspendContinuation continuation) {
        PaymentPlanBnplResponseBody body = (PaymentPlanBnplResponseBody) object;
        ScreenBinding binding = this.holder.binding;
        // Emissions are only valid while the holder has a binding; without one, collection throws
        // MissingViewException.INSTANCE instead of writing.
        if (binding == null) {
            throw MissingViewException.INSTANCE;
        }
        TextView headerView = ((BnplBinding) binding).headerText;
        ButtonBnpl buttonBnpl = body.getButtonBnpl();
        String header;
        if (buttonBnpl != null) {
            header = buttonBnpl.getHeader();
        } else {
            header = null;
        }
        headerView.setText(header == null ? "" : header);
        return Unit.INSTANCE;
    }
}
