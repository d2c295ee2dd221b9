package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

/**
 * Wraps each incoming BottomSheetSource in a new BottomSheetState; every state shares the same two
 * callbacks and mapper.
 */
public final class MetroItemFactory implements Function1 {
    public final Function0 first;
    public final Function0 second;
    public final Function1 mapper;

    public MetroItemFactory(Function0 function0, Function0 function02, Function1 function1) {
        this.first = function0;
        this.second = function02;
        this.mapper = function1;
    }

    @Override // Function1
    public final Object invoke(Object object) {
        return new BottomSheetState(this.first, this.second, (BottomSheetSource) object, this.mapper);
    }
}
