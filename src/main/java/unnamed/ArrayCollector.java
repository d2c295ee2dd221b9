package unnamed;

import kotlin.jvm.functions.Function2;
public final class ArrayCollector implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ParallelSlots slots = (ParallelSlots) obj;
        ExecutionContext.Element element = (ExecutionContext.Element) obj2;
        // Elements that are not thread-local are skipped. The value and the element share the same
        // index, and size moves up only after both are written.
        if (element instanceof ThreadLocalElement) {
            ThreadLocalElement threadElement = (ThreadLocalElement) element;
            ExecutionContext context = slots.context;
            Object state = threadElement.currentValue();
            Object[] values = slots.values;
            int size = slots.size;
            // The arrays must have room; a full array throws ArrayIndexOutOfBoundsException.
            values[size] = state;
            ThreadLocalElement<Object>[] states = slots.states;
            slots.size = size + 1;
            states[size] = threadElement;
        }
        return slots;
    }
}
