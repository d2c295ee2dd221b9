package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.lifecycle.MediatorLiveData;

public final class LiveDataTrueSetter implements Function1 {
    public final MediatorLiveData liveData;

    public LiveDataTrueSetter(MediatorLiveData liveData) {
        this.liveData = liveData;
    }

    /**
     * Ignores its argument and sets true. As with any LiveData, setValue must run on the main
     * thread.
     */
    @Override
    public final Object invoke(Object obj) {
        this.liveData.setValue(Boolean.TRUE);
        return UnitValue.instance;
    }
}
