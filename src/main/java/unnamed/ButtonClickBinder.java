/*
 * Binding callback that, each time it is invoked, installs a new ButtonClickListener on the bound
 * item's button, built from the view holder and the item click listener.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class ButtonClickBinder
implements Function1 {

    public final BindingViewHolder binding;
    public final ItemClickListener listener;

    public ButtonClickBinder(BindingViewHolder viewHolder, ItemClickListener itemClickListener) {
        this.binding = viewHolder;
        this.listener = itemClickListener;
    }

    /**
     * The list argument is only null-checked through getClass, which throws NullPointerException
     * on null; its contents are not read.
     */
    @Override
    public final Object invoke(Object object) {
        ((List)object).getClass();
        BindingViewHolder holder = this.binding;
        ((ItemButtonBinding)holder.viewBinding).button.setOnClickListener(new ButtonClickListener(holder, this.listener));
        return Unit.INSTANCE;
    }
}
