/*
 * Lazy supplier whose result depends on type. With 0 it returns the compute() result of a
 * LazyState held in source. Any other value builds a new CartDao over the database object held in
 * source. source must have the class the type expects, or the cast throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import ru.ralnotra.android.datasource.db.McDonaldsDb_Impl;

public final class DatabaseDaoProvider implements Function0 {
    // Selects which value invoke() produces.
    public final int type;
    public final Object source;

    public DatabaseDaoProvider(Object obj, int i2) {
        this.type = i2;
        this.source = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i2 = this.type;
        Object obj = this.source;
        switch (i2) {
            case 0:
                return ((LazyState) obj).compute();
            default:
                McDonaldsDb_Impl mcDonaldsDb_Impl = (McDonaldsDb_Impl) obj;
                return new CartDao(mcDonaldsDb_Impl);
        }
    }
}
