/*
 * Builds ClassAwareEditable instances of the class held in the static editableClass field, and
 * falls back to the platform's default Editable when that field is null.
 */
package unnamed;

import android.text.Editable;

public final class ClassAwareEditableFactory extends Editable.Factory {
    public static volatile ClassAwareEditableFactory instance;

    public static Class<?> editableClass;

    public static final Object LOCK = new Object();

    @Override
    public Editable newEditable(CharSequence charSequence) {
        Class cls = editableClass;

        if (cls != null) {
            return new ClassAwareEditable(cls, charSequence);
        }

        return super.newEditable(charSequence);
    }
}
