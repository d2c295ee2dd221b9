/*
 * Shows an onboarding pager inside a drag-dismissable fragment, starting on a single type-selector
 * page. Choosing a type replaces the adapter items with the selector followed by that type's
 * pages, then scrolls to page 1. While the pager moves between pages 0 and 1, the scroll callback
 * fades and shifts the page indicator, back button, decoration images and action button. The page
 * transformer shifts page content only while `currentPageStrict` is 0. The action button and taps
 * on the right or left half of the pager step through the pages, and stepping past the last page
 * calls `navigator.goBack()`. Settling back on page 0 after a scroll trims the items back to the
 * selector alone.
 */
package ru.ralnotra.android.feature.ordering.delivery.onboarding

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.GestureDetectorCompat
import androidx.viewpager2.widget.ViewPager2
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.NavigatorProvider
import ru.ralnotra.android.common.coupling.viewBinding
import ru.ralnotra.android.common.ui.getLastAdapterPosition
import ru.ralnotra.android.common.ui.getRecyclerView
import ru.ralnotra.android.common.ui.fragments.DragDismissFragment
import ru.ralnotra.android.common.ui.widget.multitouch.AreaClickOnGestureListener
import ru.ralnotra.android.feature.ordering.delivery.onboarding.databinding.FeatureMopDeliveryOnboardingBaseBinding
import ru.ralnotra.android.feature.ordering.delivery.onboarding.list.onboardingPageAdapterDelegate
import ru.ralnotra.android.feature.ordering.delivery.onboarding.list.onboardingSelectorAdapterDelegate
import ru.ralnotra.android.feature.ordering.delivery.onboarding.model.OnboardingPage
import ru.ralnotra.android.feature.ordering.delivery.onboarding.model.OnboardingSelectionPage

/**
 * Multiplied by the page transformer's position, so a neighbour page at position 0.5 moves its
 * image 72.5dp; converted to pixels once in onViewCreated.
 */
private const val CONTENT_IMAGE_SHIFT_DELTA_DP = 145f

/**
 * Сдвиг элементов при скроллинге, dp
 */
private const val PAGE_INDICATOR_SHIFT_DELTA_DP = -16f
/**
 * Horizontal shift of title and description per unit of page position, paired with a fade (alpha =
 * 1 - position).
 */
private const val CONTENT_TITLES_SHIFT_DELTA_DP = 110f
/**
 * Scaled by 1 - positionOffset, so the front overlay and action button sit 160dp down on the
 * selector and reach 0 once page 1 settles.
 */
private const val FRONT_DECORATION_SHIFT_DELTA_DP = 160f
/**
 * Back layer shift, scaled the same way as the front overlay but shorter, while its alpha follows
 * positionOffset.
 */
private const val BACK_DECORATION_SHIFT_DELTA_DP = 64f

/**
 * Adapter items are replaced wholesale, so the whole data set is re-notified instead of using
 * ranged notifications.
 */
@SuppressLint("NotifyDataSetChanged")
class MopDeliveryOnboardingFragment : DragDismissFragment() {
    /**
     * Binds the view returned by createContentView; requireNotNull throws if contentView is null
     * when the binding is first read.
     */
    private val binding by viewBinding { FeatureMopDeliveryOnboardingBaseBinding.bind(requireNotNull(contentView)) }
    private val navigatorInjector = NavigatorInjector()

    /**
     * Навигатор ищется у родительского фрагмента или активити и кэшируется
     */
    private val navigator: MopDeliveryOnboardingNavigator
        get() {
            // Returns the cached navigator after the first successful lookup.
            navigatorInjector.navigator?.let { return it as MopDeliveryOnboardingNavigator }
            // The parent fragment is asked first and the activity second; if neither implements
            // NavigatorProvider, the lookup fails with a RuntimeException.
            val provider = parentFragment as? NavigatorProvider
                ?: activity as? NavigatorProvider
                ?: throw RuntimeException("Could not find NavigatorProvider for $this.")
            val navigator = provider.getNavigator(MopDeliveryOnboardingNavigator::class.java)
            // A provider result of the wrong type raises an exception naming both classes, while a
            // null result passes this check.
            if (navigator !is MopDeliveryOnboardingNavigator && navigator != null) {
                throw RuntimeException(
                    navigator.javaClass.canonicalName + " does not implement " +
                        MopDeliveryOnboardingNavigator::class.java.canonicalName
                )
            }
            // Cached so later reads skip the provider lookup.
            navigatorInjector.navigator = navigator
            return navigator as MopDeliveryOnboardingNavigator
        }

    /**
     * Every helper goes through this accessor, so it throws instead of silently skipping work when
     * binding is null.
     */
    private val requiredBinding
        get() = requireNotNull(binding)

