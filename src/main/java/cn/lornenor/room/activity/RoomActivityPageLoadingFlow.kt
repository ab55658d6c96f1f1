/*
 * Shows the room loading overlay or fades it out as the view model's page-loading flow emits true
 * or false.
 */
package cn.lornenor.room.activity

import android.view.View
import cn.lornenor.base.utils.ImageLoader

internal suspend fun RoomActivity.collectPageLoadingFlow() {
    roomViewModel.pageLoadingFlow.collect {
        if (it) {
            mBinding.clLoading.visibility = View.VISIBLE
            mBinding.ivBg.visibility = View.INVISIBLE
            // The blurred cover is loaded only when a cover exists.
            if (roomCover.isNullOrEmpty().not()) {
                ImageLoader.loadBlurImage(roomCover, mBinding.ivBgLoading)
            }
        } else {
            mBinding.ivBg.visibility = View.VISIBLE
            mBinding.clLoading.animate().alpha(0f).setDuration(300)
                .withEndAction {
                    mBinding.clLoading.visibility = View.GONE
                    // Resetting alpha lets the overlay appear opaque the next time loading is
                    // shown.
                    mBinding.clLoading.alpha = 1f
                }
        }
    }
}
