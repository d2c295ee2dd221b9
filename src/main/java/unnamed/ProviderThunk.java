/*
 * Supplies a value on demand, chosen by kind. Kind 0 runs an entry's factory against its owner.
 * Any other kind lists the inner classes of a reflected class as ReflectedClass wrappers, in scope
 * order.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class ProviderThunk implements Function0 {
    public final int kind;
    public final Object target;

    public ProviderThunk(Object obj, int n) {
        this.kind = n;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int n = this.kind;
        Object object = this.target;
        switch (n) {
            case 0: {
                LazyHost.Entry entry = (LazyHost.Entry) object;
                // The factory receives the entry's enclosing instance, this$0, as its argument.
                return entry.factory.create(entry.this$0);
            }
            default: {
                // The inner-classes scope of the descriptor is read through
                // ScopeQueries.Defaults.filterDefault.
                Iterable elements = (Iterable) ScopeQueries.Defaults.filterDefault(
                        ((ReflectedClass.Data) object).getDescriptor().getInnerClassesScope(), null, 3);
                ArrayList filtered = new ArrayList<>();
                for (Object element : elements) {
                    // Excluded elements are removed in a first pass before any conversion.
                    if (!ModuleUtils.isExcluded((TreeElement) element)) {
                        filtered.add(element);
                    }
                }
                ArrayList result = new ArrayList<>();
                for (TreeElement treeElement : (ArrayList<TreeElement>) filtered) {
                    KotlinClass kotlinClass;
                    // An element is dropped, not added as null, when it is not a KotlinClass or
                    // has no Java class. The result therefore holds only ReflectedClass wrappers
                    // and may be empty.
                    if (treeElement instanceof KotlinClass) {
                        kotlinClass = (KotlinClass) treeElement;
                    } else {
                        kotlinClass = null;
                    }
                    Class javaClass;
                    if (kotlinClass != null) {
                        javaClass = KotlinAnnotations.toJavaClass(kotlinClass);
                    } else {
                        javaClass = null;
                    }
                    ReflectedClass reflected;
                    if (javaClass != null) {
                        reflected = new ReflectedClass<>(javaClass);
                    } else {
                        reflected = null;
                    }
                    if (reflected != null) {
                        result.add(reflected);
                    }
                }
                return result;
            }
        }
    }
}
