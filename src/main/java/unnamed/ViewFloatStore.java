/*
 * Reads the first float stored for a view under an attribute name in a two-level map. It returns
 * NaN when the view, the name or a stored value is missing.
 */
package unnamed;

import android.view.View;

import java.util.HashMap;

public final class ViewFloatStore {
    public HashMap<Object, HashMap<String, float[]>> values;

    public final float getValue(View view, String str) {
        HashMap<Object, HashMap<String, float[]>> map = this.values;
        if (map.containsKey(view)) {
            HashMap attributes = map.get(view);
            if (attributes != null && attributes.containsKey(str)) {
                float[] stored = (float[]) attributes.get(str);
                // An empty or null array also gives NaN. Only element 0 is read, so {2.5f, 7f}
                // returns 2.5.
                if (stored != null && stored.length > 0) {
                    return stored[0];
                }
                return Float.NaN;
            }
            return Float.NaN;
        }
        return Float.NaN;
    }
}
