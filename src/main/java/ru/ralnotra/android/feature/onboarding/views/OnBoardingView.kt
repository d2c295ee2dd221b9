/*
 * A ConstraintLayout page that shows a title, text, image and main button from resource ids, plus
 * an optional bottom text button. bindModel reads these values from an OnBoardingModel and passes
 * them to bindContent, which can also be called directly. Click handlers are set separately.
 */
package ru.ralnotra.android.feature.onboarding.views

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import kotlinx.android.synthetic.main.feature_onboarding_view.view.*
import ru.ralnotra.android.modules.onboarding.OnBoardingLayouts
import ru.ralnotra.android.modules.onboarding.model.OnBoardingModel

class OnBoardingView : ConstraintLayout {
    /**
     * The shorter constructors chain to the three-argument one, so the layout is inflated in one
     * place only.
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)
    constructor(
        context: Context,
        attributeSet: AttributeSet?,
        defStyle: Int
    ) : super(context, attributeSet, defStyle) {
        inflate(context, OnBoardingLayouts.feature_onboarding_view, this)
    }

    fun bindModel(model: OnBoardingModel) {
        bindContent(
            title = model.title(),
            text = model.text(),
            image = model.image(),
            buttonText = model.buttonText(),
            bottomButtonText = model.bottomButtonText()
        )
    }

    fun bindContent(
        title: Int,
        text: Int,
        image: Int,
        buttonText: Int,
        bottomButtonText: Int?
    ) {
        tvTitle.setText(title)
        tvText.setText(text)
        ivPicture.setImageResource(image)
        btYellow.setText(buttonText)
        // A null id hides the bottom button. Visibility is set on both branches, so a later call
        // with a non-null id shows it again.
        if (bottomButtonText == null) {
            tvBottomButton.visibility = GONE
        } else {
            tvBottomButton.setText(bottomButtonText)
            tvBottomButton.visibility = VISIBLE
        }
    }

    fun setOnContinueClick(block: () -> Unit) {
        btYellow.setOnClickListener { block.invoke() }
        // The whole view also takes the same handler, so a tap on the page outside other clickable
        // children continues too.
        setOnClickListener { block.invoke() }
    }

    fun setOnBottomClick(block: () -> Unit) {
        tvBottomButton.setOnClickListener { block.invoke() }
    }
}
