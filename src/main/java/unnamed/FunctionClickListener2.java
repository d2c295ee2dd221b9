/*
 * Runs a Kotlin function with the view holder's current item whenever the view is clicked, so a
 * rebound holder passes its new item.
 */
package unnamed;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.jvm.functions.Function1;

import android.view.View;

public final class FunctionClickListener2 implements View.OnClickListener {

    public final Function1 action;
    public final AdapterDelegateViewBindingViewHolder data;

    /**
     * Takes the holder first and the function second, the reverse of the field order.
     */
    public FunctionClickListener2(AdapterDelegateViewBindingViewHolder bindingFragment, Function1 function) {
        this.action = function;
        this.data = bindingFragment;
    }

    @Override
    public final void onClick(View view) {
        this.action.invoke(this.data.getItem());
    }
}
