package cn.lornenor.dynamic.fragment

import cn.lornenor.base.bean.Dynamic
import cn.lornenor.dynamic.dialog.DynamicDetailsDialog
import com.alibaba.android.arouter.launcher.ARouter

class DynamicMoreClickListener( private val dynamic : Dynamic?) : DynamicDetailsDialog.OnListener{
    override fun addListener() {
        // If dynamic or its user_id is null, the literal string "null" is sent as userId.
        ARouter.getInstance().build("/moduleNews/ChatReportActivity")
            .withString("userId", dynamic?.user_id.toString())
            .navigation()
    }

}
