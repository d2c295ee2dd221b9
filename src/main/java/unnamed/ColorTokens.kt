/*
 * Re-exposes nine BaseColorTokens values one-to-one under internal names for text, icon, surface,
 * border and shape; each is read once, when the object initializes.
 */
package unnamed

internal object ColorTokens {

    internal val textPrimary = BaseColorTokens.textPrimary

    internal val textSecondary = BaseColorTokens.textSecondary

    internal val textTertiary = BaseColorTokens.textTertiary

    internal val iconPrimary = BaseColorTokens.iconPrimary

    internal val iconSecondary = BaseColorTokens.iconSecondary

    internal val surfacePrimary = BaseColorTokens.surfacePrimary

    internal val surfaceSecondary = BaseColorTokens.surfaceSecondary

    internal val borderPrimary = BaseColorTokens.borderPrimary

    internal val shapeDefault = BaseColorTokens.shapeDefault
}
