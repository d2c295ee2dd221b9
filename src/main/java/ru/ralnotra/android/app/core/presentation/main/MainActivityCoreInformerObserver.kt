/*
 * Reacts to an informer JSON string: it parses the string with Gson, maps its type number to
 * EnterInformerType, and shows either a modal informer dialog or a blocking screen in
 * rootContainer. After it handles a string, it removes every observer of the live data that the
 * core owns, so it acts only once. Invalid JSON also clears the stored informer data.
 */
package ru.ralnotra.android.app.core.presentation.main

import androidx.lifecycle.LiveData
import com.google.gson.GsonBuilder
import ru.ralnotra.android.app.core.R
import ru.ralnotra.android.common.model.informers.EnterInformer
import ru.ralnotra.android.feature.enterinformer.EnterInformerBlockFragment
import ru.ralnotra.android.feature.enterinformer.EnterInformerFragment

internal class MainActivityCoreInformerObserver(
    private val informerLiveData: LiveData<String>,
    private val core: MainActivityCore
) : (String?) -> Unit {

    override fun invoke(informerStr: String?) {
        // Null or empty values are ignored, and the observer stays attached.
        if (informerStr.isNullOrEmpty()) return
        val gson = GsonBuilder().create()
        // Проверка json на валидность

        val parsedEnterInformer = try {
            gson.fromJson(informerStr, EnterInformer::class.java)
        } catch (e: Exception) {
            informerLiveData.removeObservers(core)
            core.viewModel.userInformerUseCase.clearData()
            return
        }

        // Проверка на тип информера
        val type = try {
            // An out-of-range type, such as 3 with three entries, throws here and detaches the
            // observer without clearing the data.
            EnterInformerType.entries[parsedEnterInformer.type]
        } catch (e: Exception) {
            informerLiveData.removeObservers(core)
            return
        }
        val informerFragment = core.supportFragmentManager
            .findFragmentByTag(EnterInformerFragment::class.java.simpleName)
        val isInformerShow =
            (informerFragment as? EnterInformerFragment)?.dialog?.isShowing
        when (type) {
            EnterInformerType.NONE -> Unit
            EnterInformerType.MODALWINDOW -> {
                // A null value means no informer dialog exists; the modal is shown unless one is
                // already visible, so it is never stacked twice.
                if (isInformerShow == null || !isInformerShow) {
                    // Модалка диалог
                    core.mainNavigator.showEnterInformerNotification(
                        fragment = EnterInformerFragment.newInstance(informerStr)
                    )
                }
            }

            EnterInformerType.BLOCK -> {
                // A visible modal is dismissed before the block screen replaces the root container
                // content.
                if (isInformerShow == true) {
                    (informerFragment as? EnterInformerFragment)?.dismiss()
                }
                //Экран блок
                val informerFr = EnterInformerBlockFragment.newInstance(informerStr)
                core.supportFragmentManager.beginTransaction()
                    .replace(R.id.rootContainer, informerFr).commit()
            }
        }
        informerLiveData.removeObservers(core)
    }

}
