package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.lifecycle.MediatorLiveData;

public final class MediatorValueSetter implements Function1 {
    public final MediatorLiveData liveData;
    public final int mode;

    public MediatorValueSetter(MediatorLiveData mediatorLiveData, int i) {
        this.mode = i;
        this.liveData = mediatorLiveData;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.mode;
        MediatorLiveData target = this.liveData;
        Boolean bool = (Boolean) obj;
        // Mode 0 copies every value. Other modes only reset to false, and only on true after a
        // value has already been set.
        switch (kind) {
            case 0:
                target.setValue(bool);
                return UnitValue.instance;
            default:
                if (bool.booleanValue() && target.getValue() != null) {
                    target.setValue(Boolean.FALSE);
                }
                return UnitValue.instance;
        }
    }
}
