/*
 * Holds two behaviours in one function object, chosen by kind. Kind 0 treats the receiver as a
 * ViewModelState and turns bound data into live data. Any other kind treats the receiver as a
 * BindingHolder and reports whether its root view has been measured taller than zero.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import androidx.lifecycle.MutableLiveData;

import ru.ralnotra.android.common.model.BoundData;

public final class BindingFunction implements Function1 {
    public final int kind;
    public final Object receiver;

    public BindingFunction(Object receiver, int kind) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean z = false;
        switch (this.kind) {
            case 0:
                ViewModelState viewModelState = (ViewModelState) this.receiver;
                BoundData boundData = (BoundData) obj;
                BoundData.BindType bindType = boundData.getBindType();
                // Only restaurant bindings load from the repository by bind id; every other bind
                // type gets live data holding null.
                switch (bindType) {
                    case RESTAURANT:
                        return viewModelState.repository.load(boundData.getBindId());
                    default:
                        return new MutableLiveData(null);
                }
            default:
                BindingHolder viewHolder = (BindingHolder) this.receiver;
                // A root view that has not yet been laid out measures 0, which gives false.
                if (((ContentBinding) viewHolder.binding).rootView.getMeasuredHeight() > 0) {
                    z = true;
                }
                return Boolean.valueOf(z);
        }
    }
}
