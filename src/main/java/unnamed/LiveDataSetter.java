package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.lifecycle.MediatorLiveData;

import ru.ralnotra.android.common.model.subscription.CheckoutParams;

public final class LiveDataSetter implements Function1 {
    public final int kind;
    public final MediatorLiveData target;

    public LiveDataSetter(
            MediatorLiveData target, int kind
    ) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        // Kind 0 ignores the params and sets true. Other kinds set the prefixed token, so "abc"
        // becomes "token_abc".
        switch (this.kind) {
            case 0: {
                CheckoutParams params = (CheckoutParams) arg;
                // LiveData.setValue must be called on the main thread.
                this.target.setValue(Boolean.TRUE);
                return UnitValue.INSTANCE;
            }
            default: {
                String token = (String) arg;
                this.target.setValue("token_" + token);
                return UnitValue.INSTANCE;
            }
        }
    }
}
