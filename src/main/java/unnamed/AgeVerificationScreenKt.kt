/*
 * Renders the age check screen and its age-group form. AgeVerificationScreen fills the screen with
 * the primary background, puts a close button in PageIndicator's left slot and passes every
 * callback, the link and a remembered flag to AgeVerificationBody. AgeVerificationForm lays out a
 * title, a subtitle, three selectable age-group cards and a next button, stacked top to bottom in
 * a ConstraintLayout. Neither function stores the chosen group: it arrives as ageGroup, and a card
 * tap only reports the new value through onAgeGroupSelected, so the caller must pass it back in
 * before the cards or button change.
 */
package unnamed

import ru.ralnotra.android.common.ui.widget.PageIndicator

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.model.Link

/**
 * The caller owns ageGroup and the nullable link, and all five callbacks pass straight through to
 * AgeVerificationBody; onCloseClick is also wired to the close button.
 */
@Composable
internal fun AgeVerificationScreen(
    ageGroup: AgeGroup,
    link: Link?,
    onAgeGroupSelected: (AgeGroup) -> Unit,
    onMinorContinueClick: () -> Unit,
    onAdultContinueClick: () -> Unit,
    onCloseClick: () -> Unit,
) {
    // remember keeps this flag across recompositions, starting at false, and the MutableState
    // object itself is handed down so AgeVerificationBody reads the same instance each time.
    val showContent = remember {
        mutableStateOf(false)
    }
    PageIndicator(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = ColorResources.resolveColor(R.color.bg_primary),
                shape = RectangleShape,
            ),
        leftIcon = {
            CloseButtonContent(onCloseClick)
        },
        body = {
            AgeVerificationBody(
                ageGroup = ageGroup,
                onAgeGroupSelected = onAgeGroupSelected,
                onMinorContinueClick = onMinorContinueClick,
                link = link,
                onCloseClick = onCloseClick,
                onAdultContinueClick = onAdultContinueClick,
                showContent = showContent,
            )
        },
    )
}

/**
 * The caller's modifier is applied before the 16 offset horizontal padding, so its size
 * constraints frame the padded layout rather than the content.
 */
@Composable
internal fun AgeVerificationForm(
    modifier: Modifier,
    ageGroup: AgeGroup,
    onAgeGroupSelected: (AgeGroup) -> Unit,
    onAdultNext: () -> Unit,
    onMinorNext: () -> Unit,
) {
    ConstraintLayout(
        modifier = modifier.padding(
            horizontal = DimenResources.dimenToDp(resId = R.dimen.offset_16),
        ),
    ) {
        // The chain runs title, subtitle, then the three cards, each top linked to the previous
        // bottom, while the next button hangs from the parent bottom instead.
        val (titleContainer, subtitleContainer, age14Box, age18Box, age18msgBox, nextBtn) = createRefs()
        val offset16 = DimenResources.dimenToDp(resId = R.dimen.offset_16)
        val offset6 = DimenResources.dimenToDp(resId = R.dimen.offset_6)

        ScroungeCheckButtonParent.ConstraintScope(text = StringResources.getString(resId = R.string.feature_monopoly_age_verification_age), modifier = Modifier.fillMaxWidth().constrainAs(
            titleContainer,
        ) {
            top.linkTo(parent.top, margin = offset16)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }, textStyle = TextStyleSet.tastyGothicDemi)

        ScroungeCheckButtonParent.ConstraintScope(text = StringResources.getString(resId = R.string.feature_monopoly_age_verification_choose), modifier = Modifier.fillMaxWidth().constrainAs(
            subtitleContainer,
        ) {
            top.linkTo(titleContainer.bottom, margin = offset6)
        }, textStyle = TextStyleSet.bodyLarge)

        // Background comes before padding, so the rounded secondary colour covers the padded area
        // with the text 16 inside it; selected is true only for the card matching ageGroup, so
        // NONE leaves all three unselected.
        SelectableCard(modifier = Modifier.fillMaxWidth().background(
            color = ColorResources.resolveColor(R.color.bg_secondary),
            shape = CornerShapes.roundedCornerShape(DimenResources.dimenToDp(resId = R.dimen.offset_16)),
        ).padding(
            DimenResources.dimenToDp(resId = R.dimen.offset_16),
        ).constrainAs(
            age14Box,
        ) {
            top.linkTo(subtitleContainer.bottom, margin = offset16)
        }, selected = ageGroup == AgeGroup.BELOW_14, onClick = {
            onAgeGroupSelected(AgeGroup.BELOW_14)
        }, description = StringResources.getString(resId = R.string.feature_monopoly_age_verification_age_less))

        SelectableCard(modifier = Modifier.fillMaxWidth().background(
            color = ColorResources.resolveColor(R.color.bg_secondary),
            shape = CornerShapes.roundedCornerShape(DimenResources.dimenToDp(resId = R.dimen.offset_16)),
        ).padding(
            DimenResources.dimenToDp(resId = R.dimen.offset_16),
        ).constrainAs(
            age18Box,
        ) {
            top.linkTo(age14Box.bottom, margin = offset6)
        }, selected = ageGroup == AgeGroup.BETWEEN_14_AND_17, onClick = {
            onAgeGroupSelected(AgeGroup.BETWEEN_14_AND_17)
        }, description = StringResources.getString(resId = R.string.feature_monopoly_age_verification_age_between))

        SelectableCard(modifier = Modifier.fillMaxWidth().background(
            color = ColorResources.resolveColor(R.color.bg_secondary),
            shape = CornerShapes.roundedCornerShape(DimenResources.dimenToDp(resId = R.dimen.offset_16)),
        ).padding(
            DimenResources.dimenToDp(resId = R.dimen.offset_16),
        ).constrainAs(
            age18msgBox,
        ) {
            top.linkTo(age18Box.bottom, margin = offset6)
        }, selected = ageGroup == AgeGroup.MORE_THAN_18, onClick = {
            onAgeGroupSelected(AgeGroup.MORE_THAN_18)
        }, description = StringResources.getString(resId = R.string.feature_monopoly_age_verification_okay))

        // Enabled only once an age group has been picked
        NextButtonBar(modifier = Modifier.constrainAs(
            nextBtn,
        ) {
            // Pinned 32dp above the parent bottom and, with fillToConstraints, stretched between
            // parent start and end instead of wrapping its content.
            bottom.linkTo(parent.bottom, margin = 32.dp)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            width = Dimension.fillToConstraints
        }, nextStringResId = R.string.feature_monopoly_age_verification_choose_next, onNextClick = {
            if (ageGroup == AgeGroup.MORE_THAN_18) {
                onAdultNext()
            } else {
                onMinorNext()
            }
        }, enabled = ageGroup != AgeGroup.NONE)
    }
}
