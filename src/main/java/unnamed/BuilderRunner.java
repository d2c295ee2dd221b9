package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class BuilderRunner implements Function0 {
    public final Function0 block;
    public final Function1 configure;

    public BuilderRunner(Function1 configure, Function0 block) {
        this.configure = configure;
        this.block = block;
    }

    @Override
    public final Object invoke() {
        // The builder is configured, then dropped; block runs after configure and gets nothing
        // from it.
        final Options.Builder builder = new Options.Builder();
        configure.invoke(builder);
        block.invoke();
        return UnitValue.instance;
    }
}
