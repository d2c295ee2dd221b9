package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.HashMap;

public final class ResultMapper13 implements Function1 {
    public final ConstantValueResolver source;

    public ResultMapper13(ConstantValueResolver source) {
        this.source = source;
    }

    @Override
    public final Object invoke(Object bindingResult) {
        BindingSource bindingSource = (BindingSource) bindingResult;
        HashMap map = new HashMap();
        HashMap binderMap = new HashMap();
        HashMap factoryMap = new HashMap();
        // Only map and binderMap are handed to the collector, so factoryMap reaches BindingMaps
        // empty. Fresh maps are built on every call.
        bindingSource.accept(new BindingCollector(source, map, bindingSource, binderMap));
        return new BindingMaps(map, binderMap, factoryMap);
    }
}
