/*
 * Runs one of two jobs chosen by variant, with first and second supplying the inputs. Variant 0
 * compiles a SQL string on the database passed in, binds every string argument, steps it once and
 * closes it. Any other variant takes a Boolean: false gives a LiveData holding an empty successful
 * list, and true wires a chain of LiveData. In that chain the city bound data drives the offers,
 * the offers drive the prices, and both feed a mediator whose output is filtered down to available
 * offers.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Ref;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import ru.ralnotra.android.common.coupling.Event;
import ru.ralnotra.android.common.model.BoundData;
import ru.ralnotra.android.common.model.Result;

public final class LiveDataDispatcher implements Function1 {
    public final int variant;
    public final Object first;
    public final Object second;

    public LiveDataDispatcher(int i, Object obj, Object obj2) {
        this.variant = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object p0) {
        try {
            switch (this.variant) {
                case 0: {
                    String sql = (String) this.first;
                    String[] args = (String[]) this.second;
                    SqlDatabase driver = (SqlDatabase) p0;
                    // Throws NullPointerException on a null database before anything is compiled.
                    driver.getClass();
                    SqlCursor statement = driver.compileStatement(sql);
                    try {
                        int length = args.length;
                        int position = 0;
                        // Bind positions start at 1 while the array index starts at 0, so with
                        // args {"a", "b"}, "a" goes to position 1 and "b" to position 2.
                        int bindIndex = 1;
                        while (position < length) {
                            String arg = args[position];
                            statement.bindString(bindIndex, arg);
                            bindIndex++;
                            position++;
                        }
                        // The statement is advanced once and nothing is read back; the finally
                        // block closes it even if a bind throws.
                        statement.moveToNext();
                    } finally {
                        statement.close();
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    OffersRepository2 offersRepository2 = (OffersRepository2) this.first;
                    Event event = (Event) this.second;
                    if (((Boolean) p0).booleanValue()) {
                        MediatorLiveData bindTypeId = new MediatorLiveData<>();
                        // The mediator re-emits changes of the city bound data through an observer
                        // that also holds the event.
                        bindTypeId.addSource(offersRepository2.api.get(BoundData.BindType.CITY), new BoundDataChangeObserver(bindTypeId, event));
                        // switchMap re-subscribes to a new offers source each time the bind type
                        // changes, and prices follow the offers the same way.
                        LiveData offers = Transformations.switchMap(bindTypeId, new OffersSwitchMapper(offersRepository2, 0));
                        LiveData offerPrices = Transformations.switchMap(offers, new OnClickAction(offersRepository2, 0));
                        MediatorLiveData result = new MediatorLiveData<>();
                        Ref.ObjectRef lastOffers = new Ref.ObjectRef<>();
                        // This holder is shared by both updaters and starts as EmptyMap.INSTANCE,
                        // so its first read by either one finds an empty map rather than null.
                        lastOffers.element = EmptyMap.INSTANCE;
                        LastOffersUpdater lastOffersUpdater = new LastOffersUpdater(lastOffers, result);
                        result.addSource(offers, new FunctionObserver(lastOffersUpdater));
                        OfferPriceUpdater offerPriceUpdater = new OfferPriceUpdater(result, bindTypeId, lastOffers);
                        result.addSource(offerPrices, new FunctionObserver(offerPriceUpdater));
                        return Transformations.map(result, new AvailableOffersFilter());
                    }
                    return new MutableLiveData<>(new Result.Success(CollectionsKt.emptyList()));
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without having to declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
