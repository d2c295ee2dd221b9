/*
 * Builds the full set of named text styles as read-only values. Each is a copy of
 * DefaultStyles.defaultTextStyle with font size, family, weight, letter spacing and line height
 * replaced from TypographyTokens. The fifteen base styles take token sets 1 to 15 in display,
 * headline, title, body and label order, large to small. The fifteen emphasized styles repeat that
 * order with sets 16 to 30. The values are computed in declaration order when the object is first
 * touched, so DefaultStyles and TypographyTokens must be usable by then.
 */
package unnamed

/**
 * Although its members are marked public, the object is internal, so none of these styles are
 * visible outside the module. Attributes the copy calls leave out keep whatever the default style
 * carries.
 */
internal object TypographyStyles {
    /**
     * Set 1, the largest display role, mirrored by displayLargeEmphasized at set 16 (1 + 15). Here
     * and below, fontFamily comes from a shape token and fontWeight from a textStyle token, so
     * when editing go by the parameter name, not the token prefix.
     */
    public val displayLarge: TextStyleSet = DefaultStyles.defaultTextStyle.copy(
        fontSize = TypographyTokens.fontSize1,
        fontFamily = TypographyTokens.shape1,
        fontWeight = TypographyTokens.textStyle1,
        letterSpacing = TypographyTokens.letterSpacing1,
        lineHeight = TypographyTokens.lineHeight1
    )

    /**
     * Set 2; its emphasized twin displayMediumEmphasized uses set 17, the same offset of 15.
     */
    public val displayMedium: TextStyleSet = DefaultStyles.defaultTextStyle.copy(
        fontSize = TypographyTokens.fontSize2,
        fontFamily = TypographyTokens.shape2,
        fontWeight = TypographyTokens.textStyle2,
        letterSpacing = TypographyTokens.letterSpacing2,
        lineHeight = TypographyTokens.lineHeight2
    )

    /**
     * Set 3 ends the display group; the headline group continues at set 4.
     */
    public val displaySmall: TextStyleSet = DefaultStyles.defaultTextStyle.copy(
        fontSize = TypographyTokens.fontSize3,
        fontFamily = TypographyTokens.shape3,
        fontWeight = TypographyTokens.textStyle3,
        letterSpacing = TypographyTokens.letterSpacing3,
        lineHeight = TypographyTokens.lineHeight3
    )

    /**
     * Set 4, with its emphasized counterpart at 19; editing this style leaves
     * headlineLargeEmphasized untouched, since the two read different token fields.
     */
    public val headlineLarge: TextStyleSet = DefaultStyles.defaultTextStyle.copy(
        fontSize = TypographyTokens.fontSize4,
        fontFamily = TypographyTokens.shape4,
        fontWeight = TypographyTokens.textStyle4,
        letterSpacing = TypographyTokens.letterSpacing4,
        lineHeight = TypographyTokens.lineHeight4
    )

    /**
     * Set 5, paired with set 20 for headlineMediumEmphasized.
     */
    public val headlineMedium: TextStyleSet = DefaultStyles.defaultTextStyle.copy(
        fontSize = TypographyTokens.fontSize5,
        fontFamily = TypographyTokens.shape5,
        fontWeight = TypographyTokens.textStyle5,
        letterSpacing = TypographyTokens.letterSpacing5,
        lineHeight = TypographyTokens.lineHeight5
    )

    /**
     * Set 6 closes the headline group; set 21 holds its emphasized form.
     */
    public val headlineSmall: TextStyleSet = DefaultStyles.defaultTextStyle.copy(
        fontSize = TypographyTokens.fontSize6,
        fontFamily = TypographyTokens.shape6,
        fontWeight = TypographyTokens.textStyle6,
        letterSpacing = TypographyTokens.letterSpacing6,
        lineHeight = TypographyTokens.lineHeight6
    )

    /**
     * Set 7 opens the title group; titleLargeEmphasized uses 7 + 15 = 22.
     */
    public val titleLarge: TextStyleSet = DefaultStyles.defaultTextStyle.copy(
        fontSize = TypographyTokens.fontSize7,
        fontFamily = TypographyTokens.shape7,
        fontWeight = TypographyTokens.textStyle7,
        letterSpacing = TypographyTokens.letterSpacing7,
        lineHeight = TypographyTokens.lineHeight7
    )

    /**
     * Set 8; its paired emphasized style draws on set 23.
     */
    public val titleMedium: TextStyleSet = DefaultStyles.defaultTextStyle.copy(
        fontSize = TypographyTokens.fontSize8,
        fontFamily = TypographyTokens.shape8,
        fontWeight = TypographyTokens.textStyle8,
        letterSpacing = TypographyTokens.letterSpacing8,
        lineHeight = TypographyTokens.lineHeight8
    )

    /**
     * Set 9, the last title role, mirrored at set 24.
     */
    public val titleSmall: TextStyleSet = DefaultStyles.defaultTextStyle.copy(
        fontSize = TypographyTokens.fontSize9,
        fontFamily = TypographyTokens.shape9,
        fontWeight = TypographyTokens.textStyle9,
        letterSpacing = TypographyTokens.letterSpacing9,
        lineHeight = TypographyTokens.lineHeight9
    )

