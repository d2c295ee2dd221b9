/*
 * Function that hands out the holder's module data once. It runs the stored factory, then clears
 * the holder's settings field. A later call finds it null, logs an error and returns null.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class JvmBuiltinsProvider implements Function0 {
    public final BuiltInsCustomizerHolder holder;

    public JvmBuiltinsProvider(BuiltInsCustomizerHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        BuiltInsCustomizerHolder owner = this.holder;
        ModuleDataFactory factory = owner.settings;
        if (factory != null) {
            // The factory runs here, before settings is cleared, so a factory that throws leaves
            // settings set and a later call can retry.
            BuiltInsCustomizerHolder.ModuleDataHolder holder = (BuiltInsCustomizerHolder.ModuleDataHolder)factory.invoke();
            owner.settings = null;
            return holder;
        }
        Logger5.error("JvmBuiltins instance has not been initialized properly");
        return null;
    }
}
