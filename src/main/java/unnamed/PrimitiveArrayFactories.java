/*
 * Groups seven ChunkedBuffer subclasses, one per primitive array type, each of which allocates an
 * array of its type and the requested length. Fields hold one factory of each type. Two static
 * helpers sit alongside: one wraps any array with its class and length into a PrimitiveArrayKey,
 * and the other returns an array with a given element at the front.
 */
package unnamed;

import java.lang.reflect.Array;

public final class PrimitiveArrayFactories {
    /**
     * These fields start null, and nothing here assigns them.
     */
    public BooleanArrayFactory booleanAdapter;
    public ByteArrayFactory byteAdapter;
    public DoubleArrayFactory doubleAdapter;
    public FloatArrayFactory floatAdapter;
    public IntArrayFactory intAdapter;
    public LongArrayFactory longAdapter;
    public ShortArrayFactory shortAdapter;

    public static final class BooleanArrayFactory extends ChunkedBuffer<boolean[]> {
        @Override
        public final Object allocate(int i) {
            return new boolean[i];
        }
    }

    public static final class ByteArrayFactory extends ChunkedBuffer<byte[]> {
        @Override
        public final Object allocate(int i) {
            return new byte[i];
        }
    }

    public static final class DoubleArrayFactory extends ChunkedBuffer<double[]> {
        @Override
        public final Object allocate(int i) {
            return new double[i];
        }
    }

    public static final class FloatArrayFactory extends ChunkedBuffer<float[]> {
        @Override
        public final Object allocate(int i) {
            return new float[i];
        }
    }

    public static final class IntArrayFactory extends ChunkedBuffer<int[]> {
        @Override
        public final Object allocate(int i) {
            return new int[i];
        }
    }

    public static final class LongArrayFactory extends ChunkedBuffer<long[]> {
        @Override
        public final Object allocate(int i) {
            return new long[i];
        }
    }

    public static final class ShortArrayFactory extends ChunkedBuffer<short[]> {
        @Override
        public final Object allocate(int i) {
            return new short[i];
        }
    }

    public static PrimitiveArrayKey wrapArray(Object obj) {
        // Array.getLength throws IllegalArgumentException for a non-array, so obj must be an
        // array. The key records its class, its length and the array itself.
        int length = Array.getLength(obj);
        return new PrimitiveArrayKey(obj.getClass(), length, obj);
    }

    // Returns an array with obj first: moved there if present, otherwise prepended.
    public static <T> T[] moveToFront(T[] objArr, T obj) {
        int length = objArr.length;
        for (int i = 0; i < length; i++) {
            // Matching is by identity, not equals, and only the first occurrence is moved.
            if (objArr[i] == obj) {
                if (i == 0) {
                    // Already first: the same array is returned without copying.
                    return objArr;
                }
                // The new array keeps the runtime component type, so the cast to T[] holds.
                Object[] objArr2 = (Object[]) Array.newInstance(objArr.getClass().getComponentType(), length);
                // Example: [a,b,c,d] with c found at 2 copies a and b to slots 1 and 2, puts c at
                // 0 and d at 3, giving [c,a,b,d].
                System.arraycopy(objArr, 0, objArr2, 1, i);
                objArr2[0] = obj;
                int i2 = i + 1;
                int i3 = length - i2;
                // Nothing follows when the match was the last element.
                if (i3 > 0) {
                    System.arraycopy(objArr, i2, objArr2, i2, i3);
                }
                return (T[]) objArr2;
            }
        }
        // Not found: the result is one longer, so [a,b] with x becomes [x,a,b], and an empty array
        // becomes [x].
        Object[] objArr3 = (Object[]) Array.newInstance(objArr.getClass().getComponentType(), length + 1);
        if (length > 0) {
            System.arraycopy(objArr, 0, objArr3, 1, length);
        }
        objArr3[0] = obj;
        return (T[]) objArr3;
    }
}
