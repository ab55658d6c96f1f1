/*
 * Starts the cash-type and cash-log requests in the view model's scope and exposes each request's
 * states as a state flow the screen observes.
 */
package cn.lornenor.me.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.lornenor.base.bean.CashTypeModel
import cn.lornenor.base.bean.EarningsModel
import cn.lornenor.base.net.State
import cn.lornenor.base.net.base.BaseRepository
import cn.lornenor.base.utils.AppConfig
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class PaymentDetailsViewModel : ViewModel() {
    private val baseRepository: BaseRepository = BaseRepository()

    /**
     * 提现类型
     */
    val cashTypeSuccess = MutableStateFlow<State<List<CashTypeModel>>>(State.Loading(false))

    /**
     * 提现类型
     */
    fun cashType() {
        // Each call launches its own collection, so overlapping calls write to the same flow and
        // the last state written wins.
        viewModelScope.launch {
            baseRepository.cashType()
                    .collect(CashTypeCollector(this@PaymentDetailsViewModel))
        }
    }

    /**
     * Holds Loading(false) until getCashLog first runs; the collector then overwrites it with each
     * state the request emits.
     */
    val cashLogSuccess = MutableStateFlow<State<List<EarningsModel.EarningInfo>>>(State.Loading(false))

    /**
     * 获取提现记录
     */
    fun getCashLog(page: Int, change_type: Int) {
        viewModelScope.launch {
            // The token is read from AppConfig on every call, so a changed login is used by the
            // next request.
            baseRepository.getCashLog(AppConfig.getToken(), page, change_type, "")
                    .collect(CashLogCollector(this@PaymentDetailsViewModel))
        }
    }
}
