/*
 * Creates an asynchronous Handler, whose messages are not held back by synchronization barriers;
 * this requires API 28.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class HandlerFactory {

    public static Handler createHandler(Looper looper) {
        return Handler.createAsync(looper);
    }
}
