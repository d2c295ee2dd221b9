/*
 * One-argument function with two behaviours, chosen by mode. Mode 0 pushes the incoming string
 * into a MediatorLiveData. Any other mode reports whether a view holder's content view has a
 * measured height above zero.
 */
package unnamed;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import androidx.lifecycle.MediatorLiveData;

public final class LiveDataFunction2 implements Function1 {
    public final int mode;
    public final Object target;

    public LiveDataFunction2(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.mode;
        Object value = this.target;
        switch (i) {
            case 0:
                ((MediatorLiveData) value).setValue((String) obj);
                return Unit.INSTANCE;
            default:
                // getMeasuredHeight stays 0 until the view has been measured, so this returns
                // false before the first layout pass.
                return Boolean.valueOf(((ContentBinding) ((AdapterDelegateViewBindingViewHolder) value).binding).contentView.getMeasuredHeight() > 0);
        }
    }
}
