/*
 * Extracts the payload of a BoundData as a List and returns null for null input; the cast does not
 * check the element type.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.List;

import ru.ralnotra.android.common.model.BoundData;

public final class BoundDataListExtractor implements Function1 {
    @Override
    public final Object invoke(Object value) {
        BoundData data = (BoundData) value;
        if (data != null) {
            return (List) data.getData();
        }
        return null;
    }
}
