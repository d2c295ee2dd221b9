package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Wraps each incoming BottomSheetSource in a new BottomSheetState; every state shares the same two
 * callbacks and mapper.
 */
public final class MetroItemFactory implements OneArgFunction {
    public final Function0 first;
    public final Function0 second;
    public final OneArgFunction mapper;

    public MetroItemFactory(Function0 function0, Function0 function02, OneArgFunction function1) {
        this.first = function0;
        this.second = function02;
        this.mapper = function1;
    }

    @Override // unnamed.OneArgFunction
    public final Object invoke(Object object) {
        return new BottomSheetState(this.first, this.second, (BottomSheetSource) object, this.mapper);
    }
}
