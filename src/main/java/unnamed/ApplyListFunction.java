package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.List;

/**
 * Deletes the captured items through the DAO's delete adapter, inside whichever database instance
 * is passed in.
 */
public final class ApplyListFunction implements Function1 {

    public final CategoryProductDao interactor;
    public final List items;

    public ApplyListFunction(CategoryProductDao interactor, List items) {
        this.interactor = interactor;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        SqlDatabase sqlDatabase = (SqlDatabase) obj;
        // Fails fast on a null database, before the delete runs.
        sqlDatabase.getClass();
        return interactor.deleteAdapter.handleMultiple(sqlDatabase, (Iterable) items);
    }
}
