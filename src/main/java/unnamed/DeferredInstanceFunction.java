/*
 * Two-way lazy factory chosen by type. Code 0 looks up a typed config's key in its source and
 * returns the value found. Any other code creates a new Entry inner instance bound to the target
 * ConfigHolder.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DeferredInstanceFunction implements Function0 {
    public final int type;
    public final Object target;

    public DeferredInstanceFunction(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                {
                    TypedConfig config = (TypedConfig) target;
                    return config.source.lookup(config.key).getValue();
                }
            default:
                {
                    ConfigHolder holder = (ConfigHolder) target;
                    return holder.new Entry();
                }
        }
    }
}
