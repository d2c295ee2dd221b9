/*
 * Runs one of three updates chosen by kind, casting target, receiver and the incoming state to the
 * types that branch needs, so a mismatched pairing throws ClassCastException only when invoked.
 * Kinds 0 and 1 copy a button or message state onto views and return Unit. Any other kind builds
 * the next email-confirm state machine value from the current state and the incoming scope and
 * returns it.
 */
package unnamed;

import ru.ralnotra.android.feature.restaurants.map.shared.MapFragment;

import ru.ralnotra.android.feature.ordering.catalog.menu.OrderingMenuViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.content.res.Resources;
import android.widget.TextView;

import java.util.List;

import ru.ralnotra.android.common.ui.IResourceString;
import ru.ralnotra.android.common.ui.ResourceString;
import ru.ralnotra.android.common.ui.widget.ProgressButton;
import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm;

public final class ViewStateConsumer2 implements Function1 {
    public final Object receiver;
    public final Object target;
    /**
     * 0 selects the positive-button update, 1 the alert message update, and every other value the
     * state-machine branch.
     */
    public final int kind;

    public ViewStateConsumer2(int kind, Object target, Object receiver) {
        this.kind = kind;
        this.target = target;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object state) {
        switch (this.kind) {
            case 0: {
                ConfirmDialogBinding confirmDialogBinding = (ConfirmDialogBinding) target;
                PlaceAlertFragment placeAlertFragment = (PlaceAlertFragment) receiver;
                OrderingMenuViewModel.PositiveButtonState buttonState = (OrderingMenuViewModel.PositiveButtonState) state;
                PlaceAlertFragment.Factory factory = PlaceAlertFragment.Companion;
                ProgressButton progressButton = confirmDialogBinding.btnPositive;
                IResourceString iResourceString = buttonState.text;
                String str = null;
                if (iResourceString != null) {
                    Resources resources = placeAlertFragment.getResources();
                    str = iResourceString.getString(resources);
                }
                // A null text clears the label, and 0/8 are VISIBLE/GONE.
                progressButton.setText(str);
                // Enabled and visibility are applied whatever the text is, so a button with no
                // label can still be shown and enabled.
                progressButton.setEnabled(buttonState.isEnabled);
                progressButton.setVisibility(buttonState.isVisible ? 0 : 8);
                return Unit.INSTANCE;
            }
            case 1: {
                AlertBinding alertBinding = (AlertBinding) target;
                MapFragment mapFragment = (MapFragment) receiver;
                ResourceString resourceString = (ResourceString) state;
                TextView textView = alertBinding.textMessage;
                String str2 = null;
                // A null message is allowed here: it clears the text and hides the view, while any
                // non-null message shows it.
                if (resourceString != null) {
                    Resources resources = mapFragment.getResources();
                    str2 = resourceString.getString(resources);
                }
                textView.setText(str2);
                alertBinding.textMessage.setVisibility(resourceString != null ? 0 : 8);
                return Unit.INSTANCE;
            }
            default: {
                EmailConfirm.State confirmState = (EmailConfirm.State) target;
                ru.evtatia.sdk.two_fa.emailConfirm.impl.d confirmLogic = (ru.evtatia.sdk.two_fa.emailConfirm.impl.d) receiver;
                EmailConfirmScope message = (EmailConfirmScope) state;

                // The builder is seeded with the current confirm state; the returned
                // StateMachineState takes the builder's transitions and state as they stand after
                // the on calls.
                StateMachineState.StateMachineBuilder stateMachineBuilder = new StateMachineState.StateMachineBuilder<>(confirmState);
                // Handler a, built from the incoming scope and the builder, is passed to on in
                // every state.
                StateMachineDsl.on(stateMachineBuilder, new ru.evtatia.sdk.two_fa.emailConfirm.impl.a(message, stateMachineBuilder, null));
                // b, which receives confirmLogic, is added only in the Init state, so every other
                // state gets a alone.
                if (confirmState instanceof EmailConfirm.State.Init) {
                    StateMachineDsl.on(stateMachineBuilder, new ru.evtatia.sdk.two_fa.emailConfirm.impl.b(confirmLogic, null));
                }

                Unit unit = Unit.INSTANCE;
                Object newState = stateMachineBuilder.state;
                List transitions = stateMachineBuilder.transitions;
                return new StateMachineState<>(transitions, newState);
            }
        }
    }
}
