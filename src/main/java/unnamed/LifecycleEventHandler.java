package unnamed;

import kotlin.jvm.functions.Function2;
public final class LifecycleEventHandler implements Function2 {
    public final ApplierOptions owner;

    public LifecycleEventHandler(ApplierOptions applierOptions) {
        this.owner = applierOptions;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean z = obj2 instanceof ActionListener3;
        ApplierOptions applierOptions = this.owner;
        if (z) {
            ActionListener3 actionListener3 = (ActionListener3) obj2;
            ObserverSet<ActionListener3> observerSet = applierOptions.observerSet;
            if (observerSet == null) {
                observerSet = ObserverSetFactory.create();
                applierOptions.observerSet = observerSet;
            }
            observerSet.add(actionListener3);
            applierOptions.observerList.add(actionListener3);
        }
        if (obj2 instanceof ReleasableItem) {
            applierOptions.releaseItem((ReleasableItem) obj2);
        }
        if (obj2 instanceof androidx.compose.runtime.e) {
            ((androidx.compose.runtime.e) obj2).c();
        }
        return UnitValue.instance;
    }
}
