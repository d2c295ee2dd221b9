package unnamed;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public final class BackgroundService extends Service {
    public static final int DEFAULT_FLAG;

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported: every bind request makes this throw.
        throw new UnsupportedOperationException();
    }

    static {
        // Set once in the static initializer and never changed, so it is always 0.
        DEFAULT_FLAG = 0;
    }

    public static final class Defaults {
        public static int getBufferSize() {
            // A fixed value that does not depend on any state.
            return 512;
        }
    }
}
