/*
 * One Function1 class covering six callbacks selected by kind, each casting target and the
 * argument to the types that case expects. The cases bind a header title, send a spin action, flag
 * a multi-spin state, emit an event for a claimed partner prize, confirm an order from a service
 * fee screen, and forward a string.
 */
package unnamed;

import ru.ralnotra.android.feature.ordering.service_fee.ServiceFeeFragment;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.MediatorLiveData;

import java.util.List;

import ru.ralnotra.android.common.coupling.Event;
import ru.ralnotra.android.common.model.Result;
import ru.ralnotra.android.common.model.monopoly.MonopolySticker;
import ru.ralnotra.android.common.ui.ResourceString;

public final class SwitchingCallback2 implements Function1 {
    public final int kind;
    public final Object target;

    public SwitchingCallback2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                AdapterDelegateViewBindingViewHolder binding = (AdapterDelegateViewBindingViewHolder) this.target;
                ((List) obj).getClass();
                TextView textView = ((TextViewBinding) binding.getBinding()).textView;
                ResourceString resourceString = ((CatalogProducts.Header) binding.getItem()).title;
                String text;
                // A null title resolves to an empty string, so the TextView never keeps a previous
                // row's text.
                if (resourceString != null) {
                    Resources resources = binding.getContext().getResources();
                    resources.getClass();
                    text = resourceString.resolve(resources);
                } else {
                    text = "";
                }
                textView.setText(text);
                return Unit.INSTANCE;
            case 1:
                BigfestDailySurpriseViewModel viewModel = (BigfestDailySurpriseViewModel) this.target;
                // An argument that is not an Integer fails the cast; otherwise it is wrapped in
                // BigfestAction.Spin.
                int iIntValue = (Integer) obj;
                viewModel.handleAction(new BigfestAction.Spin(iIntValue));
                return Unit.INSTANCE;
            case 2:
                MutableValueState mutableState = (MutableValueState) this.target;
                SpinState spinState = (SpinState) obj;
                spinState.getClass();
                // Only counts above 1 set the state to true: count 1 leaves it unchanged, and
                // count 2 sets it. Nothing here resets it to false.
                if (spinState.info.count > 1) {
                    mutableState.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            case 3:
                MediatorLiveData mediatorLiveData = (MediatorLiveData) this.target;
                Result result = (Result) obj;
                // Any non-Success result is ignored; only a sticker whose claim status is
                // PRIZE_PARTNER_CLAIMED posts a new Event, delivered asynchronously through
                // postValue.
                if ((result instanceof Result.Success) && ((MonopolySticker) ((Result.Success) result).getData()).getClaimStatus() == MonopolySticker.ClaimStatus.PRIZE_PARTNER_CLAIMED) {
                    mediatorLiveData.postValue(new Event(Unit.INSTANCE));
                }
                return Unit.INSTANCE;
            case 4:
                ServiceFeeFragment fragment = (ServiceFeeFragment) this.target;
                ((View) obj).getClass();
                // The result bundle maps place_order_value to true and is passed with the key
                // place_order_key to f0 on the parent fragment manager before the fragment closes.
                KeyValuePair[] pairArr = {new KeyValuePair<>("place_order_value", Boolean.TRUE)};
                Bundle bundleOf = BundleUtils.bundleOf(pairArr);
                fragment.getParentFragmentManager().f0(bundleOf, "place_order_key");
                fragment.close();
                return Unit.INSTANCE;
            default:
                Function1 onSuccess = (Function1) this.target;
                String value = (String) obj;
                // getClass rejects a null string before it reaches onSuccess.
                value.getClass();
                onSuccess.invoke(value);
                return Unit.INSTANCE;
        }
    }
}
