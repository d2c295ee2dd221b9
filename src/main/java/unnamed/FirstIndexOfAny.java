/*
 * Finds the first position at or after a start index where any delimiter from the list occurs in a
 * text. It returns a Pair of that position and the matched delimiter's length, or null when
 * nothing matches. A single delimiter goes through indexOf; several are tried position by
 * position.
 */
package unnamed;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function2;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class FirstIndexOfAny implements Function2 {
    public final List delimiters;

    public FirstIndexOfAny(List list) {
        this.delimiters = list;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        CharSequence charSequence = (CharSequence) o;
        int index = (Integer) o1;
        Collection delimiters = (Collection) this.delimiters;
        Pair match;
        search: {
            // With exactly one delimiter, StringUtils2.indexOf does the whole search. An empty
            // list takes the other branch, where no position finds a candidate, so the result is
            // null.
            if (delimiters.size() == 1) {
                String delimiter = (String) CollectionsKt.first((Iterable) delimiters);
                int indexOf = StringUtils2.indexOf(charSequence, delimiter, index, false, 4);
                if (indexOf >= 0) {
                    match = new Pair<>(Integer.valueOf(indexOf), delimiter);
                } else {
                    match = null;
                }
            } else {
                // A negative start is clamped to 0. The range runs to length() inclusive, so the
                // end position is tried too; in the String path, only an empty delimiter can match
                // there. A start past the end gives an empty range and null.
                index = index < 0 ? 0 : index;
                IntProgression intProgression = new IntRange(index, charSequence.length(), 1);
                boolean isString = charSequence instanceof String;
                int step = intProgression.step;
                int last = intProgression.last;
                if (isString) {
                    // The step is always 1, so only the ascending test can pass, and the loop
                    // stops after trying position last.
                    if (step > 0 && index <= last || step < 0 && last <= index) {
                        while (true) {
                            // Delimiters are tried in list order, and the first match at a
                            // position wins even if a longer one also matches there. Example: text
                            // a,b;c with delimiters , and ; from index 2 misses at 2 and matches ;
                            // at 3, giving Pair(3, 1).
                            Iterator it = ((Iterable) delimiters).iterator();
                            Object found;
                            while (true) {
                                if (!it.hasNext()) {
                                    found = null;
                                    break;
                                }
                                found = it.next();
                                String candidate = (String) found;
                                // String input uses String.regionMatches directly; other
                                // CharSequences go through StringUtils2.regionMatches below.
                                if (candidate.regionMatches(0, (String) charSequence, index, candidate.length())) {
                                    break;
                                }
                            }
                            String matched = (String) found;
                            if (matched != null) {
                                match = new Pair<>(Integer.valueOf(index), matched);
                                break search;
                            }
                            if (index == last) {
                                break;
                            }
                            index += step;
                        }
                    }
                    match = null;
                } else {
                    if (step > 0 && index <= last || step < 0 && last <= index) {
                        while (true) {
                            Iterator it = ((Iterable) delimiters).iterator();
                            Object found;
                            while (true) {
                                if (!it.hasNext()) {
                                    found = null;
                                    break;
                                }
                                found = it.next();
                                String candidate = (String) found;
                                if (StringUtils2.regionMatches(candidate, 0, charSequence, index, candidate.length(), false)) {
                                    break;
                                }
                            }
                            String matched = (String) found;
                            if (matched != null) {
                                match = new Pair<>(Integer.valueOf(index), matched);
                                break search;
                            }
                            if (index == last) {
                                break;
                            }
                            index += step;
                        }
                    }
                    match = null;
                }
            }
        }
        // The matched delimiter is replaced by its length, so callers learn where the match starts
        // and how long it is, but not which delimiter it was.
        if (match != null) {
            Object start = match.getFirst();
            Integer length = ((String) match.getSecond()).length();
            return new Pair<>(start, length);
        }
        return null;
    }
}
