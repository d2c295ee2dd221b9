/*
 * Binds a list-adapter item to its view holder, with the kind choosing the branch. The payload
 * list is cast but never read, so every call fully rebinds from the holder's current item.
 */
package unnamed;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import java.util.List;

public final class ResultBinder implements Function1 {
    public final int kind;
    public final AdapterDelegateViewBindingViewHolder holder;

    public ResultBinder(AdapterDelegateViewBindingViewHolder bindingFragment, int i) {
        this.kind = i;
        this.holder = bindingFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        AdapterDelegateViewBindingViewHolder holder = this.holder;
        List list = (List) obj;
        switch (i) {
            case 0:
                // The binding and the item are cast to address types, so kind 0 must be used only
                // with address item holders.
                AddressItemBinding addressItemBinding = (AddressItemBinding) holder.binding;
                addressItemBinding.addressText.setText(((AddressItem) holder.getItem()).address);
                addressItemBinding.cityText.setText(((AddressItem) holder.getItem()).city);
                break;
            default:
                ((OffersViewHolder) holder.binding).secondaryOffersView.setData((ThresholdOffersVO) holder.getItem());
                break;
        }
        return Unit.INSTANCE;
    }
}
