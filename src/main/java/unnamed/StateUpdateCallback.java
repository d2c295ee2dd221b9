package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import ru.ralnotra.android.common.model.LiveCache;
import ru.ralnotra.android.common.model.Result;

public final class StateUpdateCallback implements Function1 {
    public final int mode;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Mode 0 constructor. The clock is stored in fourth, after the three states.
     */
    public StateUpdateCallback(FrameClock fourth, StateHolder first, StateHolder second, StateHolder third) {
        this.mode = 0;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                {
                    StateHolder sizeState = (StateHolder) this.first;
                    StateHolder anchorState = (StateHolder) this.second;
                    FrameClock clock = (FrameClock) this.fourth;
                    ReadableState targetState = (StateHolder) this.third;
                    MeasuredSize measuredSize = (MeasuredSize) obj;
                    long packedValue = measuredSize.packedValue;
                    // The size is stored before the anchor update, so the state already holds the
                    // new size when nextAnchor runs.
                    sizeState.setValue(new MeasuredSize(packedValue));
                    long anchor = SizeChangeTracking.getAnchor(anchorState);
                    // The anchor is recomputed from the current time, the previous anchor, the new
                    // size and the target size, all packed longs.
                    SizeChangeTracking.setAnchor(anchorState, SizeChangeTracking.nextAnchor(clock.now(), anchor, measuredSize.packedValue, ((PackedSize) targetState.getValue()).packedValue));
                    return UnitValue.INSTANCE;
                }
            default:
                // Mode 1 hands result handling to LiveCache along with its stored sources.
                return LiveCache.handleResult((LiveCache) this.first, (LiveData) this.second, this.third, (MediatorLiveData) this.fourth, (Result) obj);
        }
    }

    /**
     * Mode 1 constructor: the arguments map to the fields in declaration order.
     */
    public StateUpdateCallback(LiveCache liveCache, LiveData liveData, Object obj, MediatorLiveData mediatorLiveData) {
        this.mode = 1;
        this.first = liveCache;
        this.second = liveData;
        this.third = obj;
        this.fourth = mediatorLiveData;
    }
}
