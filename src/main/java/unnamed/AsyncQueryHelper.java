/*
 * Bare AsyncQueryHandler subclass bound to a ContentResolver; it adds no behaviour.
 */
package unnamed;

import android.content.AsyncQueryHandler;
import android.content.ContentResolver;

public final class AsyncQueryHelper extends AsyncQueryHandler {
    public AsyncQueryHelper(ContentResolver cr) {
        super(cr);
    }
}
