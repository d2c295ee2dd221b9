/*
 * Maps each incoming Result to a LiveData built with switchMap over the held service's state
 * LiveData. Each state emission is handled by a MonopolyLiveDataMapper carrying that Result and
 * the refresh flag. Every invoke builds a new chain.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.lifecycle.Transformations;

import ru.ralnotra.android.common.model.Result;

public final class ResultSwitchMap implements Function1 {

    public final ServiceHolder resultSource;
    public final boolean refreshEnabled;

    public ResultSwitchMap(ServiceHolder serviceHolder, boolean z) {
        this.resultSource = serviceHolder;
        this.refreshEnabled = z;
    }

    @Override
    public final Object invoke(Object object) {
        Result result = (Result)object;

        return Transformations.switchMap(this.resultSource.service.stateLiveData(), new MonopolyLiveDataMapper(result, this.refreshEnabled));

    }

}
