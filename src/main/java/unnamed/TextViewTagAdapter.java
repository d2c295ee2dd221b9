/*
 * Exposes a view's text as a tag-backed property. get and set go through the text accessors, and
 * shouldUpdate reports a change only when the character contents differ, treating two nulls as
 * equal.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

public final class TextViewTagAdapter extends ViewProperties.Property {

    @Override
    public final Object get(View view) {
        return ViewProperties.Accessors.getText(view);
    }

    @Override
    public final void set(View view, final Object value) {
        ViewProperties.Accessors.setText(view, (CharSequence)value);
    }

    @Override
    public final boolean shouldUpdate(Object obj, Object obj2) {
        return !TextUtils.equals((CharSequence) obj, (CharSequence) obj2);
    }

    public TextViewTagAdapter(int tagKey, Class valueType, int flags, int minApi) {
        super(tagKey, valueType, flags, minApi);
    }
}
