/*
 * Holds two one-argument actions chosen by kind. Kind 0 records a write of the argument on a
 * CompositionHost and then passes the argument to an optional ChangeObserver. Any other kind
 * inserts a captured list through a DAO's insertion adapter, using the DatabaseConnection given as
 * the argument.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import java.util.Collection;
import java.util.List;

public final class ListAction implements Function1 {
    public final int kind;
    public final Object target;
    public final Object argument;

    public ListAction(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object obj2 = this.argument;
        Object obj3 = this.target;
        switch (i) {
            case 0:
                CompositionHost composition = (CompositionHost) obj3;
                ChangeObserver changeObserver = (ChangeObserver) obj2;
                composition.recordWrite(obj);
                // The observer may be null, in which case only the write is recorded.
                if (changeObserver != null) {
                    changeObserver.onChanged(obj);
                }
                return Unit.INSTANCE;
            default:
                WorkTimeDao_Impl workTimeDao_Impl = (WorkTimeDao_Impl) obj3;
                List list = (List) obj2;
                DatabaseConnection _db = (DatabaseConnection) obj;
                _db.getClass();
                return workTimeDao_Impl.__insertionAdapterOfWorkTimeTable.insertAll(_db, (Collection) list);
        }
    }
}