    /**
     * Set 10 starts the body group; bodyLargeEmphasized takes set 25.
     */
    public val bodyLarge: TextStyleSet = DefaultStyles.defaultTextStyle.copy(
        fontSize = TypographyTokens.fontSize10,
        fontFamily = TypographyTokens.shape10,
        fontWeight = TypographyTokens.textStyle10,
        letterSpacing = TypographyTokens.letterSpacing10,
        lineHeight = TypographyTokens.lineHeight10
    )

    /**
     * Set 11; its emphasized form is built from set 26.
     */
    public val bodyMedium: TextStyleSet = DefaultStyles.defaultTextStyle.copy(
        fontSize = TypographyTokens.fontSize11,
        fontFamily = TypographyTokens.shape11,
        fontWeight = TypographyTokens.textStyle11,
        letterSpacing = TypographyTokens.letterSpacing11,
        lineHeight = TypographyTokens.lineHeight11
    )

    /**
     * Set 12, the smallest body role, with its emphasized twin at 27.
     */
    public val bodySmall: TextStyleSet = DefaultStyles.defaultTextStyle.copy(
        fontSize = TypographyTokens.fontSize12,
        fontFamily = TypographyTokens.shape12,
        fontWeight = TypographyTokens.textStyle12,
        letterSpacing = TypographyTokens.letterSpacing12,
        lineHeight = TypographyTokens.lineHeight12
    )

    /**
     * Set 13 begins the label group; labelLargeEmphasized uses 28.
     */
    public val labelLarge: TextStyleSet = DefaultStyles.defaultTextStyle.copy(
        fontSize = TypographyTokens.fontSize13,
        fontFamily = TypographyTokens.shape13,
        fontWeight = TypographyTokens.textStyle13,
        letterSpacing = TypographyTokens.letterSpacing13,
        lineHeight = TypographyTokens.lineHeight13
    )

    /**
     * Set 14, with its emphasized form at 29.
     */
    public val labelMedium: TextStyleSet = DefaultStyles.defaultTextStyle.copy(
        fontSize = TypographyTokens.fontSize14,
        fontFamily = TypographyTokens.shape14,
        fontWeight = TypographyTokens.textStyle14,
        letterSpacing = TypographyTokens.letterSpacing14,
        lineHeight = TypographyTokens.lineHeight14
    )

    /**
     * Set 15, the last and highest-numbered base style; its emphasized twin sits at 30.
     */
    public val labelSmall: TextStyleSet = DefaultStyles.defaultTextStyle.copy(
        fontSize = TypographyTokens.fontSize15,
        fontFamily = TypographyTokens.shape15,
        fontWeight = TypographyTokens.textStyle15,
        letterSpacing = TypographyTokens.letterSpacing15,
        lineHeight = TypographyTokens.lineHeight15
    )

    /**
     * The first emphasized style uses set 16, which is displayLarge's set 1 shifted by 15.
     */
    public val displayLargeEmphasized: TextStyleSet = DefaultStyles.defaultTextStyle.copy(
        fontSize = TypographyTokens.fontSize16,
        fontFamily = TypographyTokens.shape16,
        fontWeight = TypographyTokens.textStyle16,
        letterSpacing = TypographyTokens.letterSpacing16,
        lineHeight = TypographyTokens.lineHeight16
    )

    /**
     * Set 17, that is 2 + 15, the emphasized form of displayMedium.
     */
    public val displayMediumEmphasized: TextStyleSet = DefaultStyles.defaultTextStyle.copy(
        fontSize = TypographyTokens.fontSize17,
        fontFamily = TypographyTokens.shape17,
        fontWeight = TypographyTokens.textStyle17,
        letterSpacing = TypographyTokens.letterSpacing17,
        lineHeight = TypographyTokens.lineHeight17
    )

    /**
     * Set 18, the emphasized displaySmall, from 3 + 15.
     */
    public val displaySmallEmphasized: TextStyleSet = DefaultStyles.defaultTextStyle.copy(
        fontSize = TypographyTokens.fontSize18,
        fontFamily = TypographyTokens.shape18,
        fontWeight = TypographyTokens.textStyle18,
        letterSpacing = TypographyTokens.letterSpacing18,
        lineHeight = TypographyTokens.lineHeight18
    )

    /**
     * Set 19, 4 + 15, where the emphasized headline styles start.
     */
    public val headlineLargeEmphasized: TextStyleSet = DefaultStyles.defaultTextStyle.copy(
        fontSize = TypographyTokens.fontSize19,
        fontFamily = TypographyTokens.shape19,
        fontWeight = TypographyTokens.textStyle19,
        letterSpacing = TypographyTokens.letterSpacing19,
        lineHeight = TypographyTokens.lineHeight19
    )

