/*
 * Function0 with two modes. Kind 0 forwards to a LazyValueProvider. Any other kind builds a
 * MultiValueMap indexing an OffsetIndex's entries by offset, or by offset and key together.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class LazyValueSupplier3 implements Function0 {
    public final int kind;
    public final Object target;

    public LazyValueSupplier3(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ((LazyValueProvider) this.target).get();
            default:
                OffsetIndex offsetIndex = (OffsetIndex) this.target;
                ArrayList arrayList = offsetIndex.entries;
                int size = arrayList.size();
                // ProviderResult is sized to the entry count before the entries are added in list
                // order.
                ProviderResult providerResult = new ProviderResult(size);
                int i = 0;
                int size2 = arrayList.size();
                while (i < size2) {
                    Object obj = arrayList.get(i);
                    i++;
                    OffsetEntry offsetEntry = (OffsetEntry) obj;
                    int i2 = offsetEntry.offset;
                    Object obj2 = offsetEntry.key;
                    // An entry with a null key is filed under its boxed offset alone; otherwise it
                    // is filed under a JoinedKey of offset and key. For example, offset 4 with key
                    // "a" uses JoinedKey(4, "a") rather than plain 4.
                    MultiValueMap.add(providerResult, obj2 != null ? new JoinedKey(Integer.valueOf(i2), offsetEntry.key) : Integer.valueOf(i2), offsetEntry);
                }
                return new MultiValueMap(providerResult);
        }
    }
}
