package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.lifecycle.MediatorLiveData;

public final class ConditionalLiveDataForwarder implements Function1 {
    public final Function1 valueFilter;
    public final MediatorLiveData liveData;

    public ConditionalLiveDataForwarder(Function1 function, MediatorLiveData mediatorLiveData) {
        this.valueFilter = function;
        this.liveData = mediatorLiveData;
    }

    @Override
    public final Object invoke(Object value) {
        // The value reaches the LiveData only when the filter returns true. A null from the filter
        // throws on unboxing. setValue must run on the main thread.
        if (((Boolean) this.valueFilter.invoke(value)).booleanValue()) {
            this.liveData.setValue(value);
        }
        return UnitValue.instance;
    }
}
