/*
 * Supplies a new, empty MutableLiveData on every call.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;

public final class MutableLiveDataFactory implements Function0 {

    @Override
    public final Object invoke() {
        return new MutableLiveData<>();
    }
}
