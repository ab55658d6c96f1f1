package cn.lornenor.news.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import cn.lornenor.base.BaseApp
import cn.lornenor.base.BaseVBFragment
import cn.lornenor.base.dialog.ChangeCloseOrOpenTipDialog
import cn.lornenor.base.dialog.CommonTipDialog
import cn.lornenor.base.net.State
import cn.lornenor.base.utils.AppConfig
import cn.lornenor.news.IMManager
import cn.lornenor.news.R
import cn.lornenor.news.databinding.FragmentMessageBinding
import cn.lornenor.news.viewmodel.SystemNewsViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import dagger.hilt.android.AndroidEntryPoint
import cn.lornenor.base.R as BaseR

@Route(path = "/moduleNews/NewsFragment")
@AndroidEntryPoint(BaseVBFragment::class)
class MessageFragment :
    Hilt_MessageFragment<FragmentMessageBinding>(R.layout.fragment_message) {

    private var commonTipDialog: CommonTipDialog? = null

    val viewModel by viewModels<SystemNewsViewModel>()
    private var changeModelTipDialog: ChangeCloseOrOpenTipDialog? = null
    private var isInit = true

    companion object {
        const val TAB_MESSAGE_LIST = 0 //消息
        const val TAB_CONTACTS = 1 //好友
    }


    val titles = arrayOf("消息", "好友")
    val fragments = ArrayList<Fragment>()
    var isHappy = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setVp2(mBinding.viewPager)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            mBinding.slidingTabLayout.setCurrentTab(TAB_MESSAGE_LIST, false)
            if (isInit) {
                viewModel.getUserMood(AppConfig.getUserId())
                viewModel.startTimerPushAnchor(mBinding.viewPager)
                isInit = false
            }
        }
    }

    override fun onPause() {
        super.onPause()
        viewModel.stopTimerPushAnchor()
    }

    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.llGroup)

        fragments.add(MessageListFragment())
        fragments.add(ContactsNewFragment.newInstance(0))
        mBinding.viewPager.adapter = object: FragmentStateAdapter(this@MessageFragment) {
            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }

            override fun getItemCount(): Int {
                return titles.size
            }
        }


        mBinding.viewPager.offscreenPageLimit = titles.size

        val unselectedIcons = arrayOf(
            BaseR.mipmap.tab_message_unselected,
            BaseR.mipmap.tab_friends_unselected
        )

        val selectedIcons = arrayOf(
            BaseR.mipmap.tab_message_selected,
            BaseR.mipmap.tab_friends_selected
        )

        mBinding.slidingTabLayout.setViewPager(mBinding.viewPager, unselectedIcons, selectedIcons)
        mBinding.viewPager.setCurrentItem(TAB_MESSAGE_LIST, false)
    }

    override fun initData() {

        mBinding.ivMood.visibility = View.GONE
    }

    override fun initListener() {
        mBinding.ivClear.setOnClickListener(this::onClick)
        mBinding.ivSearch.setOnClickListener(this::onClick)
        mBinding.ivMood.setOnClickListener(this::onClick)

        // Stop the anchor push timer once the main tab leaves the message tab
        BaseApp.appViewModel.currentMainTabLiveData.observe(viewLifecycleOwner) {
            if (it == null || it != BaseApp.appViewModel.TAB_MESSAGE) {
                viewModel.stopTimerPushAnchor()
            }
        }

        mBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
            }
        })

        lifecycleScope.launchWhenCreated {
            viewModel.userMoodResp.collect {
                when(it){
                    is State.Success ->{
                        it.data?.let {resp ->
                            isHappy = resp?.mood != null && resp.mood == 1
                            if (AppConfig.getUser()?.is_open_mood == 0) {
                                mBinding.ivMood.visibility = View.GONE
                                if (!isHappy) viewModel.setUserMood(if (isHappy) 2 else 1)
                            } else {
                                mBinding.ivMood.visibility = View.VISIBLE
                                if (isHappy) {
                                    mBinding.ivMood.setImageResource(BaseR.mipmap.ic_mood_happy)
                                } else {
                                    mBinding.ivMood.setImageResource(BaseR.mipmap.ic_mood_unhappy)
                                }
                                if (fragments.size == 2 && fragments[TAB_MESSAGE_LIST] is MessageListFragment){
                                    (fragments[TAB_MESSAGE_LIST] as MessageListFragment).showUnHappy(isHappy)
                                }
                            }

                        }
                    }
                    else ->{

                    }
                }
            }
        }

        lifecycleScope.launchWhenCreated {
            viewModel.setUserMoodResp.collect {
                when(it){
                    is State.Success ->{
                        it.data?.let {resp ->
                            viewModel.getUserMood(AppConfig.getUserId())
                        }
                    }
                    else ->{

                    }
                }
            }
        }
    }

    private fun onClick(view: View?) {
        when (view?.id) {
            R.id.iv_clear -> {
                if (commonTipDialog != null && commonTipDialog!!.isShowing) return
                commonTipDialog = CommonTipDialog(requireContext(),
                    "一键清除未读",
                    "未读消息提示会被清除，但不会删除消息",
                    "取消", "确定", null, null, { IMManager.clearAllUnreadStatus() })
                commonTipDialog?.show()
            }
            R.id.iv_search -> {
                ARouter.getInstance().build("/moduleIndex/search").navigation()
            }
            R.id.iv_mood -> {
                if (changeModelTipDialog != null && changeModelTipDialog!!.isShowing) return
                changeModelTipDialog = if (isHappy) {
                    ChangeCloseOrOpenTipDialog(
                        requireContext(),
                        "提示",
                        "确定切换免打扰模式吗?",
                        "取消", "确定", null, null,
                        confirmListener = {
                            viewModel.setUserMood(if (isHappy) 2 else 1)
                        })
                } else {
                    ChangeCloseOrOpenTipDialog(
                        requireContext(),
                        "提示",
                        "取消免打扰继续接收新消息",
                        "取消", "确定", null, null,
                        confirmListener = {
                            viewModel.setUserMood(if (isHappy) 2 else 1)
                        })
                }
                changeModelTipDialog?.show()
            }
        }
    }
}
