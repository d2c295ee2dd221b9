/*
 * RecyclerView view holder whose item view is the root of the given ItemViewBinding, which it
 * keeps for binding.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class BindingViewHolder extends RecyclerView.ViewHolder {

    public final ItemViewBinding binding;

    public BindingViewHolder(ItemViewBinding viewBinding) {
        super(viewBinding.getRoot());
        this.binding = viewBinding;
    }
}
