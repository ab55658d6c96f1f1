/*
 * Shows two privacy switches, room invisibility and rank invisibility, seeded from the user cached
 * in AppConfig. A tap is refused with a toast when the cached user's flag is 0. Otherwise the
 * switch's current checked state is sent through MeViewModel.messageSetting as 1 or 2, and the
 * success callback writes that value back into the stored user so the next load of this screen
 * shows it.
 */
package cn.lornenor.me.activity

import androidx.activity.viewModels
import cn.lornenor.base.BaseVBActivity
import cn.lornenor.base.utils.AppConfig
import cn.lornenor.base.utils.CustomToast
import cn.lornenor.me.R
import cn.lornenor.me.databinding.MeActivityPriivacyBinding
import cn.lornenor.me.viewmodel.MeViewModel
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/moduleMe/PrivacySetActivity")
class PrivacySetActivity :
    BaseVBActivity<MeActivityPriivacyBinding>(R.layout.me_activity_priivacy) {

    /**
     * Values sent to the server: 1 for a checked switch and 2 for an unchecked one; only 1 is
     * shown as checked when the screen is loaded again.
     */
    companion object {
        const val SHOW_OFFICIAL = 1
        const val HIDE_OFFICIAL = 2
    }

    private val viewModel by viewModels<MeViewModel>()

    override fun initView() {
    }

    override fun initListener() {
        // Read once, and both click handlers gate on this snapshot, so a value saved later on this
        // screen does not change the gate until the activity is reopened.
        val user = AppConfig.getUser()
        mBinding.cbRoomInvisible.isChecked = user?.is_invisible == 1
        mBinding.cbRankInvisible.isChecked = user?.rank_invisible == 1
        mBinding.cbRoomInvisible.setOnClickListener {
            if (user != null) {
                val isInvisible: Int? = user.is_invisible
                if (null != isInvisible) {
                    // A flag of 0 locks the setting: the box is forced back to unchecked and no
                    // request is sent.
                    if (isInvisible == 0) {
                        mBinding.cbRoomInvisible.isChecked = false
                        showNobility()
                        return@setOnClickListener
                    }
                }
            }
            val value = if (mBinding.cbRoomInvisible.isChecked) SHOW_OFFICIAL else HIDE_OFFICIAL
            viewModel.messageSetting(is_invisible = value) {
                // Reads the user again instead of reusing the snapshot, and changes only this one
                // field before saving.
                val savedUser = AppConfig.getUser()
                savedUser?.is_invisible = value
                savedUser?.let { updated -> AppConfig.saveUser(updated) }
            }
        }
        mBinding.cbRankInvisible.setOnClickListener {
            if (user != null && user.rank_invisible == 0) {
                mBinding.cbRankInvisible.isChecked = false
                showNobility()
            } else {
                val value = if (mBinding.cbRankInvisible.isChecked) SHOW_OFFICIAL else HIDE_OFFICIAL
                viewModel.messageSetting(rank_invisible = value) {
                    val savedUser = AppConfig.getUser()
                    savedUser?.rank_invisible = value
                    savedUser?.let { updated -> AppConfig.saveUser(updated) }
                }
            }
        }
    }

    private fun showNobility() {
        CustomToast.show("您还未达到爵位等级")
    }
}
