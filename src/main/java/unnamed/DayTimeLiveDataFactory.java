/*
 * Factory function that returns a new MutableLiveData on every call, seeded with the current
 * DayTime.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;

import ru.ralnotra.android.common.model.entity.DayTime;

public final class DayTimeLiveDataFactory implements Function0 {
    @Override
    public final Object invoke() {
        return new MutableLiveData<>(DayTime.Companion.now());
    }
}