    /**
     * Set 20, paired with headlineMedium's set 5.
     */
    public val headlineMediumEmphasized: TextStyleSet = DefaultStyles.defaultTextStyle.copy(
        fontSize = TypographyTokens.fontSize20,
        fontFamily = TypographyTokens.shape20,
        fontWeight = TypographyTokens.textStyle20,
        letterSpacing = TypographyTokens.letterSpacing20,
        lineHeight = TypographyTokens.lineHeight20
    )

    /**
     * Set 21, paired with headlineSmall's set 6.
     */
    public val headlineSmallEmphasized: TextStyleSet = DefaultStyles.defaultTextStyle.copy(
        fontSize = TypographyTokens.fontSize21,
        fontFamily = TypographyTokens.shape21,
        fontWeight = TypographyTokens.textStyle21,
        letterSpacing = TypographyTokens.letterSpacing21,
        lineHeight = TypographyTokens.lineHeight21
    )

    /**
     * Set 22, the emphasized titleLarge, shifted by the same 15 from set 7.
     */
    public val titleLargeEmphasized: TextStyleSet = DefaultStyles.defaultTextStyle.copy(
        fontSize = TypographyTokens.fontSize22,
        fontFamily = TypographyTokens.shape22,
        fontWeight = TypographyTokens.textStyle22,
        letterSpacing = TypographyTokens.letterSpacing22,
        lineHeight = TypographyTokens.lineHeight22
    )

    /**
     * Set 23, derived from titleMedium's 8.
     */
    public val titleMediumEmphasized: TextStyleSet = DefaultStyles.defaultTextStyle.copy(
        fontSize = TypographyTokens.fontSize23,
        fontFamily = TypographyTokens.shape23,
        fontWeight = TypographyTokens.textStyle23,
        letterSpacing = TypographyTokens.letterSpacing23,
        lineHeight = TypographyTokens.lineHeight23
    )

    /**
     * Set 24, derived from titleSmall's 9.
     */
    public val titleSmallEmphasized: TextStyleSet = DefaultStyles.defaultTextStyle.copy(
        fontSize = TypographyTokens.fontSize24,
        fontFamily = TypographyTokens.shape24,
        fontWeight = TypographyTokens.textStyle24,
        letterSpacing = TypographyTokens.letterSpacing24,
        lineHeight = TypographyTokens.lineHeight24
    )

    /**
     * Set 25, where the emphasized body styles start, from bodyLarge's 10.
     */
    public val bodyLargeEmphasized: TextStyleSet = DefaultStyles.defaultTextStyle.copy(
        fontSize = TypographyTokens.fontSize25,
        fontFamily = TypographyTokens.shape25,
        fontWeight = TypographyTokens.textStyle25,
        letterSpacing = TypographyTokens.letterSpacing25,
        lineHeight = TypographyTokens.lineHeight25
    )

    /**
     * Set 26, from bodyMedium's 11.
     */
    public val bodyMediumEmphasized: TextStyleSet = DefaultStyles.defaultTextStyle.copy(
        fontSize = TypographyTokens.fontSize26,
        fontFamily = TypographyTokens.shape26,
        fontWeight = TypographyTokens.textStyle26,
        letterSpacing = TypographyTokens.letterSpacing26,
        lineHeight = TypographyTokens.lineHeight26
    )

    /**
     * Set 27, from bodySmall's 12.
     */
    public val bodySmallEmphasized: TextStyleSet = DefaultStyles.defaultTextStyle.copy(
        fontSize = TypographyTokens.fontSize27,
        fontFamily = TypographyTokens.shape27,
        fontWeight = TypographyTokens.textStyle27,
        letterSpacing = TypographyTokens.letterSpacing27,
        lineHeight = TypographyTokens.lineHeight27
    )

    /**
     * Set 28, where the emphasized label styles start, from 13.
     */
    public val labelLargeEmphasized: TextStyleSet = DefaultStyles.defaultTextStyle.copy(
        fontSize = TypographyTokens.fontSize28,
        fontFamily = TypographyTokens.shape28,
        fontWeight = TypographyTokens.textStyle28,
        letterSpacing = TypographyTokens.letterSpacing28,
        lineHeight = TypographyTokens.lineHeight28
    )

    /**
     * Set 29, from labelMedium's 14.
     */
    public val labelMediumEmphasized: TextStyleSet = DefaultStyles.defaultTextStyle.copy(
        fontSize = TypographyTokens.fontSize29,
        fontFamily = TypographyTokens.shape29,
        fontWeight = TypographyTokens.textStyle29,
        letterSpacing = TypographyTokens.letterSpacing29,
        lineHeight = TypographyTokens.lineHeight29
    )

    /**
     * Set 30, which is 15 + 15; as the last declared value it is also the last one computed when
     * the object initializes.
     */
    public val labelSmallEmphasized: TextStyleSet = DefaultStyles.defaultTextStyle.copy(
        fontSize = TypographyTokens.fontSize30,
        fontFamily = TypographyTokens.shape30,
        fontWeight = TypographyTokens.textStyle30,
        letterSpacing = TypographyTokens.letterSpacing30,
        lineHeight = TypographyTokens.lineHeight30
    )
}
