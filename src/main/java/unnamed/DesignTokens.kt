package unnamed

/**
 * Color, shape and typography tokens.
 */
object DesignTokens {
    // Colors
    val inverseSurfaceColor = ColorToken.InverseSurface
    /**
     * Content color used on top of inverseSurfaceColor.
     */
    val inverseOnSurfaceColor = ColorToken.InverseOnSurface

    // Shapes
    val cornerExtraSmallShape = ShapeToken.CornerExtraSmall

    // Typography
    val bodySmallTypography = TypographyToken.BodySmall
}
