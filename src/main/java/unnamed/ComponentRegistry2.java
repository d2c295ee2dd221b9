/*
 * Lists component names and sets a component's enabled state, which may fail with a
 * DecodingException.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;

import java.util.List;

public interface ComponentRegistry2 {
    List<String> getComponentNames();

    void setComponentEnabled(Context context, ComponentName componentName, int state)
            throws DecodingException;
}
