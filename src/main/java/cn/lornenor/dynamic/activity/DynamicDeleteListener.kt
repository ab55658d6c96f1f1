package cn.lornenor.dynamic.activity

import cn.lornenor.dynamic.dialog.DynamicDetailsDialog

/**
 * "Delete" on the own post's detail screen.
 */
class DynamicDeleteListener(private val activity: DynamicDetailsActivity) : DynamicDetailsDialog.OnListener {
    override fun addListener() {
        activity.viewModel.deleteDynamic(activity.id_2)
    }
}
