/*
 * Holds a single shared one-argument function that turns a response Map into a binding check
 * result through the DTO extension function.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.Map;

import spay.sdk.data.dto.response.binding.BindingV3SessionResponseBodyDtoKt;

public final /* synthetic */ class BindingCheckMapper extends Lambda implements Function1 {
    public static final BindingCheckMapper INSTANCE;

    static {
        // Arity 1 tells the Lambda base that invoke takes one argument.
        INSTANCE = new BindingCheckMapper(1);
    }

    public BindingCheckMapper(int arity) {
        super(arity);
    }

    public final Object invoke(Object value) {
        Map map = (Map)value;
        // A null map throws NullPointerException here before the conversion runs.
        map.getClass();
        return BindingV3SessionResponseBodyDtoKt.toBindingCheckResult(map);
    }
}
