/*
 * Function used as a LiveData callback, with two behaviours selected by kind. Kind 0 shows an
 * email error message in the sheet binding, or the empty-state text when there is no error. Any
 * other kind recomputes a Boolean in a MediatorLiveData from a pair holding a flag and an event.
 * Both always return Unit.
 */
package unnamed;

import android.util.Pair;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.widget.TextView;

import androidx.lifecycle.MediatorLiveData;

import ru.ralnotra.android.common.coupling.Event;
import ru.ralnotra.android.common.ui.ResourceString;

public final class EmailStateFunction implements Function1 {
    public final int kind;
    public final Object binding;
    public final Object fragment;

    public EmailStateFunction(int i, Object obj, Object obj2) {
        this.kind = i;
        this.binding = obj;
        this.fragment = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unitValue = Unit.INSTANCE;
        boolean z = true;
        int i = this.kind;
        Object obj2 = this.fragment;
        Object obj3 = this.binding;
        switch (i) {
            case 0:
                EmailSheetBinding emailSheetBinding = (EmailSheetBinding) obj3;
                OrderingChangedEmailFragment orderingChangedEmailFragment = (OrderingChangedEmailFragment) obj2;
                ResourceString resourceString = (ResourceString) obj;
                OrderingChangedEmailFragment.Companion companion = OrderingChangedEmailFragment.Companion;
                TextView textView = emailSheetBinding.errorTextView;
                // A null message clears the text, and the two visibility calls below hide the
                // error view.
                String strResolve = resourceString != null ? resourceString.resolve(orderingChangedEmailFragment.getResources()) : null;
                textView.setText(strResolve);
                if (resourceString == null) {
                    z = false;
                }
                // INVISIBLE (4) rather than GONE keeps both text views' space reserved, so
                // swapping between them does not shift the layout.
                emailSheetBinding.errorTextView.setVisibility(!z ? 4 : 0);
                emailSheetBinding.emptyTextView.setVisibility(!z ? 0 : 4);
                return unitValue;
            default:
                MediatorLiveData mediatorLiveData = (MediatorLiveData) obj3;
                ToggleStatePair toggleStatePair = (ToggleStatePair) obj2;
                Pair pair = (Pair) obj;
                Boolean bool = (Boolean) pair.first;
                // Because of short-circuit evaluation, the event is consumed only when the flag is
                // false. A true flag always updates the mediator without touching the event.
                if (bool.booleanValue() || ((Event) pair.second).consume() != null) {
                    // A true flag always sets false. A false flag with an unconsumed event sets
                    // the pair's enabled state, for example false plus enabled gives true.
                    mediatorLiveData.setValue(Boolean.valueOf(!bool.booleanValue() && toggleStatePair.isEnabled()));
                }
                return unitValue;
        }
    }
}
