/*
 * Backs the table number form: the entered text, its error, a maximum length starting at 3, and
 * the allowed table range from a use case. isFormValid merges the input and the error. It becomes
 * true only when there is no error and the input is not blank, and each source updates it only
 * after the other has emitted at least once. validateTableNumber maps a trimmed text and a range
 * to an error message or null.
 */
package unnamed
import ru.ralnotra.android.common.util.LifecycleViewModel
import ru.ralnotra.android.domain.monopoly.GetConfigUseCase

import ru.ralnotra.android.analytics.coupling.ScreenModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.ui.ResourceString

/**
 * ViewModel экрана ввода номера стола.
 */
class TableInputViewModel(
    tableRangeUseCase: ObserveTableRangeUseCase,
    private val mergerRepositoryUseCase: MergerRepositoryUseCase,
    private val getConfigUseCase: GetConfigUseCase,
    private val navigator: Navigator,
    private val analyticsManager: AnalyticsManager
) : LifecycleViewModel(), ScreenModel {

    /**
     * Must be assigned before it is first read; reading it earlier throws.
     */
    lateinit var inputState: TableInputState

    var isInputHandled: Boolean = false

    private val screenAnalytics: ScreenViewMAIGEvent = ScreenViewMAIGEvent(analyticsManager, "TableInput")

    override fun getLogParams(): Map<String, Any>? = null
    override fun clearLog() = screenAnalytics.clearLog()
    override fun getTag() = screenAnalytics.tag


    /**
     * Диапазон допустимых значений номеров столов.
     */
    val tableRange: LiveData<IntRange?> = (tableRangeUseCase.observeTableRange().switchMap(TableRangeSource(this, 4))).map(TableRangeMapper(1))


    /**
     * Номер стола.
     */
    val tableNumberInput = MutableLiveData<String?>(null)

    /**
     * Ошибка номера стола.
     */
    val tableNumberError = MutableLiveData<ResourceString?>(null)

    /**
     * Данные формы валидны.
     */
    val isFormValid = MediatorLiveData<Boolean>()

    /**
     * Максимальная длина поля ввода.
     */
    val maxLength = MutableLiveData(3)



    /**
     * Both counters start at -1, so a watcher skips writing until the other source has emitted.
     * Example: input emits first, so the input counter goes to 0 while the error counter stays -1
     * and nothing is written. When the error emits next, its counter goes to 0, the input counter
     * is 0 or more, and isFormValid gets set.
     */
    init {
        val inputCounter = IntHolder().apply { value = -1 }  // счетчик вызовов поля ввода
        val errorCounter = IntHolder().apply { value = -1 }  // счетчик вызовов сообщения об ошибке
        isFormValid.addSource(tableNumberInput, TableInputSourceObserver(TableInputErrorWatcher(inputCounter, errorCounter, isFormValid, tableNumberError)))
        isFormValid.addSource(tableNumberError, TableInputSourceObserver(TableInputValueWatcher(errorCounter, inputCounter, isFormValid, tableNumberInput)))
        // Observing with the model itself as owner keeps the switchMap/map chain of tableRange
        // active even when no view observes it.
        tableRange.observe(this, NoOpObserver())
    }

    companion object {
        /**
         * Проверяет корректность номера стола.
         */
        @JvmStatic
        fun validateTableNumber(trim: String, rm: IntRange?): ResourceString? {
            // Text that is not a plain integer, including blank text, gives null here.
            val num = trim.toIntOrNull()
            return when {
                // Если диапазон задан, номер должен быть в пределах диапазона.
                rm != null -> if (num == null || num !in rm) {
                    // The message gets the range's first and last as arguments. Example: with
                    // range 1..50, "51" or "abc" yields this error and "7" yields null.
                    with(rm) { ResourceString(R.string.feature_ordering_pick_up_at_table_input_error, arrayOf<Any>(first, last)) }
                } else null
                // Checked only when no range is given; with a range, blank text gets the range
                // error instead.
                trim.isBlank() -> ResourceString(R.string.common_ui_field_cannot_stay_empty, null)
                num == null -> ResourceString(R.string.common_ui_field_incorrect, null)
                else -> null
            }
        }
    }

    /**
     * Runs on each input change: it counts itself and, once the error source has emitted, sets
     * isFormValid. The value is true only when the current error is null and the text is not
     * blank. Example: no error with "12" gives true; no error with "  " gives false.
     */
    class TableInputErrorWatcher(
        val ownCounter: IntHolder,
        val otherCounter: IntHolder,
        val callMerge: MediatorLiveData<Boolean>,
        private val tableNumberError: MutableLiveData<ResourceString?>
    ) : Function1<String?, Unit> {
        override fun invoke(t: String?) {
            ownCounter.value = ownCounter.value + 1
            if (otherCounter.value >= 0) {
                val value = tableNumberError.value
                var flag = false
                if (value == null && t != null) {
                    flag = !t.isBlank()
                }
                callMerge.value = flag
            }
        }
    }

    /**
     * Mirror of the input watcher for error changes: it is true only for a null error while the
     * current input is non-blank.
     */
    class TableInputValueWatcher(
        val ownCounter: IntHolder,
        val otherCounter: IntHolder,
        val callMerge: MediatorLiveData<Boolean>,
        private val tableNumberInput: MutableLiveData<String?>
    ) : Function1<ResourceString?, Unit> {
        override fun invoke(arg: ResourceString?) {
            ownCounter.value = ownCounter.value + 1
            if (otherCounter.value >= 0) {
                val value = tableNumberInput.value
                var flag = false
                if (arg == null && value != null) {
                    flag = !value.isBlank()
                }
                callMerge.value = flag
            }
        }
    }
}
