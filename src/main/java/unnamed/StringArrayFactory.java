package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class StringArrayFactory extends Lambda implements Function0 {

    public static final StringArrayFactory instance = new StringArrayFactory(0);

    public StringArrayFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return CollectionFactory.of(new String[]{StringResolver.resolve(""), StringResolver.resolve(""), StringResolver.resolve(""), StringResolver.resolve(""), StringResolver.resolve(""), StringResolver.resolve(""), StringResolver.resolve(""), StringResolver.resolve(""), StringResolver.resolve(""), StringResolver.resolve(""), StringResolver.resolve(""), StringResolver.resolve(""), StringResolver.resolve(""), StringResolver.resolve(""), StringResolver.resolve(""), StringResolver.resolve("")});
    }
}
