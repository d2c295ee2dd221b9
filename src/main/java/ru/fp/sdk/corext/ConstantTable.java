/*
 * Builds five string constants once, in the static initializer, each from its own short byte
 * array. Every block follows the same routine. An index walks the array, advanced by the value
 * ByteSkipping.addAndAdvance returns after it receives the current byte and the output list. After
 * the first pass the single step from a one-element list is added. The collected bytes are then
 * decoded as UTF-8.
 */
package ru.fp.sdk.corext;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.text.Charsets;

public abstract class ConstantTable {

    public static final String keyOne;

    public static final String keyTwo;

    public static final String keyThree;

    public static final String keyFour;

    public static final String keyFive;

    // Each value is built from the bytes picked out of its array, skipping ahead by the listed steps.
    static {
        // Boxed step sizes shared by the later blocks.
        Integer two = 2;
        Integer four = 4;
        byte[] bytes = {(byte) 97, (byte) 172, (byte) 221, (byte) 235};
        // The step list has one entry, so the extra jump is applied only after the first pass;
        // later passes advance by addAndAdvance's return alone.
        List steps = CollectionsKt.listOf(3);
        ArrayList list = new ArrayList<>();
        int index = 0;
        int stepIndex = 0;
        // The bound equals the array length, so an index pushed past the end by a step ends the
        // walk rather than reading out of range.
        while (index < 4) {
            index = ByteSkipping.addAndAdvance(bytes[index], list, index, 1);
            if (stepIndex < steps.size()) {
                index += ((Number) steps.get(stepIndex)).intValue();
                stepIndex++;
            }
        }
        // toByteArray turns the list of boxed bytes into a primitive array. Decoding is fixed to
        // UTF-8, so the result does not depend on the platform's default charset.
        keyOne = new String(CollectionsKt.toByteArray(list), Charsets.UTF_8);
        byte[] bytes2 = {(byte) 98, (byte) 27, (byte) 185, (byte) 199, (byte) 207};
        // Same routine with a five-byte array and a single step of four; each later block's loop
        // bound matches its own array length.
        List steps2 = CollectionsKt.listOf(four);
        ArrayList list2 = new ArrayList<>();
        int index2 = 0;
        int stepIndex2 = 0;
        while (index2 < 5) {
            index2 = ByteSkipping.addAndAdvance(bytes2[index2], list2, index2, 1);
            if (stepIndex2 < steps2.size()) {
                index2 += ((Number) steps2.get(stepIndex2)).intValue();
                stepIndex2++;
            }
        }
        keyTwo = new String(CollectionsKt.toByteArray(list2), Charsets.UTF_8);
        byte[] bytes3 = {(byte) 99, (byte) 214, (byte) 81};
        List steps3 = CollectionsKt.listOf(two);
        ArrayList list3 = new ArrayList<>();
        int index3 = 0;
        int stepIndex3 = 0;
        while (index3 < 3) {
            index3 = ByteSkipping.addAndAdvance(bytes3[index3], list3, index3, 1);
            if (stepIndex3 < steps3.size()) {
                index3 += ((Number) steps3.get(stepIndex3)).intValue();
                stepIndex3++;
            }
        }
        keyThree = new String(CollectionsKt.toByteArray(list3), Charsets.UTF_8);
        byte[] bytes4 = {(byte) 100, (byte) 87, (byte) 76};
        List steps4 = CollectionsKt.listOf(two);
        ArrayList list4 = new ArrayList<>();
        int index4 = 0;
        int stepIndex4 = 0;
        while (index4 < 3) {
            index4 = ByteSkipping.addAndAdvance(bytes4[index4], list4, index4, 1);
            if (stepIndex4 < steps4.size()) {
                index4 += ((Number) steps4.get(stepIndex4)).intValue();
                stepIndex4++;
            }
        }
        keyFour = new String(CollectionsKt.toByteArray(list4), Charsets.UTF_8);
        byte[] bytes5 = {(byte) 101, (byte) 50, (byte) 74, (byte) 11, (byte) 23};
        List steps5 = CollectionsKt.listOf(four);
        ArrayList list5 = new ArrayList<>();
        int index5 = 0;
        int stepIndex5 = 0;
        while (index5 < 5) {
            index5 = ByteSkipping.addAndAdvance(bytes5[index5], list5, index5, 1);
            if (stepIndex5 < steps5.size()) {
                index5 += ((Number) steps5.get(stepIndex5)).intValue();
                stepIndex5++;
            }
        }
        keyFive = new String(CollectionsKt.toByteArray(list5), Charsets.UTF_8);
    }
}
