/*
 * One Function0 that runs one of three actions, picked by the kind field fixed at construction. It
 * can bind a start-screen item to its view, test a size holder's packed value, or invoke the
 * function held in a MutableState and return that function's result.
 */
package unnamed;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class Function0Dispatcher implements Function0 {
	public final int kind;
	public final Object target;

	public Function0Dispatcher(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final Object invoke() {
		// kind fixes the target's type: 0 a AdapterDelegateViewBindingViewHolder, 1 a SizeHolder, anything else a
		// MutableState holding a function.
		switch (this.kind) {
			case 0:
				// Binds the holder's current item into the binding's startView after casting it to
				// ActiveOrderingStart, so an item of another type throws ClassCastException.
				AdapterDelegateViewBindingViewHolder bindingFragment = (AdapterDelegateViewBindingViewHolder) this.target;
				((StartScreenBinding) bindingFragment.binding).startView.setData((StartDataItem.ActiveOrderingStart) bindingFragment.getItem());
				return Unit.INSTANCE;
			case 1:
				// Compares against the packed "unspecified" value
				return Boolean.valueOf((((SizeHolder) this.target).getMillis() & 9223372034707292159L) != 9205357640488583168L);
			default:
				// The state's current function is read on every call, so a later change to the
				// state takes effect on the next invoke.
				return (androidx.compose.foundation.lazy.layout.c) ((Function0) ((MutableState) this.target).getValue()).invoke();
		}
	}
}
