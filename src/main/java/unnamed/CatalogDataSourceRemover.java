package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import ru.ralnotra.android.common.model.ordering.CatalogData;

public final /* synthetic */ class CatalogDataSourceRemover implements Function1 {
    public final /* synthetic */ MediatorLiveData result;
    public final /* synthetic */ LiveData source;

    public /* synthetic */ CatalogDataSourceRemover(LiveData source, MediatorLiveData result) {
        this.result = result;
        this.source = source;
    }

    /**
     * One-shot: forwards the first value and then detaches the source, so later emissions are
     * ignored.
     */
    public final Object invoke(Object value) {
        CatalogData data = (CatalogData)value;
        MediatorLiveData result = this.result;
        result.setValue(data);
        // Removal comes after setValue so the first value is still delivered.
        result.removeSource(this.source);
        return UnitValue.instance;
    }
}
