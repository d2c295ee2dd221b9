/*
 * Function1 with two behaviours picked by kind. Kind 0 submits the bound TransactionsFilterItem's
 * items to a list adapter. Any other kind deletes a product list through a CategoryProductDao on
 * the given database.
 */
package unnamed;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import java.util.Collection;
import java.util.List;

public final class ViewActionFunction implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ViewActionFunction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object obj) {
        switch (kind) {
            case 0:
                return invoke0(obj);
            default:
                return invoke1(obj);
        }
    }

    private Unit invoke0(Object obj) {
        ((List) obj).getClass();
        ((AsyncListDifferDelegationAdapter) first).submit(((TransactionsFilterItem)((AdapterDelegateViewBindingViewHolder) second).getItem()).items);
        return Unit.INSTANCE;
    }

    private Object invoke1(Object obj) {
        CategoryProductDao categoryProductDao = (CategoryProductDao) first;
        List list = (List) second;
        SqlDatabase database = (SqlDatabase) obj;
        database.getClass();
        // The value returned by deleteProducts becomes the function's result.
        return categoryProductDao.insertAdapter.deleteProducts(database, (Collection) list);
    }
}
