package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.lifecycle.MutableLiveData;

import ru.ralnotra.android.common.model.LiveCache;
import ru.ralnotra.android.common.model.Result;

public final class LiveCacheSourceRemover implements Function1 {

    public final LiveCache cache;
    public final MutableLiveData source;

    public LiveCacheSourceRemover(LiveCache liveCache, MutableLiveData mutableLiveData) {
        this.cache = liveCache;
        this.source = mutableLiveData;
    }

    /**
     * The emitted result is ignored. Any emission detaches source from the cache, so later
     * emissions no longer pass through it.
     */
    @Override
    public final Object invoke(Object obj) {
        Result result = (Result) obj;
        this.cache.removeSource(this.source);
        return UnitValue.instance;
    }
}