    /**
     * Актуальная страница. Предназначено для смены контента по странице, а не по смещению (prev/next)
     * Все анимации привязаны к сдвигу между двумя страницами (positionOffset).
     * Если в pager.currentItem лежит страница 0, то неизвестно к какому ее соседству (на странице 0 меняется один контент),
     * а используем это свойство и знаем точно ее
     */
    private var currentPageStrict: Int = 0

    /**
     * Адаптер для списка [OnboardingPage]
     * Первая страница - это селектор, вторая страница - это начало онбординга
     */
    private val pagesAdapter = ListDelegationAdapter(
        onboardingPageAdapterDelegate(),
        onboardingSelectorAdapterDelegate { type ->
            val pages = type.getPages()
            // The selector reports the chosen type, and its page list is loaded behind the
            // selector.
            jumpToOnboarding(pages = pages)
        }
    )

    /**
     * The inflated layout becomes contentView, which the lazy binding binds to.
     */
    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.feature_mop_delivery_onboarding_base, container, false)

    /**
     * Перейти к странице выбора типа онбординга в очень сжатые сроки
     */
    private fun jumpToSelector() {
        // Leaves only the selector, so the pager and indicator shrink to one page. This runs at
        // startup and whenever the pager settles back on page 0 after a scroll.
        pagesAdapter.items = listOf(OnboardingSelectionPage)
        // A single full notify is enough because the pager's count can drop, for example from 12
        // to 1.
        pagesAdapter.notifyDataSetChanged()
        // No smooth scroll, so the change to page 0 is immediate.
        requiredBinding.pager.setCurrentItem(0, false)
    }

    /**
     * Вернуться к выбору типа онбординга плавно
     */
    private fun rollBackToSelector() {
        // Only scrolls smoothly; the onboarding pages stay loaded until onPageScrolled sees the
        // pager settle on 0 and calls jumpToSelector.
        requiredBinding.pager.setCurrentItem(0)
    }

    /**
     * Перейти к странице [OnboardingType] в очень сжатые сроки
     * @param pages страницы для перехода
     */
    private fun jumpToOnboarding(pages: List<OnboardingPage>) {
        // The selector stays at index 0, so the first onboarding page lands at index 1. For
        // example, MOP gives 1 + 11 = 12 items. listOf<Any> is needed because the items mix types.
        pagesAdapter.items = listOf<Any>(OnboardingSelectionPage) + pages
        pagesAdapter.notifyDataSetChanged()
        // The smooth scroll drives onPageScrolled across the 0 to 1 range, which animates the
        // decorations in.
        requiredBinding.pager.setCurrentItem(1)
    }

    /**
     * Анимировать переход к следующей (по индексу) странице онбординга.
     * Эвент завершения онбординга сообщается в [MopDeliveryOnboardingNavigator]
     */
    private fun advanceOnboarding() {
        val pager = requiredBinding.pager
        // With DELIVERY loaded (6 items), index 5 is last and the button closes. With only the
        // selector loaded (1 item), index 0 is also last, so the button closes there too.
        if (pager.currentItem == pagesAdapter.itemCount - 1) {
            navigator.goBack()
        } else {
            pager.setCurrentItem(pager.currentItem + 1)
        }
    }

    /**
     * Converts dp to pixels using the current display density.
     */
    private fun Float.dpToPixels() =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, resources.displayMetrics)

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The pixel values are computed once and captured by the callbacks below.
        val pageIndicatorShiftPx = PAGE_INDICATOR_SHIFT_DELTA_DP.dpToPixels()
        val backDecorShiftPx = BACK_DECORATION_SHIFT_DELTA_DP.dpToPixels()
        val frontDecorShiftPx = FRONT_DECORATION_SHIFT_DELTA_DP.dpToPixels()
        val contentImageShiftPx = CONTENT_IMAGE_SHIFT_DELTA_DP.dpToPixels()
        val contentTitlesShiftPx = CONTENT_TITLES_SHIFT_DELTA_DP.dpToPixels()
        val binding = requiredBinding

        binding.btnAction.setOnClickListener {
            advanceOnboarding()
        }
        binding.btnClose.setOnClickListener {
            navigator.goBack()
        }
        binding.btnBack.setOnClickListener {
            rollBackToSelector()
        }
        // The adapter is attached before the page callback and the indicator, which both read
        // pagesAdapter.itemCount or the pager.
        binding.pager.adapter = pagesAdapter
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Holds the positionOffsetPixels value from the previous callback, not a fraction.
            private var prevPositionOffset = 0

            /**
             * На последней странице кнопка завершает онбординг
             */
            override fun onPageSelected(position: Int) {
                // For example, with 6 items, selecting position 5 shows the "done" label and any
                // other position shows "next".
                val isLastPage = position == pagesAdapter.itemCount - 1
                val btnLabelRes =
                    if (isLastPage) R.string.feature_mop_delivery_onboarding_action_done else R.string.feature_mop_delivery_onboarding_action_next
                binding.btnAction.text = getString(btnLabelRes)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                /**
                 * Актуальная страница обновляется динамически
                 */
                currentPageStrict = position

                /**
                 * Между нулевой и первой страницей
                 */
                if (position == 0) {
                    /**
                     * При возврате с онбординга к селектору через анимацию - прыгаем без анимации
                     */
                    if (positionOffsetPixels == 0 && prevPositionOffset > 0) {
                        // On page 0, an offset that just fell from positive to 0 means the pager
                        // has settled on the selector after a scroll back, so the onboarding pages
                        // are dropped.
                        jumpToSelector()
                    }

                    // progress is 1 on the selector and 0 on page 1. For example, offset 0.25
                    // gives indicator alpha 0.25 and translationY 0.75 × -16dp = -12dp.
                    val progress = 1f - positionOffset
                    binding.pageIndicator.alpha = positionOffset
                    binding.pageIndicator.translationY = progress * pageIndicatorShiftPx
                    // The back button copies the indicator's alpha and offset, so both appear
                    // together.
                    binding.btnBack.alpha = binding.pageIndicator.alpha
                    binding.btnBack.translationY = binding.pageIndicator.translationY
                    binding.imageBackLayer.alpha = positionOffset
                    binding.imageBackLayer.translationY = progress * backDecorShiftPx
                    // The front overlay only moves; it does not fade, unlike the back layer.
                    binding.imageFrontOverlay.translationY = progress * frontDecorShiftPx
                    // The action button follows the front overlay's offset.
                    binding.btnAction.translationY = binding.imageFrontOverlay.translationY
                }
                // Saved at the end so the next callback can detect a fall to zero.
                prevPositionOffset = positionOffsetPixels
            }
        })
        /**
         * Анимация для каждой страницы (если она есть)
         */
        binding.pager.setPageTransformer { page, position ->
            page.findViewById<View>(R.id.ivImage)?.translationY =
                if (currentPageStrict == 0) position * contentImageShiftPx else 0f
            // While page 0 is current, a neighbour at position 1 has its title 110dp right and
            // fully transparent, and at position 0 it is in place and opaque. On other pages the
            // values are reset so a view moved earlier does not keep its offset.
            page.findViewById<View>(R.id.tvTitle)?.apply {
                if (currentPageStrict == 0) {
                    translationX = position * contentTitlesShiftPx
                    alpha = 1f - position
                } else {
                    translationX = 0f
                    alpha = 1f
                }
            }
            // The description uses the same shift and fade as the title.
            page.findViewById<View>(R.id.tvDescription)?.apply {
                if (currentPageStrict == 0) {
                    translationX = position * contentTitlesShiftPx
                    alpha = 1f - position
                } else {
                    translationX = 0f
                    alpha = 1f
                }
            }
        }
        // The indicator is bound after the adapter is set.
        binding.pageIndicator.setViewPager(binding.pager)
        binding.pageIndicator.setStartPagesCutoff(1)

        // Taps are detected on the pager's inner RecyclerView, which receives the touch events.
        val recycler = binding.pager.getRecyclerView()
        val areaOnClickListener = AreaClickOnGestureListener(
            recycler,
            {
                // Taps during settling are ignored so that repeated taps do not stack scrolls.
                // Stepping back from page 1 reaches the selector and triggers the trim in
                // onPageScrolled.
                if (binding.pager.scrollState != ViewPager2.SCROLL_STATE_SETTLING) {
                    binding.pager.setCurrentItem(binding.pager.currentItem - 1)
                }
            },
            {
                if (binding.pager.scrollState != ViewPager2.SCROLL_STATE_SETTLING) {
                    // At or past the last adapter position, a right-half tap closes the onboarding
                    // instead of advancing.
                    if (binding.pager.currentItem >= binding.pager.getLastAdapterPosition()) {
                        navigator.goBack()
                    } else {
                        binding.pager.setCurrentItem(binding.pager.currentItem + 1)
                    }
                }
            })
            .apply {
                // на 50% экрана child-вью принудительно не переключается, а выполняется поведение по умолчанию
                areaWidthPercent = 0.5f
            }
        // The detector turns recycler touches into left or right area taps.
        val gestureDetector = GestureDetectorCompat(requireContext(), areaOnClickListener)
        recycler.setOnTouchListener { _, event ->
            var result = gestureDetector.onTouchEvent(event)
            // The detector still sees every event, but on ACTION_DOWN the result is forced to
            // false on the selector and on the last page.
            if (event.action == MotionEvent.ACTION_DOWN) {
                // на селекторе и на последней странице касание не перехватывается
                if (binding.pager.currentItem == 0 || binding.pager.currentItem == binding.pager.getLastAdapterPosition()) {
                    // Returning false leaves the touch to the default handling, for example
                    // selector clicks or swipes.
                    result = false
                }
            }
            // True consumes the event so the recycler does not handle it as well.
            result
        }

        /**
         * Стартовая позиция - селектор
         */
        jumpToSelector()
    }
}
