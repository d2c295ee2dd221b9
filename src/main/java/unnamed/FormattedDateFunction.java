/*
 * Each invoke reads the current date from the DateSource and returns it formatted by
 * KotlinAnnotations.format.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class FormattedDateFunction implements Function0 {
    public final DateSource source;

    public FormattedDateFunction(DateSource dateSource) {
        source = dateSource;
    }

    @Override
    public Object invoke() {
        return KotlinAnnotations.format(source.getDate());
    }
}
