package unnamed;

import kotlin.jvm.functions.Function2;
public final class TimestampPairFactory implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        LongItem item = (LongItem) obj2;
        long unspecified = LongItem.unspecified;
        // an unspecified value is saved as false
        if (item == null ? false : LongItem.sameValue(item.packed, unspecified)) {
            return Boolean.FALSE;
        }
        // Otherwise returns a two-element list: the value, then its unit type, both unpacked from
        // the same packed long.
        Object[] values = new Object[2];
        values[0] = LongItem.getValue(item.packed);
        long type = LongItem.getType(item.packed);
        values[1] = new UnitType(type);
        return CollectionUtils2.arrayListOf(values);
    }
}
