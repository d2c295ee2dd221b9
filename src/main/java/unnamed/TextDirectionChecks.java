/*
 * Text direction heuristics. Four shared instances each pair an optional detection algorithm with
 * a fallback direction. isRtl validates its arguments, runs the first-strong algorithm over the
 * first i characters, and uses the fallback when there is no algorithm or no strong character is
 * found. LTR and RTL have no algorithm, so they always return their fallback.
 */
package unnamed;

public final class TextDirectionChecks {
    public static final TextDirectionHeuristicImpl LTR = new TextDirectionHeuristicImpl(null, false);
    public static final TextDirectionHeuristicImpl RTL = new TextDirectionHeuristicImpl(null, true);
    public static final TextDirectionHeuristicImpl FIRSTSTRONG_LTR;
    public static final TextDirectionHeuristicImpl FIRSTSTRONG_RTL;

    static {
        FirstStrongAlgorithm firstStrongAlgorithm;
        // Both first-strong heuristics share one stateless algorithm instance and differ only in
        // the fallback used when the text has no strong character.
        FIRSTSTRONG_LTR = new TextDirectionHeuristicImpl(firstStrongAlgorithm = FirstStrongAlgorithm.instance, false);
        FIRSTSTRONG_RTL = new TextDirectionHeuristicImpl(firstStrongAlgorithm, true);
    }

    public static final class TextDirectionHeuristicImpl extends TextDirectionHeuristic {
        public final boolean defaultIsRtl;

        public TextDirectionHeuristicImpl(FirstStrongAlgorithm firstStrongAlgorithm, boolean z) {
            super(firstStrongAlgorithm);
            this.defaultIsRtl = z;
        }

        @Override
        public final boolean defaultIsRtl() {
            return this.defaultIsRtl;
        }
    }

    public interface DirectionAlgorithm {
        int checkDirection(int i, CharSequence charSequence);
    }

    public static final class FirstStrongAlgorithm implements DirectionAlgorithm {
        public static final FirstStrongAlgorithm instance = new FirstStrongAlgorithm();

        // Returns 0 for right-to-left, 1 for left-to-right, 2 if no strong character was found.
        @Override
        public final int checkDirection(int i, CharSequence charSequence) {
            int i2 = 2;
            // The loop runs only while the result is still 2, so scanning stops at the first
            // character that settles a direction; for "123abc" the digits keep 2 and "a" gives 1.
            for (int i3 = 0; i3 < i && i2 == 2; i3++) {
                byte directionality = Character.getDirectionality(charSequence.charAt(i3));
                TextDirectionHeuristicImpl ltr = TextDirectionChecks.LTR;
                // These are Character directionality constants: 0 is left-to-right, 1 and 2 are
                // the right-to-left classes, 14 and 15 are the left-to-right embedding and
                // override marks, and 16 and 17 are the right-to-left ones.
                if (directionality != 0) {
                    if (directionality != 1 && directionality != 2) {
                        switch (directionality) {
                            case 14:
                            case 15:
                                i2 = 1;
                                break;
                            case 16:
                            case 17:
                                i2 = 0;
                                break;
                            default:
                                i2 = 2;
                                break;
                        }
                    } else {
                        i2 = 0;
                    }
                } else {
                    i2 = 1;
                }
            }
            return i2;
        }
    }

    public abstract static class TextDirectionHeuristic {
        public final DirectionAlgorithm algorithm;

        public TextDirectionHeuristic(DirectionAlgorithm algorithm) {
            this.algorithm = algorithm;
        }

        public final boolean isRtl(int i, CharSequence charSequence) {
            // Rejects a null sequence, a negative count, or a count past the end. A count equal to
            // the length scans the whole text, and a count of 0 finds nothing and uses the
            // fallback.
            if (charSequence != null && i >= 0 && charSequence.length() - i >= 0) {
                DirectionAlgorithm directionAlgorithm = this.algorithm;
                if (directionAlgorithm == null) {
                    return defaultIsRtl();
                }
                int direction = directionAlgorithm.checkDirection(i, charSequence);
                // Result 0 means right-to-left and 1 means left-to-right. Result 2, or any other
                // value, falls back to defaultIsRtl, so FIRSTSTRONG_RTL reports true for text with
                // no strong character.
                if (direction != 0) {
                    if (direction != 1) {
                        return defaultIsRtl();
                    }
                    return false;
                }
                return true;
            }
            // The false return only runs if the throw helper returns.
            ArgumentErrors.throwIllegalArgument();
            return false;
        }

        public abstract boolean defaultIsRtl();
    }
}
