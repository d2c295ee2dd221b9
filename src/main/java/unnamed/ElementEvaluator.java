/*
 * Forms the base for selector evaluators that test an element on its own. Both matches entry
 * points ignore the root and delegate to matches2, and every result is marked cacheable. The four
 * nested evaluators test, in turn, for normalized text containment, instance of a type, blank text
 * and a regex find. Each returns a fixed cost (1, 4, 6 or 8) and a selector-like string form.
 */
package unnamed;

import java.util.regex.Pattern;

public abstract class ElementEvaluator extends Evaluator {

    /**
     * Receives the element from matches or matchesIndexed, so both argument types must be usable
     * as a TreeNode.
     */
    public abstract boolean matches2(TreeNode element);

    @Override
    public final boolean matches(NodeChildList root, NodeChildList element) {
        return matches2(element);
    }

    @Override
    public final boolean matchesIndexed(NodeChildList root, IndexedNode indexed) {
        return matches2(indexed);
    }

    /**
     * Caching is allowed because the answer depends only on the element and never on the root.
     */
    @Override
    public final boolean isCacheable() {
        return true;
    }

    public static final class ContainsTextEvaluator extends ElementEvaluator {

        public final String normalizedText;

        /**
         * The search text is passed through appendNormalized and then TextNormalizer.normalize,
         * the same normalize that matches2 applies to element text, so both sides are compared in
         * the same form.
         */
        public ContainsTextEvaluator(String text) {
            super();

            StringBuilder builder = StringUtil.newBuilder();

            StringUtil.appendNormalized(text, builder, false);
            String result = StringUtil.builderToString(builder);

            normalizedText = TextNormalizer.normalize(result);
        }

        @Override
        public final boolean matches2(TreeNode element) {
            String text = TextNormalizer.normalize(element.text());
            // The test is a plain substring check, so an empty normalized search text matches
            // every element.
            return text.contains(normalizedText);
        }

        @Override
        public final int cost() {
            // The costs rank evaluators against each other: the type check costs 1, blank 4,
            // contains 6 and regex 8.
            return 6;
        }

        @Override
        public final String toString() {
            return ":contains(" + normalizedText + ")";
        }
    }

    public static final class InstanceOfEvaluator extends ElementEvaluator {

        public final Class<? extends TreeNode> type;
        public final String selectorPrefix;

        public InstanceOfEvaluator(Class<? extends TreeNode> type, String tagName) {
            super();

            this.type = type;
            // For example, the tag name "comment" gives the string "::comment".
            this.selectorPrefix = "::".concat(tagName);
        }

        @Override
        public final boolean matches2(TreeNode element) {
            // isInstance is false for null and true for subclasses of the type.
            return type.isInstance(element);
        }

        @Override
        public final int cost() {
            return 1;
        }

        @Override
        public final String toString() {
            return selectorPrefix;
        }
    }

    public static final class BlankEvaluator extends ElementEvaluator {

        @Override
        public final boolean matches2(TreeNode element) {
            // The whole text of the element, as returned by text(), is checked, so an element
            // holding only whitespace counts as blank.
            return StringUtil.isBlank(element.text());
        }

        @Override
        public final int cost() {
            return 4;
        }

        @Override
        public final String toString() {
            return ":blank";
        }
    }

    public static final class MatchesPatternEvaluator extends ElementEvaluator {

        public final Pattern pattern;

        public MatchesPatternEvaluator(Pattern pattern) {
            super();

            this.pattern = pattern;
        }

        @Override
        public final boolean matches2(TreeNode element) {
            // find succeeds on a match anywhere in the text; e.g. the pattern \d+ matches the text
            // "abc 12".
            return pattern.matcher(element.text()).find();
        }

        @Override
        public final int cost() {
            return 8;
        }

        @Override
        public final String toString() {
            return String.format(":matches(%s)", pattern);
        }
    }
}
