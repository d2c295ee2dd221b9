package unnamed;

import android.os.Bundle;

/**
 * Contract for writing into a given Bundle along with a string argument.
 */
public interface BundleWriter {
    void writeToBundle(Bundle bundle, String str);
}
