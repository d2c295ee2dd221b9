/*
 * Writes a BoundData into a new nested Bundle and stores that bundle in the outer bundle under the
 * given key. The nested bundle holds the bind type as an enum ordinal, the bind ID, the payload
 * and the auto flag as an int. The payload is written by the delegate function under "data".
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import android.os.Bundle;

import ru.ralnotra.android.common.model.BoundData;

public final class BoundDataBundler implements Function3 {

    public final Function3 delegate;

    public BoundDataBundler(Function3 triFunction) {
        this.delegate = triFunction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Bundle bundle = (Bundle) obj;
        String key = (String) obj2;
        BoundData data = (BoundData) obj3;
        // These getClass calls throw NullPointerException for a null bundle, key or data before
        // anything is written.
        bundle.getClass();
        key.getClass();
        data.getClass();
        Bundle nested = new Bundle();
        // The type is stored as an ordinal, so reading it back depends on the enum constants
        // keeping their order.
        nested.putInt("bindType", data.getBindType().ordinal());
        nested.putString("bindId", data.getBindId());
        Object payload = data.getData();
        this.delegate.invoke(nested, "data", payload);
        // isAuto is stored as 1 for true and 0 for false.
        nested.putInt("isAuto", data.isAuto() ? 1 : 0);
        Unit unit = Unit.INSTANCE;
        bundle.putParcelable(key, nested);
        return Unit.INSTANCE;
    }
}
