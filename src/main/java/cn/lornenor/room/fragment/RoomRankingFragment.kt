/*
 * Shows a full-screen dialog with three ranking pages in a ViewPager2 tied to a tab layout, each
 * page built for the room id passed to newInstance. initDialogStyle makes the window transparent
 * and edge-to-edge with a transparent status bar, and onStart sets its size to match the parent
 * again. Pages are chosen by title text, so the title array, the createFragment branches and the
 * background switch all depend on the same strings. The page callback swaps the llGroup background
 * per title, and the close button dismisses the dialog.
 */
package cn.lornenor.room.fragment

import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import cn.lornenor.base.BaseVBDialogFragment
import cn.lornenor.room.R
import cn.lornenor.room.databinding.RoomFragmentFillRankingPageBinding
import com.blankj.utilcode.util.BarUtils

class RoomRankingFragment :
    BaseVBDialogFragment<RoomFragmentFillRankingPageBinding>(R.layout.room_fragment_fill_ranking_page) {

    companion object {
        /**
         * 获取Dialog实例
         */
        fun newInstance(roomId: String?): RoomRankingFragment {
            val args = Bundle()
            val fragment = RoomRankingFragment()
            args.putString("roomId", roomId)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // STYLE_NO_FRAME with a fullscreen theme removes the default frame and title, leaving a
        // bare window for the settings in initDialogStyle.
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme_NoTitleBar_Fullscreen)
    }

    override fun initDialogStyle(window: Window) {
        //设置透明的背景
        window.setBackgroundDrawable(ColorDrawable())
        // Clearing the decor padding, together with the MATCH_PARENT size, lets the content reach
        // the window edges.
        window.decorView.setPadding(0, 0, 0, 0)
        val lp = window.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.MATCH_PARENT
        //刘海屏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // SHORT_EDGES lets content extend into the cutout on the short edges; the field exists
            // only from API 28, hence the version check.
            lp.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
        window.attributes = lp
        // These flags let the window lay out over the whole screen and behind the system bars. The
        // margins added in initView keep the close button and tabs from sitting under the
        // transparent status bar.
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.setWindowAnimations(cn.lornenor.base.R.style.CommonShowDialogFromRight)
        window.setGravity(Gravity.CENTER)
        BarUtils.transparentStatusBar(window)
        BarUtils.setStatusBarLightMode(window, false)
    }

    /**
     * Re-applies the MATCH_PARENT size set in initDialogStyle each time the dialog starts.
     */
    override fun onStart() {
        super.onStart()
        //设置宽度高度
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
    }

    var mRoomId: String? = null

    /**
     * The titles act as keys: createFragment and the background switch match these exact strings,
     * so renaming one means changing all three places. The array size also sets the page count.
     */
    val title = arrayOf("荣誉真爱", "人气明星", "荣耀富豪")

    override fun initArgs() {
        // A missing arguments bundle leaves mRoomId null instead of throwing.
        mRoomId = arguments?.getString("roomId")
    }

    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.ivClose)
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.tabLayout)

        mBinding.vpParent.isUserInputEnabled = true
        mBinding.vpParent.adapter = object : FragmentStateAdapter(this) {

            override fun getItemCount(): Int {
                return title.size
            }

            // The first title gets the honor-love page, with a null id turned into an empty
            // string. The second and third titles get RankingParentFragment with types 0 and 1.
            override fun createFragment(position: Int): Fragment {
                return when (title[position]) {
                    "荣誉真爱" -> RankingHonorLoveFragment.newInstance(mRoomId ?: "")
                    "人气明星" -> RankingParentFragment.newInstance(mRoomId, 0)
                    "荣耀富豪" -> RankingParentFragment.newInstance(mRoomId, 1)
                    else -> RankingParentFragment.newInstance(mRoomId, 2)
                }
            }

        }
        // Passing the same titles to the tab layout keeps tab indices aligned with page indices.
        mBinding.tabLayout.setViewPager(mBinding.vpParent, title)
        mBinding.tabLayout.setCurrentTab(0, false)
    }

    override fun initData() {
        // Starting background. Selecting a page sets the background that belongs to its title.
        mBinding.llGroup.setBackgroundResource(cn.lornenor.base.R.mipmap.bg_room_rank_1)

        // A position maps to a background through its title: positions 0 and 1 use bg_room_rank_1,
        // and position 2 uses bg_room_rank_2.
        mBinding.vpParent.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                when (title[position]) {
                    "荣誉真爱" -> {
                        mBinding.llGroup.setBackgroundResource(cn.lornenor.base.R.mipmap.bg_room_rank_1)
                    }
                    "人气明星" -> {
                        mBinding.llGroup.setBackgroundResource(cn.lornenor.base.R.mipmap.bg_room_rank_1)
                    }
                    "荣耀富豪" -> {
                        mBinding.llGroup.setBackgroundResource(cn.lornenor.base.R.mipmap.bg_room_rank_2)
                    }
                }
            }
        })
    }

    override fun initListener() {
        mBinding.ivClose.setOnClickListener {
            dismiss()
        }
    }

}
