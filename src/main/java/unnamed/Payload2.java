/*
 * Wraps one value, chosen by the constructor used: an HTTP client, an analytics logger, or a
 * LongList filled from a long array.
 */
package unnamed;

import java.util.Arrays;

import okhttp3.OkHttpClient;

import ru.evtatia.sdk.auth.analytics.AnalyticsLogger;

public final class Payload2 {
    public final Object value;

    public Payload2(OkHttpClient okHttpClient) {
        this.value = okHttpClient;
    }

    public Payload2(AnalyticsLogger analyticsLogger) {
        this.value = analyticsLogger;
    }

    /**
     * A null array gives a LongList constructed with 16. Otherwise the array is copied and
     * inserted at the list's current size.
     */
    public Payload2(long[] arrl) {
        LongList longList;
        if (arrl != null) {
            long[] copy = Arrays.copyOf(arrl, arrl.length);
            longList = new LongList(copy.length);
            int index = longList.size;
            if (index < 0) {
                IndexErrors.throwOutOfBounds("");
                throw null;
            }
            if (copy.length != 0) {
                int required = copy.length + index;
                long[] content = longList.content;
                if (content.length < required) {
                    // Grows to the larger of the needed size and 1.5 times the current capacity.
                    // For example, capacity 4 needing 5 becomes 6.
                    longList.content = Arrays.copyOf(content, Math.max(required, content.length * 3 / 2));
                }
                long[] target = longList.content;
                int size = longList.size;
                if (index != size) {
                    // shift the tail to make room for the inserted values
                    ArrayCopy.copyInto(target, target, copy.length + index, index, size);
                }
                ArrayCopy.copyInto(copy, target, index, 0, copy.length);
                longList.size += copy.length;
            }
        } else {
            longList = new LongList(16);
        }
        this.value = longList;
    }
}
