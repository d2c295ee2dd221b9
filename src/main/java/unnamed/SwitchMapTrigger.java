package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import java.util.List;

public final class SwitchMapTrigger implements Function1 {
    public final int kind;
    public final Object target;

    public SwitchMapTrigger(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = kind;
        Object obj2 = target;
        switch (i) {
            case 0:
                ScreenDependencies screenDependencies = (ScreenDependencies) obj2;
                // A false input gives a fixed LiveData holding false. A true input follows
                // analytics through switchMap. A null Boolean throws.
                return !((Boolean) obj).booleanValue() ? new MutableLiveData<>(Boolean.FALSE) : Transformations.switchMap(screenDependencies.analytics.asLiveData(), new ScreenSwitchMapper(screenDependencies, 1));
            default:
                // The list is not used; any emission resets the mediator to false.
                MutableLiveData mutableLiveData = (MediatorLiveData) obj2;
                List list = (List) obj;
                mutableLiveData.setValue(Boolean.FALSE);
                return UnitValue.instance;
        }
    }
}
