/*
 * Attaches change tracking to an EditText. The holder creates a helper that registers an
 * EditTextChangeWatcher as a text listener and installs one process-wide ClassAwareEditableFactory
 * as the field's editable factory.
 */
package unnamed;

import android.widget.EditText;

public final class EditTextHelperHolder {
    public final EditTextWatcherHelper helper;

    public EditTextHelperHolder(EditText editText) {
        this.helper = new EditTextWatcherHelper(editText);
    }

    public static class EditTextHelperBase {
    }

    public static final class EditTextWatcherHelper extends EditTextHelperBase {

        public final EditText editText;
        public final EditTextChangeWatcher watcher;

        public EditTextWatcherHelper(EditText editText) {
            this.editText = editText;
            this.watcher = new EditTextChangeWatcher(editText);
            editText.addTextChangedListener(this.watcher);
            // Creates the shared factory once; the hidden layout watcher class is looked up on first use
            if (ClassAwareEditableFactory.INSTANCE == null) {
                Object lock = ClassAwareEditableFactory.LOCK;
                // The second null check inside the lock stops two threads that both saw null from
                // each building a factory. INSTANCE is assigned only after watcherClass has been
                // set.
                synchronized (lock) {
                    if (ClassAwareEditableFactory.INSTANCE == null) {
                        ClassAwareEditableFactory factory = new ClassAwareEditableFactory();
                        try {
                            // Passing false loads the class without running its static
                            // initializers. If the lookup throws, the error is swallowed,
                            // watcherClass keeps its previous value and the factory is still
                            // installed.
                            ClassAwareEditableFactory.watcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false,
                                    ClassAwareEditableFactory.class.getClassLoader());
                        } catch (Throwable e) {
                        }
                        ClassAwareEditableFactory.INSTANCE = factory;
                    }
                }
            }
            // Every EditText set up here receives the same shared factory instance.
            editText.setEditableFactory(ClassAwareEditableFactory.INSTANCE);
        }
    }
}
