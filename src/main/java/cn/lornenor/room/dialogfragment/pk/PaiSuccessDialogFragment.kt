/*
 * Shows a dialog with two users' avatars and a sentence naming the relation they were paired into.
 * The detail comes in through the fragment arguments and is read in initArgs. initView fills the
 * avatars and a first description from the relation name. initData then loads the room config, and
 * the name of the matching bound tier replaces that description. Tapping anywhere dismisses the
 * dialog.
 */
package cn.lornenor.room.dialogfragment.pk

import android.os.Bundle
import android.view.Gravity
import android.view.Window
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import cn.lornenor.base.BaseVBDialogFragment
import cn.lornenor.base.event.pk.RoomPitPkDetail
import cn.lornenor.base.net.State
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.room.R
import cn.lornenor.room.databinding.DialogfragmentPaipaiSuccessBinding
import cn.lornenor.room.viewmodel.PKMatchViewModel
import com.google.android.material.imageview.ShapeableImageView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseVBDialogFragment::class)
class PaiSuccessDialogFragment : Hilt_PaiSuccessDialogFragment<DialogfragmentPaipaiSuccessBinding>(R.layout.dialogfragment_paipai_success) {
    private val pkViewModel: PKMatchViewModel by viewModels()
    var pkDetail: RoomPitPkDetail? = null

    companion object {
        fun newInstance(pkDetail: RoomPitPkDetail?): PaiSuccessDialogFragment {
            val fragment = PaiSuccessDialogFragment()
            val args = Bundle()
            // The key must match the one read back in initArgs.
            args.putParcelable("pkDetail", pkDetail)
            fragment.arguments = args
            return fragment
        }
    }

    override fun initDialogStyle(window: Window) {
        super.initDialogStyle(window)
        window.setGravity(Gravity.CENTER)
    }

    override fun initArgs() {
        pkDetail = arguments?.getParcelable("pkDetail")
    }

    override fun initView() {
        // With no detail, nothing is bound and the root click listener is never set.
        val detail = pkDetail ?: return
        bindAvatar(detail.user_min, mBinding.ivAvatarLeft)
        bindAvatar(detail.user_max, mBinding.ivAvatarRight)
        refreshDesc(detail.relation_name)
        mBinding.root.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    override fun initListener() {
    }

    override fun initData() {
        // The collector is set up before the config request below is sent.
        lifecycleScope.launchWhenStarted {
            // Once the config is loaded, show the name of the bound tier instead of the relation name
            pkViewModel.roomPaiPaiConfigFlow.collect { state ->
                if (state is State.Success) {
                    val bindTierId = pkDetail?.bind_tier_id
                    // If no tier has this id, or its name is empty, the description from initView
                    // stays.
                    val relationName = state.data?.relationBindTiers?.firstOrNull { it.id == bindTierId }?.name
                    if (!relationName.isNullOrEmpty()) {
                        refreshDesc(relationName)
                    }
                }
            }
        }
        pkViewModel.roomPaiPaiConfig()
    }

    private fun bindAvatar(user: RoomPitPkDetail.PaiPaiRelationUser?, view: ShapeableImageView) {
        if (!user?.head_picture.isNullOrEmpty()) {
            // The assertion cannot fail here, because a non-empty head picture implies a non-null
            // user.
            ImageLoader.loadHead(view, user!!.head_picture)
        } else {
            view.setImageResource(cn.lornenor.base.R.mipmap.room_heart_ic_wheat_default_empty)
        }
    }

    private fun refreshDesc(relationName: String?) {
        val detail = pkDetail ?: return
        // A missing user or nickname falls back to a fixed placeholder nickname.
        val me = detail.user_min?.nickname ?: "未知用户"
        val other = detail.user_max?.nickname ?: "未知用户"
        // For example, a user_max of "B", a user_min of "A" and a relation "X" give "B 与 A 拍成 X".
        // A null relation leaves the text ending after 拍成 and its space.
        mBinding.tvDesc.text = "$other 与 $me 拍成 ${relationName ?: ""}"
    }
}
