package cn.lornenor.me.fragment

import cn.lornenor.me.dialog.GiftInfoDialog

/**
 * The three display slots offered by the gift detail dialog: the chosen gift is put on slot 1, 2
 * or 3 of the wall.
 */
class GiftInfoCallback(private val fragment: GiftWallBookFragment) : GiftInfoDialog.OnCallBack {
    override fun onOne(gift_id: String) {
        fragment.viewModel.setGiftDisplayPosition(gift_id, 1)
    }

    override fun onTwo(gift_id: String) {
        fragment.viewModel.setGiftDisplayPosition(gift_id, 2)
    }

    override fun onThree(gift_id: String) {
        fragment.viewModel.setGiftDisplayPosition(gift_id, 3)
    }
}
