/*
 * Stores the app_status of each successful name-auth result in model.successStatus and, unless
 * type is 5, navigates by that status: three statuses open the auth result page with different
 * returnResult values, and one opens the authentication screen. Non-success states change nothing.
 */
package cn.lornenor.me.viewmodel

import cn.lornenor.base.bean.NameAuthResult
import cn.lornenor.base.net.State

import com.alibaba.android.arouter.launcher.ARouter

import kotlinx.coroutines.flow.FlowCollector

internal class NameAuthResultCollector(private val model: MeViewModel, private val type: Int?) :
    FlowCollector<State<NameAuthResult>> {

    override suspend fun emit(value: State<NameAuthResult>) {
        if (value is State.Success) {
            model.successStatus.value = value.data?.app_status
            // A null type counts as not 5, so navigation happens unless the caller passes exactly
            // 5.
            if (type == null || type != 5)
                // Null data or an unlisted status falls to else and navigates nowhere, though
                // successStatus is already set.
                when (value.data?.app_status) {
                    // Status 2 maps to returnResult 3, 0 to 1 and 1 to 2; each passes reason as
                    // failStr with examineType 1.
                    2 -> {
                        ARouter.getInstance().build("/moduleMe/AuthResultPage")
                            .withString("failStr", value.data?.reason)
                            .withInt("examineType", 1)
                            .withInt("returnResult", 3)
                            .navigation()

                    }

                    0 -> {
                        ARouter.getInstance().build("/moduleMe/AuthResultPage")
                            .withString("failStr", value.data?.reason)
                            .withInt("examineType", 1)
                            .withInt("returnResult", 1)
                            .navigation()
                    }

                    1 -> {
                        ARouter.getInstance().build("/moduleMe/AuthResultPage")
                            .withString("failStr", value.data?.reason)
                            .withInt("examineType", 1)
                            .withInt("returnResult", 2)
                            .navigation()
                    }

                    3 -> {
                        ARouter.getInstance().build("/moduleMe/AuthenticationActivity").withString("from", "我的页面").navigation()
                    }

                    else -> {}
                }
        }
    }

}
