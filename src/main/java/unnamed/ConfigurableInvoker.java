package unnamed;

import kotlin.jvm.functions.Function1;
public final class ConfigurableInvoker implements Function1 {
    public final int kind;

    public ConfigurableInvoker(int i) {
        this.kind = i;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        BindingFragment host = (BindingFragment) obj;
        // Kind 0 registers a BindCallback with variant 0; every other kind value falls through to
        // variant 1.
        switch (i) {
            case 0:
                host.addBindCallback(new BindCallback(host, 0));
                return UnitValue.instance;
            default:
                host.addBindCallback(new BindCallback(host, 1));
                return UnitValue.instance;
        }
    }
}
