/*
 * Supplies the start screen's charity block by mapping the charity state use case's LiveData into
 * results of CharityStartData. Only CharityState.Available becomes a success. Any other state, and
 * any result for which getOrNull yields no value, becomes the BlockUnavailable error. The order
 * and isForDataSource members place this source and match its data among the start screen's
 * sources.
 */
package ru.ralnotra.android.feature.start.charity

import androidx.lifecycle.LiveData
import androidx.lifecycle.map

import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.asError
import ru.ralnotra.android.common.model.asSuccess
import ru.ralnotra.android.common.model.charity.CharityState
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.domain_charity.GetCharityStateUseCase
import ru.ralnotra.android.feature.start.BlockUnavailable
import ru.ralnotra.android.feature.start.StartData
import ru.ralnotra.android.feature.start.StartDataSource
import ru.ralnotra.android.feature.start.StartDataSourceOrder

class CharityStartDataSource(
  private val getCharityStateUseCase: GetCharityStateUseCase
) : StartDataSource<StartData.CharityStartData> {

  override val order: StartDataSourceOrder = StartDataSourceOrder.CHARITY

  /**
   * forceRefresh is passed straight to the use case, and every emission is mapped on its own.
   */
  override fun getStartLiveData(forceRefresh: Boolean): LiveData<Result<StartData.CharityStartData>> =
    getCharityStateUseCase(forceRefresh).map { charityStateResult ->
      when (val charityState = charityStateResult.getOrNull()) {
        is CharityState.Available -> {
          // The item carries this source as well as the available state.
          StartData.CharityStartData(this, charityState).asSuccess()
        }
        else -> null
      } ?: BlockUnavailable.asError()
    }

  /**
   * Compares exact classes, so only CharityStartData itself matches, not any subclass.
   */
  override fun isForDataSource(clazz: Class<out StartData>) =
    clazz == StartData.CharityStartData::class.java

}
