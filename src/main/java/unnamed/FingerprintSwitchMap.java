/*
 * Fills, once when the class initialises, an int table with one slot per entry of c.values(), so a
 * switch can branch on the label stored at a value's index. Labels 1 to 77 go into chosen slots,
 * each store in its own try so that a NoSuchFieldError in one store does not stop the rest. Every
 * slot never written keeps Java's default 0, which matches no case label and so falls to a
 * switch's default branch.
 */
package unnamed;

// maps enum ordinals to the case labels used by switch statements
public abstract class FingerprintSwitchMap {
    /**
     * The table's length is the size of c.values(). Every index written below must be smaller than
     * that length, and the highest is 115, so values() needs at least 116 entries; otherwise the
     * store throws ArrayIndexOutOfBoundsException, which these catch clauses do not catch, and
     * initialising the class fails.
     */
    public static final int[] $SwitchMap$zone$bi$mobile$fingerprint$api$c = new int[zone.bi.mobile.fingerprint.api.c.values().length];

    static {
        // Labels follow write order, not index order: slot 88 is written first and gets 1, then
        // slot 100 gets 2, so index 88 reaches case 1.
        try {
            $SwitchMap$zone$bi$mobile$fingerprint$api$c[88] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zone$bi$mobile$fingerprint$api$c[100] = 2;
        } catch (NoSuchFieldError e) {}
        // Slots 1, 0 and 2 take labels 3, 4 and 5, so index 0 maps to 4, not 1.
        try {
            $SwitchMap$zone$bi$mobile$fingerprint$api$c[1] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zone$bi$mobile$fingerprint$api$c[0] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zone$bi$mobile$fingerprint$api$c[2] = 5;
        } catch (NoSuchFieldError e) {}
        // From slot 5 to slot 17 the label is always the index plus one; for example, slot 9 maps
        // to 10. Slots 3 and 4 stay 0.
        try {
            $SwitchMap$zone$bi$mobile$fingerprint$api$c[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zone$bi$mobile$fingerprint$api$c[6] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zone$bi$mobile$fingerprint$api$c[7] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zone$bi$mobile$fingerprint$api$c[8] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zone$bi$mobile$fingerprint$api$c[9] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zone$bi$mobile$fingerprint$api$c[10] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zone$bi$mobile$fingerprint$api$c[11] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zone$bi$mobile$fingerprint$api$c[12] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zone$bi$mobile$fingerprint$api$c[13] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zone$bi$mobile$fingerprint$api$c[14] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zone$bi$mobile$fingerprint$api$c[15] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zone$bi$mobile$fingerprint$api$c[16] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zone$bi$mobile$fingerprint$api$c[17] = 18;
        } catch (NoSuchFieldError e) {}
        // Slots 18 to 21 are skipped and stay 0. From 22 to 26 the label is the index minus three;
        // for example, 24 maps to 21.
        try {
            $SwitchMap$zone$bi$mobile$fingerprint$api$c[22] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zone$bi$mobile$fingerprint$api$c[23] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zone$bi$mobile$fingerprint$api$c[24] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zone$bi$mobile$fingerprint$api$c[25] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zone$bi$mobile$fingerprint$api$c[26] = 23;
        } catch (NoSuchFieldError e) {}
        // Slots 27 to 29 stay 0. From 30 to 40 the label is the index minus six; for example, 35
        // maps to 29.
        try {
            $SwitchMap$zone$bi$mobile$fingerprint$api$c[30] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zone$bi$mobile$fingerprint$api$c[31] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zone$bi$mobile$fingerprint$api$c[32] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zone$bi$mobile$fingerprint$api$c[33] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zone$bi$mobile$fingerprint$api$c[34] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zone$bi$mobile$fingerprint$api$c[35] = 29;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zone$bi$mobile$fingerprint$api$c[36] = 30;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zone$bi$mobile$fingerprint$api$c[37] = 31;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zone$bi$mobile$fingerprint$api$c[38] = 32;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zone$bi$mobile$fingerprint$api$c[39] = 33;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zone$bi$mobile$fingerprint$api$c[40] = 34;
        } catch (NoSuchFieldError e) {}
        // Slots 41 to 50 stay 0. From 51 to 77 the label is the index minus sixteen; for example,
        // 60 maps to 44 and 77 maps to 61.
        try {
            $SwitchMap$zone$bi$mobile$fingerprint$api$c[51] = 35;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zone$bi$mobile$fingerprint$api$c[52] = 36;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zone$bi$mobile$fingerprint$api$c[53] = 37;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zone$bi$mobile$fingerprint$api$c[54] = 38;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zone$bi$mobile$fingerprint$api$c[55] = 39;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zone$bi$mobile$fingerprint$api$c[56] = 40;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zone$bi$mobile$fingerprint$api$c[57] = 41;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zone$bi$mobile$fingerprint$api$c[58] = 42;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zone$bi$mobile$fingerprint$api$c[59] = 43;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zone$bi$mobile$fingerprint$api$c[60] = 44;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zone$bi$mobile$fingerprint$api$c[61] = 45;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zone$bi$mobile$fingerprint$api$c[62] = 46;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zone$bi$mobile$fingerprint$api$c[63] = 47;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zone$bi$mobile$fingerprint$api$c[64] = 48;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zone$bi$mobile$fingerprint$api$c[65] = 49;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zone$bi$mobile$fingerprint$api$c[66] = 50;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zone$bi$mobile$fingerprint$api$c[67] = 51;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zone$bi$mobile$fingerprint$api$c[68] = 52;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zone$bi$mobile$fingerprint$api$c[69] = 53;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zone$bi$mobile$fingerprint$api$c[70] = 54;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zone$bi$mobile$fingerprint$api$c[71] = 55;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zone$bi$mobile$fingerprint$api$c[72] = 56;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zone$bi$mobile$fingerprint$api$c[73] = 57;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zone$bi$mobile$fingerprint$api$c[74] = 58;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zone$bi$mobile$fingerprint$api$c[75] = 59;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zone$bi$mobile$fingerprint$api$c[76] = 60;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zone$bi$mobile$fingerprint$api$c[77] = 61;
        } catch (NoSuchFieldError e) {}
        // Slot 78 stays 0. From 79 to 87 the label is the index minus seventeen; for example, 83
        // maps to 66. Slot 88 was already set at the top.
        try {
            $SwitchMap$zone$bi$mobile$fingerprint$api$c[79] = 62;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zone$bi$mobile$fingerprint$api$c[80] = 63;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zone$bi$mobile$fingerprint$api$c[81] = 64;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zone$bi$mobile$fingerprint$api$c[82] = 65;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zone$bi$mobile$fingerprint$api$c[83] = 66;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zone$bi$mobile$fingerprint$api$c[84] = 67;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zone$bi$mobile$fingerprint$api$c[85] = 68;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zone$bi$mobile$fingerprint$api$c[86] = 69;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zone$bi$mobile$fingerprint$api$c[87] = 70;
        } catch (NoSuchFieldError e) {}
        // Past 87 only scattered slots are written: 103, 107 and 111 get 71, 72 and 73. Slot 100
        // was set at the top, and every other slot from 89 to 110 stays 0.
        try {
            $SwitchMap$zone$bi$mobile$fingerprint$api$c[103] = 71;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zone$bi$mobile$fingerprint$api$c[107] = 72;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zone$bi$mobile$fingerprint$api$c[111] = 73;
        } catch (NoSuchFieldError e) {}
        // Slot 113 is written before 112, so 113 maps to 74 and 112 maps to 75. Swapping these two
        // stores would swap their labels and so which case each index reaches.
        try {
            $SwitchMap$zone$bi$mobile$fingerprint$api$c[113] = 74;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zone$bi$mobile$fingerprint$api$c[112] = 75;
        } catch (NoSuchFieldError e) {}
        // Slots 114 and 115 close the table with 76 and 77, so each label from 1 to 77 is used
        // exactly once.
        try {
            $SwitchMap$zone$bi$mobile$fingerprint$api$c[114] = 76;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zone$bi$mobile$fingerprint$api$c[115] = 77;
        } catch (NoSuchFieldError e) {}
    }
}
