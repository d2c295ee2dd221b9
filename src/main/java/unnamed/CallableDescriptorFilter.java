package unnamed;

import kotlin.jvm.functions.Function1;
public final class CallableDescriptorFilter implements Function1 {
    public static final CallableDescriptorFilter INSTANCE = new CallableDescriptorFilter();

    /**
     * True only for a CallableDescriptor. A null argument throws NullPointerException.
     */
    @Override
    public final Object invoke(Object fun) {
        TreeElement treeElement = (TreeElement) fun;
        treeElement.getClass();
        return Boolean.valueOf(treeElement instanceof CallableDescriptor);
    }
}
