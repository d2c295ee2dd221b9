package unnamed;

import kotlin.jvm.functions.Function1;
import ru.ralnotra.android.common.model.Result;

public final class ResultMapper14 implements Function1 {
    public final int kind;

    public ResultMapper14(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    BindingFragment fragment = (BindingFragment) obj;
                    fragment.getClass();
                    fragment.addViewUpdate(new ViewUpdateFunction(fragment, 0));
                    return UnitValue.instance;
                }
            default:
                {
                    Result it = (Result) obj;
                    it.getClass();
                    return it;
                }
        }
    }
}
