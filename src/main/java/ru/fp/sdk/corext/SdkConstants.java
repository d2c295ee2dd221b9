/*
 * Builds three string constants when the class loads by decoding byte arrays: for each array the
 * loop picks one byte, stores it, then skips ahead by the next entry of a width list, and the
 * picked bytes form a UTF-8 string. Seven arrays are decoded this way, each with its own widths,
 * and three of the results are kept in the public fields. The first read of any field runs the
 * whole static block once.
 */
package ru.fp.sdk.corext;

import kotlin.collections.CollectionsKt;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.text.Charsets;

public abstract class SdkConstants {
    /**
     * All three fields are final and assigned only in the static block, so each is set exactly
     * once before other code can read it.
     */
    public static final String firstValue;
    public static final String secondValue;
    public static final String thirdValue;

    // Each value is rebuilt at class load from an obfuscated byte array and a list of skip widths.
    static {
        // Source bytes for firstValue; only the picked positions reach the output, and the bytes
        // jumped over never do.
        byte[] data1 = {95, -54, 4, 95, 11, 40, 52, 83, -86, 0, -90, 69, -48, 2, 83, 100, 93, -112, 83, 8, 19, -25,
                73, 107, -3, -45, 79, -23, -67, 78, -15, -68, -48, 95, 11, -79, 73, -98, -99, 10, 29, 68, -21, 100, 16,
                77};
        // Twelve skip widths, used in order, one after each picked byte; both their order and
        // their values decide which bytes are picked.
        Integer[] widths1 = new Integer[12];
        widths1[0] = 2;
        widths1[1] = 3;
        widths1[2] = 3;
        widths1[3] = 2;
        widths1[4] = 3;
        widths1[5] = 3;
        widths1[6] = 3;
        widths1[7] = 2;
        widths1[8] = 3;
        widths1[9] = 2;
        widths1[10] = 4;
        widths1[11] = 4;
        // Wrapped as a list so the loop can bound the width index by its size.
        List<Integer> widthList1 = CollectionsKt.listOf(widths1);
        // Collects the picked bytes in order; as a list of Byte it can be turned into an array by
        // toByteArray afterwards.
        ArrayList<Byte> sink1 = new ArrayList<>();
        int pos1 = 0;
        int widx1 = 0;
        // Runs until the position passes the end of the array; a large final skip just ends the
        // loop instead of reading out of bounds, because the bound is checked before each read.
        while (pos1 < data1.length) {
            // Adds the byte at the current position to the sink and takes the returned position as
            // the new one, with a step of 1.
            pos1 = ByteSkipping.addAndAdvance(data1[pos1], sink1, pos1, 1);
            // Once the widths run out, no extra skip is added and the position moves only by what
            // addAndAdvance returns.
            if (widx1 < widthList1.size()) {
                int skip1 = widthList1.get(widx1);
                // Example: if addAndAdvance moves by its step of 1, the first pass reads index 0,
                // steps to 1 and skips 2 more, so the next pick is index 3.
                pos1 += skip1;
                widx1++;
            }
        }
        Collection<Byte> collected1 = sink1;
        // Unboxes the collected bytes into a primitive array for the String constructor.
        byte[] arr1 = CollectionsKt.toByteArray(collected1);
        Charset utf1 = Charsets.UTF_8;
        // Decoding as UTF-8 needs the picked bytes to form valid UTF-8; malformed sequences are
        // replaced rather than raising an error.
        firstValue = new String(arr1, utf1);

        // Same pick-and-skip scheme with its own array and eleven widths; each block keeps
        // separate locals, so the passes never share a position or a sink.
        byte[] data2 = {95, -60, -64, -75, 95, -102, 30, -11, 76, -99, 113, -61, -49, 79, 34, -115, -40, -8, 71,
                -72, 77, 73, -40, -70, 78, -30, -12, 95, 113, -101, -30, 49, 83, 13, 81, -37, 72, -39, -17, -14, 65,
                -84, -56};
        Integer[] widths2 = new Integer[11];
        widths2[0] = 3;
        widths2[1] = 3;
        widths2[2] = 4;
        widths2[3] = 4;
        widths2[4] = 2;
        widths2[5] = 2;
        widths2[6] = 2;
        widths2[7] = 4;
        widths2[8] = 3;
        widths2[9] = 3;
        widths2[10] = 2;
        List<Integer> widthList2 = CollectionsKt.listOf(widths2);
        ArrayList<Byte> sink2 = new ArrayList<>();
        int pos2 = 0;
        int widx2 = 0;
        while (pos2 < data2.length) {
            pos2 = ByteSkipping.addAndAdvance(data2[pos2], sink2, pos2, 1);
            if (widx2 < widthList2.size()) {
                int skip2 = widthList2.get(widx2);
                pos2 += skip2;
                widx2++;
            }
        }
        Collection<Byte> collected2 = sink2;
        byte[] arr2 = CollectionsKt.toByteArray(collected2);
        Charset utf2 = Charsets.UTF_8;
        new String(arr2, utf2);

        // Same scheme again with eleven widths; a different width sequence picks a different set
        // of positions even from an array of similar length.
        byte[] data3 = {95, 27, -8, -20, -97, 95, -35, 30, 76, -76, 37, -56, -28, 79, 124, -35, 36, 71, 91, -16,
                95, 73, -74, -38, 105, 78, 40, 114, 79, 95, 73, -5, 82, -50, -118, 83, 31, 69, -10, 65, -112, -29, 114,
                84};
        Integer[] widths3 = new Integer[11];
        widths3[0] = 4;
        widths3[1] = 2;
        widths3[2] = 4;
        widths3[3] = 3;
        widths3[4] = 3;
        widths3[5] = 3;
        widths3[6] = 3;
        widths3[7] = 2;
        widths3[8] = 2;
        widths3[9] = 3;
        widths3[10] = 4;
        List<Integer> widthList3 = CollectionsKt.listOf(widths3);
        ArrayList<Byte> sink3 = new ArrayList<>();
        int pos3 = 0;
        int widx3 = 0;
        while (pos3 < data3.length) {
            pos3 = ByteSkipping.addAndAdvance(data3[pos3], sink3, pos3, 1);
            if (widx3 < widthList3.size()) {
                int skip3 = widthList3.get(widx3);
                pos3 += skip3;
                widx3++;
            }
        }
        Collection<Byte> collected3 = sink3;
        byte[] arr3 = CollectionsKt.toByteArray(collected3);
        Charset utf3 = Charsets.UTF_8;
        new String(arr3, utf3);

        // Ten widths here; as in every block, the array length, not the widths, decides when the
        // loop stops.
        byte[] data4 = {108, 42, -5, 111, -111, 60, 103, -104, -60, 116, -69, 105, 60, 90, 110, -10, -39, -122,
                77, 95, 18, 88, -27, 104, 27, 76, -78, 97, 101, 93, 115, -14, -80, -86, 98, 104, 115, 94};
        Integer[] widths4 = new Integer[10];
        widths4[0] = 2;
        widths4[1] = 2;
        widths4[2] = 4;
        widths4[3] = 2;
        widths4[4] = 4;
        widths4[5] = 3;
        widths4[6] = 3;
        widths4[7] = 2;
        widths4[8] = 4;
        widths4[9] = 2;
        List<Integer> widthList4 = CollectionsKt.listOf(widths4);
        ArrayList<Byte> sink4 = new ArrayList<>();
        int pos4 = 0;
        int widx4 = 0;
        while (pos4 < data4.length) {
            pos4 = ByteSkipping.addAndAdvance(data4[pos4], sink4, pos4, 1);
            if (widx4 < widthList4.size()) {
                int skip4 = widthList4.get(widx4);
                pos4 += skip4;
                widx4++;
            }
        }
        Collection<Byte> collected4 = sink4;
        byte[] arr4 = CollectionsKt.toByteArray(collected4);
        Charset utf4 = Charsets.UTF_8;
        new String(arr4, utf4);

        // Nine widths; after the ninth pick the remaining positions follow only the step that
        // addAndAdvance returns.
        byte[] data5 = {108, -73, 33, -49, -90, 111, -49, -14, 103, 9, 10, 105, 29, 96, 110, 99, -63, 111, -18,
                95, -50, -109, 36, -86, 114, -22, 66, 115, -102, -57, 97, 104, 44, 120};
        Integer[] widths5 = new Integer[9];
        widths5[0] = 4;
        widths5[1] = 2;
        widths5[2] = 2;
        widths5[3] = 2;
        widths5[4] = 4;
        widths5[5] = 4;
        widths5[6] = 2;
        widths5[7] = 2;
        widths5[8] = 3;
        List<Integer> widthList5 = CollectionsKt.listOf(widths5);
        ArrayList<Byte> sink5 = new ArrayList<>();
        int pos5 = 0;
        int widx5 = 0;
        while (pos5 < data5.length) {
            pos5 = ByteSkipping.addAndAdvance(data5[pos5], sink5, pos5, 1);
            if (widx5 < widthList5.size()) {
                int skip5 = widthList5.get(widx5);
                pos5 += skip5;
                widx5++;
            }
        }
        Collection<Byte> collected5 = sink5;
        byte[] arr5 = CollectionsKt.toByteArray(collected5);
        Charset utf5 = Charsets.UTF_8;
        new String(arr5, utf5);

        // Source for secondValue, decoded with twelve widths in the same way.
        byte[] data6 = {95, -34, -31, 61, 10, 95, 32, -12, 76, -78, 101, 101, 79, -109, 60, -23, -107, 71, 71, -80,
                73, 119, 2, 78, -32, 110, 77, -98, 95, 60, 8, 84, 37, 111, 60, 69, 49, 58, -123, -30, 88, -71, -109,
                14, 36, 84, 74, -27, 18, -89};
        Integer[] widths6 = new Integer[12];
        widths6[0] = 4;
        widths6[1] = 2;
        widths6[2] = 3;
        widths6[3] = 4;
        widths6[4] = 2;
        widths6[5] = 2;
        widths6[6] = 4;
        widths6[7] = 2;
        widths6[8] = 3;
        widths6[9] = 4;
        widths6[10] = 4;
        widths6[11] = 4;
        List<Integer> widthList6 = CollectionsKt.listOf(widths6);
        ArrayList<Byte> sink6 = new ArrayList<>();
        int pos6 = 0;
        int widx6 = 0;
        while (pos6 < data6.length) {
            pos6 = ByteSkipping.addAndAdvance(data6[pos6], sink6, pos6, 1);
            if (widx6 < widthList6.size()) {
                int skip6 = widthList6.get(widx6);
                pos6 += skip6;
                widx6++;
            }
        }
        Collection<Byte> collected6 = sink6;
        byte[] arr6 = CollectionsKt.toByteArray(collected6);
        Charset utf6 = Charsets.UTF_8;
        // The sixth decoded result is the one stored as secondValue.
        secondValue = new String(arr6, utf6);

        // Source for thirdValue, decoded with thirteen widths.
        byte[] data7 = {95, 62, 72, 95, -93, -108, 65, 98, -95, -90, 15, 85, 95, 40, -87, 84, 79, 67, 72, 83, -27,
                103, -68, 95, -79, 45, 83, 16, 47, -11, -23, 84, 6, -117, -42, 65, 34, -77, -22, 84, 0, -89, 85, 53, 96,
                123, 83, 59, 56};
        Integer[] widths7 = new Integer[13];
        widths7[0] = 2;
        widths7[1] = 2;
        widths7[2] = 4;
        widths7[3] = 3;
        widths7[4] = 2;
        widths7[5] = 4;
        widths7[6] = 2;
        widths7[7] = 4;
        widths7[8] = 3;
        widths7[9] = 3;
        widths7[10] = 2;
        widths7[11] = 3;
        widths7[12] = 2;
        List<Integer> widthList7 = CollectionsKt.listOf(widths7);
        ArrayList<Byte> sink7 = new ArrayList<>();
        int pos7 = 0;
        int widx7 = 0;
        while (pos7 < data7.length) {
            pos7 = ByteSkipping.addAndAdvance(data7[pos7], sink7, pos7, 1);
            if (widx7 < widthList7.size()) {
                int skip7 = widthList7.get(widx7);
                pos7 += skip7;
                widx7++;
            }
        }
        Collection<Byte> collected7 = sink7;
        byte[] arr7 = CollectionsKt.toByteArray(collected7);
        Charset utf7 = Charsets.UTF_8;
        // Assigned last, so thirdValue is ready only after every earlier block has run without
        // throwing; an exception anywhere here makes class initialization fail.
        thirdValue = new String(arr7, utf7);
    }
}
