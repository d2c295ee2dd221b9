/*
 * Kotlin two-argument function whose kind picks a job: kind 0 inflates an order-card history
 * actions layout and wraps it in a view binding, and any other kind turns a LazyIntSpec into a
 * three-element list for Compose state saving.
 */
package unnamed;

import androidx.compose.runtime.saveable.SaverScope;

import kotlin.jvm.functions.Function2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Space;

public final class ViewFactory implements Function2 {
    public final int kind;

    public ViewFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                LayoutInflater from = (LayoutInflater) obj;
                ViewGroup parent = (ViewGroup) obj2;
                View view = LayoutInflation.inflate(from, parent,
                        com.apegroup.mcdonaldsrussia.R.layout.feature_ordering_order_card_item_history_actions,
                        parent, false);
                // id is advanced before each lookup so that, on failure, it names the first view
                // not found; if btnRateOrder exists but btnRepeatOrder does not, the message names
                // btnRepeatOrder.
                int id = com.apegroup.mcdonaldsrussia.R.id.btnRateOrder;
                Button button = (Button) ViewBindings.findChildViewById(view, com.apegroup.mcdonaldsrussia.R.id.btnRateOrder);
                if (button != null) {
                    id = com.apegroup.mcdonaldsrussia.R.id.btnRepeatOrder;
                    Button button2 = (Button) ViewBindings.findChildViewById(view, com.apegroup.mcdonaldsrussia.R.id.btnRepeatOrder);
                    if (button2 != null) {
                        id = com.apegroup.mcdonaldsrussia.R.id.buttonsSpacer;
                        Space space = (Space) ViewBindings.findChildViewById(view, com.apegroup.mcdonaldsrussia.R.id.buttonsSpacer);
                        if (space != null) {
                            return new OrderCardHistoryActionsBinding((LinearLayout) view, button, button2, space);
                        }
                    }
                }
                // Reached when any of the three views is missing; null is returned if the reporter
                // call does not throw.
                ErrorReporter.reportIllegalState("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
                return null;
            default:
                SaverScope overrideSettings = (SaverScope) obj;
                Object[] values = new Object[3];
                LazyIntSpec override = (LazyIntSpec) obj2;
                // The list holds start at index 0, the bias passed through RangeUtils.coerceIn
                // with bounds -0.5 and 0.5 at index 1, and end at index 2.
                values[0] = override.getStart();
                values[1] = RangeUtils.coerceIn(override.getBias(), -0.5f, 0.5f);
                values[2] = override.getEnd();
                return Lists.of(values);
        }
    }
}
