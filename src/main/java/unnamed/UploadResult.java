/*
 * A closed set of upload outcomes. Idle and Cleared are stateless singletons, and Rejected and
 * Sent are value classes that each wrap a list. The value classes compare and hash by list
 * contents. Two Sent results with equal lists are therefore equal, while a Sent and a Rejected
 * with the same list never are.
 */
package unnamed;

import java.util.ArrayList;

public abstract class UploadResult {

    public static final class Idle extends UploadResult {
        public static final Idle INSTANCE;

        static {
            INSTANCE = new Idle();
        }
    }

    public static final class Cleared extends UploadResult {

        public static final Cleared INSTANCE;

        static {
            INSTANCE = new Cleared();
        }
    }

    public static final class Rejected extends UploadResult {
        public final ArrayList values;

        public Rejected(ArrayList arrayList) {
            this.values = arrayList;
        }

        @Override
        public final boolean equals(Object obj) {
            // Identity returns true at once. Otherwise the other object must be a Rejected whose
            // list is equal.
            if (this != obj) {
                return (obj instanceof Rejected) && this.values.equals(((Rejected) obj).values);
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // The hash follows the list, so results that are equal also hash alike.
            return this.values.hashCode();
        }

        @Override
        public final String toString() {
            return "Rejected(values=" + this.values + ")";
        }
    }

    public static final class Sent extends UploadResult {
        public final ArrayList values;

        public Sent(ArrayList arrayList) {
            this.values = arrayList;
        }

        @Override
        public final boolean equals(Object obj) {
            // As in Rejected, the other object must be a Sent, not merely another UploadResult
            // with an equal list.
            if (this != obj) {
                return (obj instanceof Sent) && this.values.equals(((Sent) obj).values);
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.values.hashCode();
        }

        @Override
        public final String toString() {
            return "Sent(values=" + this.values + ")";
        }
    }
}
