package unnamed;

public final class ComposerStringResolver {
    public static String resolveString(androidx.compose.runtime.a composer, int groupKey, int resId,
            androidx.compose.runtime.a resourceComposer, boolean flag) {
        composer.L(groupKey);
        // The string lookup must stay between composer.L and composer.U; the text is returned only
        // after both.
        String text = StringResources.getString(resourceComposer, resId);
        composer.U(flag);
        return text;
    }
}
