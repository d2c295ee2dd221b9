package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.ArrayList;

public final class SelectionAppender implements Function1 {

    public final CategoryProductDao dao;

    public final ArrayList items;

    public SelectionAppender(CategoryProductDao categoryProductDao, ArrayList arrayList) {
        this.dao = categoryProductDao;
        this.items = arrayList;
    }

    @Override
    public final Object invoke(Object obj) {
        SqliteDatabase database = (SqliteDatabase) obj;
        database.getClass();
        // Writes all captured items through the DAO's update adapter on the given database and
        // returns its result.
        return this.dao.updateAdapter.encodeIterable(database, this.items);
    }
}
