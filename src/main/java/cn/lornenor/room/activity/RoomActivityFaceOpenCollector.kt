/*
 * Opens the H5 real-login page with the URL from a successful face-open response. Loading and
 * error states do nothing, and null data passes a null url extra.
 */
package cn.lornenor.room.activity

import cn.lornenor.base.bean.FaceOpenResp
import cn.lornenor.base.net.State
import com.alibaba.android.arouter.launcher.ARouter
import kotlinx.coroutines.flow.FlowCollector

internal object RoomActivityFaceOpenCollector : FlowCollector<State<FaceOpenResp>> {
    override suspend fun emit(value: State<FaceOpenResp>) {
        if (value is State.Success<FaceOpenResp>) {
            ARouter.getInstance().build("/moduleBase/H5ActivityRealLogin")
                .withString("url", value.data?.url)
                .navigation()
        }
    }
}
