/*
 * Bundles the Compose state behind a text field: selection mode, drag, focus, press and hover
 * flags, the visible rect and selection offsets. Most flags are mutableStateOf, so Compose readers
 * recompose when they change. Helper objects take this holder at construction, so it must be built
 * before them.
 */
package unnamed

import androidx.compose.ui.text.AnnotatedString

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.Dp

/**
 * A holder class for managing the state of a text field.
 */
class MapViewState(
  textLayoutResult: TextLayoutHolder?,
  internal val density: Density,
  internal val platform: PressCallback,
) {
  internal var textLayoutResult: TextLayoutHolder? = textLayoutResult

  internal lateinit var gestureState: SwitchableSink

  /**
   * The getter hides coordinates that are no longer attached, so callers get null rather than
   * stale layout coordinates.
   */
  internal var selectionSession: LayoutCoordinates? = null
    get() = field?.takeIf { it.isAttached }

  internal var parent: AnnotatedString? = null

  /**
   * Read-only views over the state holders below, so reads inside composition subscribe to
   * changes.
   */
  internal val selectionMode: SelectionMode get() = _selectionMode.value
  internal val isDragging: Boolean get() = _isDragging.value
  internal val visibleRect: ViewRecord? get() = _visibleRect.value

  internal val _isDragging = mutableStateOf(false)
  internal val _handleDragPosition = mutableStateOf(Dp(0f))
  private val _visibleRect = mutableStateOf<ViewRecord?>(null)
  private val _selectionMode = mutableStateOf(SelectionMode.None)
  internal val _isFocused = mutableStateOf(false)
  internal val _isPressed = mutableStateOf(false)
  internal val _isHoverered = mutableStateOf(false)
  internal val _isLongPressed = mutableStateOf(false)
  /**
   * A plain var, not Compose state, so changes here trigger no recomposition; it starts as true.
   */
  internal var _isScrollInProgress = true
  internal val _isInteractable = mutableStateOf(true)
  internal val _isScrollBarVisible = KeyboardActionHandler(platform)
  internal val _isMotionInterruptedByDrag = mutableStateOf(false)
  internal val _isVerticalTextLayout = mutableStateOf(false)
  /**
   * These helpers receive this holder while it is still being constructed, so they must not read
   * fields declared after them during their own setup.
   */
  internal val _placeholderPosition = EntranceObserver(this, 2)
  internal val _animateAllEventsObserver = CursorHandler(this, 2)
  internal val _isInsertText = MultiCallback(this, 4)
  internal var selectAllObserver: Function1<TextFieldValue, Unit> =
    SelectorFunction(1)
  internal val adaptiveRippleAnimator: Paint =
    PaintFactory.createPaint()

  internal var lastUpdateTime: Long = PackedColor.Unspecified
  private val _startOffset = mutableStateOf(TextRange.Zero)
  private val _endOffset = mutableStateOf(TextRange.Zero)

  /**
   * Starts with empty text and a zero-length selection, and stringChangesSinceLastEdit is seeded
   * with the same empty text and selection so both begin in agreement.
   */
  val textFieldState =
    TextFieldState().apply {
      val emptyText = CharSequenceTextDefaults.Empty
      val selection = TextRange.Zero
      val newValue = TextFieldValue(emptyText, selection, null)

      value = newValue
      stringChangesSinceLastEdit = SelectionCursor(
        emptyText,
        selection
      )
    }

  /**
   * Changes the end offset of the selection.
   */
  internal fun setEndOffset(v: Long) {
    // Wraps the packed Long in a TextRange and replaces the state value, which notifies Compose
    // readers.
    _endOffset.value = TextRange(v)
  }

  /**
   * Changes the start offset of the selection.
   */
  internal fun setStartOffset(v: Long) {
    _startOffset.value = TextRange(v)
  }
}
