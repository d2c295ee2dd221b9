/*
 * Lazy-value callback with two behaviours chosen by kind. Kind 0 parses a deep link's URI pattern.
 * If the pattern has a fragment, it returns a pair of the list and the regex string that
 * NavDeepLink.buildRegex fills; otherwise it returns null. Any other kind reports whether a scroll
 * state's lowerBound is below its maxValue.
 */
package unnamed;

import kotlin.Pair;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class UriFragmentParser implements Function0 {

    public final int kind;
    public final Object target;

    public UriFragmentParser(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }


    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                String pattern = ((NavDeepLink) target).uriPattern;
                Uri uri = Uri.parse(pattern);
                uri.getClass();
                Pair result;
                // A pattern without a fragment part yields null rather than a pair with empty
                // contents.
                if (uri.getFragment() == null) {
                    result = null;
                } else {
                    List list = new ArrayList<>();
                    Uri fragmentUri = Uri.parse(pattern);
                    fragmentUri.getClass();
                    String fragment = fragmentUri.getFragment();
                    StringBuilder sb = new StringBuilder();
                    fragment.getClass();

                    // buildRegex fills both list and sb, which are then packed into the pair.
                    NavDeepLink.buildRegex(fragment, list, sb);

                    String regex = sb.toString();

                    result = new Pair<>(list, regex);
                }
                return result;
            default:
                ScrollableStateImpl scgControllerImpl = (ScrollableStateImpl) target;
                // Example: lowerBound 3 and maxValue 10 give true; equal values give false.
                return (((IntStateCell) scgControllerImpl.lowerBound).getIntValue() < ((IntStateCell) scgControllerImpl.maxValue).getIntValue());
        }
    }

}
