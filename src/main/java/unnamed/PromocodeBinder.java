/*
 * Sets up a promo code list item from its view holder. It wires the click, apply and code-changed
 * callbacks into the item's PromocodeInputView, then registers a bind action on the holder.
 */
package unnamed;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import ru.ralnotra.android.feature.offers.shared.promo.PromocodeInputView;

public final class PromocodeBinder implements Function1 {
    public final ClickAction onPromocodeClick;
    public final LazyValueSupplier2 onApplyClick;
    public final ActionHandler17 onCodeChanged;

    public PromocodeBinder(ClickAction onPromocodeClick, LazyValueSupplier2 onApplyClick, ActionHandler17 onCodeChanged) {
        this.onPromocodeClick = onPromocodeClick;
        this.onApplyClick = onApplyClick;
        this.onCodeChanged = onCodeChanged;
    }

    @Override
    public final Object invoke(Object obj) {
        AdapterDelegateViewBindingViewHolder holder = (AdapterDelegateViewBindingViewHolder) obj;
        PromocodeInputView promocodeInputView = ((PromocodeItemBinding) holder.binding).promocodeInput;
        promocodeInputView.setOnPromocodeClick(this.onPromocodeClick);
        promocodeInputView.setOnApplyClick(this.onApplyClick);
        // onCodeChanged is not set directly. It is wrapped, together with the holder, in a
        // SwitchingCallback3 of kind 1.
        promocodeInputView.setOnCodeChanged(new SwitchingCallback3(1, holder, this.onCodeChanged));
        // The holder also receives, through bind, a HolderAction built on the holder itself with
        // kind 2.
        holder.bind(new HolderAction(holder, 2));
        return Unit.INSTANCE;
    }
}
