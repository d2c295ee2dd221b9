package unnamed;

import kotlin.jvm.functions.Function1;
/**
 * Builds a ModalSheetState for each initial SheetValue, reusing the density, callback, animation
 * spec and flag captured at construction.
 */
public final class ViewModelFactory3 implements Function1 {
    public final DensityConverter owner;
    public final Function1 factory;
    public final AnimatableValue scope;
    public final boolean flag;

    public ViewModelFactory3(DensityConverter density, Function1 oneArgFunction, TweenSpec tweenSpec, boolean z) {
        this.owner = density;
        this.factory = oneArgFunction;
        this.scope = tweenSpec;
        this.flag = z;
    }

    @Override
    public final Object invoke(Object obj) {
        SheetValue value = (SheetValue) obj;
        return new ModalSheetState(value, this.owner, this.factory, this.scope, this.flag);
    }
}
