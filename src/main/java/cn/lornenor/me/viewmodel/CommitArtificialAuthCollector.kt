/*
 * Reduces artificial-auth submit states to a result code or a toast: success sets
 * commitAuthSuccessCode to 20007, API errors are matched by code, other errors show a generic
 * toast, and loading is ignored.
 */
package cn.lornenor.me.viewmodel

import cn.lornenor.base.net.APIException
import cn.lornenor.base.net.State
import cn.lornenor.base.utils.CustomToast

import kotlinx.coroutines.flow.FlowCollector

class CommitArtificialAuthCollector(private val viewModel: MeViewModel) :
    FlowCollector<State<String>> {
    override suspend fun emit(value: State<String>) {
        if (value is State.Success) {
            viewModel.commitAuthSuccessCode.value = 20007
        } else if (value is State.Error) {
            if (value.e is APIException) {
                val exception = value.e as APIException
                if (exception.code == 20005) CustomToast.show("参数错误")
                // Codes 20007 and 20008 both set 20007, so observers see the same value as on
                // success; any API code other than the six checked does nothing.
                if (exception.code == 20007) viewModel.commitAuthSuccessCode.value = 20007
                if (exception.code == 20008) viewModel.commitAuthSuccessCode.value = 20007
                if (exception.code == 20009) CustomToast.show("请先绑定手机号")
                if (exception.code == 20010) CustomToast.show("短信验证码错误")
                if (exception.code == 90001) CustomToast.show("插入数据库失败")
            } else CustomToast.show("失败")
        }
    }
}
