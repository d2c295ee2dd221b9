package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.lifecycle.Transformations;

import ru.ralnotra.android.common.model.BoundData;

/**
 * Mode 0 builds offer LiveData from bound data. Other modes subtract a float delta and report the
 * result.
 */
public final class BoundLiveDataFunction
        implements Function1 {
    public final int mode;

    public final Object owner;

    public final Object argument;

    public BoundLiveDataFunction(int i, Object obj, Object obj2) {
        this.mode = i;
        this.owner = obj;
        this.argument = obj2;
    }


    @Override
    public final Object invoke(Object obj) {
        int n = this.mode;
        Object obj2 = this.argument;
        Object obj3 = this.owner;
        switch (n) {
            case 0: {
                OfferSource offerSource = (OfferSource) obj3;
                BoundData boundData = (BoundData) obj2;
                // The flag is captured by the mapper. The bound data must hold a non-null String
                // id.
                boolean booleanValue = (Boolean) obj;
                OfferRepository repository = offerSource.repository;
                String string = (String) boundData.getData();
                repository.getClass();
                string.getClass();
                // switchMap repeats the lookup each time the observed offers emit.
                return Transformations.map(
                        Transformations.switchMap(repository.storage.offers.observeAll(), new OfferLookupFunction(1, repository, string)),
                        new OfferResultMapper(booleanValue));
            }
            default: {
                FloatHolder holder = (FloatHolder) obj3;
                Function1 callback = (Function1) obj2;
                float floatValue = (Float) obj;
                // Keeps a running value in the shared holder, e.g. 10 minus 2.5 reports 7.5.
                holder.value = holder.value - floatValue;
                callback.invoke(Float.valueOf(holder.value));
                return UnitValue.instance;
            }
        }
    }
}
