/*
 * Syncs a saved-state map from a hash-slot registry. For each occupied slot, the entry's restored
 * values replace the map entry for that key, or remove it when they are empty. Returns the map
 * itself, or null once it holds nothing.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import java.util.List;
import java.util.Map;

public final class MapCleaner implements Function2 {
    public MapCleaner() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ChunkHolder chunkHolder = (ChunkHolder) obj;
        Map<Object, Map<String, List<Object>>> map = ((ChunkState) obj2).savedStates;
        HashSlotMap savedStateRegistry = ((ChunkState) obj2).registry;
        Object[] objArr = savedStateRegistry.keys;
        Object[] objArr2 = savedStateRegistry.values;
        long[] jArr = savedStateRegistry.metadata;
        long j = -9187201950435737472L;
        int i = 8;
        int i2 = 0;
        // length is the index of the last metadata word scanned, so the final word of the array is
        // not scanned; an array of a single word gives -1 and scans nothing.
        int length = jArr.length - 2;
        // walks the occupied slots, eight control bytes per metadata word
        if (length >= 0) {
            int i3 = 0;
            while (true) {
                long j2 = jArr[i3];
                // Skips a whole word in one test when every one of its eight control bytes marks
                // an empty or deleted slot.
                if (((j2 & (((j2 ^ -1) << 7) & j)) ^ j) != 0) {
                    // Every word before the last yields 8 slots; when i3 equals length the
                    // expression yields 7.
                    int i4 = i - (((i3 - length) ^ -1) >>> 31);
                    for (int i5 = 0; i5 < i4; i5++) {
                        // A control byte below 128 marks a full slot. The word shifts right by 8
                        // after each byte, so the next slot's byte moves to the bottom.
                        if ((j2 & 255) < 128) {
                            // The slot index is the word index times 8 plus the byte position; for
                            // example, word 2, byte 3 gives slot 19.
                            int i6 = (i3 << 3) + i5;
                            Object obj3 = objArr[i6];
                            Map<String, List<Object>> restoredValues = ((MapEntry) objArr2[i6]).getRestoredValues();
                            if (restoredValues.isEmpty()) {
                                map.remove(obj3);
                            } else {
                                map.put(obj3, restoredValues);
                            }
                        }
                        j2 >>= 8;
                    }
                    // A short count means the last word was just handled, so the walk ends.
                    if (i4 != i) {
                        break;
                    }
                }
                if (i3 == length) {
                    break;
                }
                i3++;
                j = -9187201950435737472L;
                i = 8;
            }
        }
        Object obj4;
        // An emptied map is returned as null.
        if (map.isEmpty()) {
            obj4 = null;
        } else {
            obj4 = map;
        }
        return (Map) obj4;
    }
}
