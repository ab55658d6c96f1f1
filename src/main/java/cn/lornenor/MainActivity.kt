package cn.lornenor

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import cn.lornenor.base.BaseApp
import cn.lornenor.base.BaseVBActivity
import cn.lornenor.base.dialog.AppUpdateDialog
import cn.lornenor.base.dialog.YoungModelDialog
import cn.lornenor.base.event.NewsMessageEvent
import cn.lornenor.base.net.State
import cn.lornenor.base.service.RoomHeartViewService
import cn.lornenor.base.utils.AppConfig
import cn.lornenor.base.utils.DialogUtils
import cn.lornenor.base.utils.EmulatorUtils
import cn.lornenor.base.utils.RouteUtils
import cn.lornenor.databinding.ActivityMainBinding
import cn.lornenor.dynamic.fragment.DynamicFragment
import cn.lornenor.index.dialog.IndexBannerDialogFragment
import cn.lornenor.index.fragment.RoomListFragment
import cn.lornenor.index.viewmodel.RoomListViewModel
import cn.lornenor.me.MeFragment
import cn.lornenor.news.fragment.MessageFragment
import cn.lornenor.viewmdel.MainViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import dagger.hilt.android.AndroidEntryPoint
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The main screen: the party, posts, messages and me tabs (in the order of AppViewModel's TAB_*),
 * all added once (tagged, so a recreate reuses the ones the FragmentManager restored) and switched by
 * show/hide, since each tab loads when it is first shown.
 */
@Route(path = "/moduleApp/MainActivity")
@AndroidEntryPoint(BaseVBActivity::class)
class MainActivity : Hilt_MainActivity<ActivityMainBinding>(R.layout.activity_main) {

    private val viewModel by viewModels<MainViewModel>()
    private val roomListViewModel by viewModels<RoomListViewModel>()
    private val fragments by lazy { listOf<() -> Fragment>(::RoomListFragment, ::DynamicFragment, ::MessageFragment, ::MeFragment).mapIndexed { i, new -> supportFragmentManager.findFragmentByTag("tab$i") ?: new() } }
    private val tabs by lazy { listOf(mBinding.tvTabParty, mBinding.tvTabDynamic, mBinding.tvTabMessage, mBinding.tvTabMe) }

    /** The floating bubble of a minimised room: shown over the main screen while a room is still joined. */
    private var roomBubble: RoomHeartViewService? = null
    private val roomBubbleConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
            roomBubble = (binder as? RoomHeartViewService.MyBinder)?.service
            roomBubble?.onShow(true)
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            roomBubble = null
        }
    }

    override fun initView() {
        val transaction = supportFragmentManager.beginTransaction()
        fragments.forEachIndexed { i, it -> if (!it.isAdded) transaction.add(R.id.fl_container, it, "tab$i").hide(it) }
        transaction.commitNow()
        tabs.forEachIndexed { tab, view -> view.setOnClickListener { switchTab(tab) } }
        switchTab(BaseApp.appViewModel.TAB_PARTY)
    }

    private fun switchTab(tab: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        fragments.forEachIndexed { i, fragment -> if (i == tab) transaction.show(fragment) else transaction.hide(fragment) }
        transaction.commit()
        tabs.forEachIndexed { i, view -> view.isSelected = i == tab }
        BaseApp.appViewModel.currentMainTab = tab
    }

    override fun initData() {
        BaseApp.getInstance().connectRCloud()
        bindService(Intent(this, RoomHeartViewService::class.java), roomBubbleConnection, Context.BIND_AUTO_CREATE)
        // the home pop-up banners, while the server has a home notice this user hasn't seen yet
        roomListViewModel.getIndexNotice()
        lifecycleScope.launchWhenCreated {
            roomListViewModel.indexNoticeRes.collect {
                if (it is State.Success && it.data?.hasNotice() == true) {
                    DialogUtils.showDialogFragment(IndexBannerDialogFragment(), supportFragmentManager)
                    roomListViewModel.indexNoticeClick()
                }
            }
        }
        // The server settings other screens read from AppConfig.
        viewModel.getConfig { config ->
            config ?: return@getConfig
            AppConfig.setValue("week_star_start", config.WEEK_STAR_START)
            AppConfig.setValue("ALIPAY_WITHDRAWAL_SWITCH", config.ALIPAY_WITHDRAWAL_SWITCH)
            AppConfig.setValue("BANKCARD_WITHDRAWAL_SWITCH", config.BANKCARD_WITHDRAWAL_SWITCH)
            AppConfig.setValue("APP_ABOUT_ICP", config.APP_ABOUT_ICP)
            AppConfig.setValue("APP_ABOUT_CORPORATION", config.APP_ABOUT_CORPORATION)
        }
        viewModel.getUserInfo { user -> user?.let { AppConfig.saveUser(it) } }
        // the teenager-mode notice, until it was agreed to and while teenager mode is on; its link opens the
        // teenager-mode screen, where the mode is turned on and off
        if (!AppConfig.isAgreeYoung() || AppConfig.getTeenager()) {
            val young = YoungModelDialog(this)
            young.setPolicyClickListener(object : YoungModelDialog.PolicyClickListener {
                override fun policyAgree() {
                    AppConfig.setAgreeYoung(true)
                    young.dismiss()
                }

                override fun policyExit() {
                    young.dismiss()
                }
            })
            young.show()
        }
        viewModel.appVersion(EmulatorUtils.isEmulator(this))
        lifecycleScope.launchWhenCreated {
            viewModel.appVersionResult.collect {
                if (it is State.Success) {
                    BaseApp.appViewModel.showPrivateMessage = it.data?.is_newest ?: false
                    AppUpdateDialog.showUpdate(it.data)
                }
            }
        }
        // After the profile completion: the room to enter ("0" = none) and the gift bag page.
        val roomId = intent.getStringExtra("roomId")
        if (!roomId.isNullOrEmpty() && roomId != "0") {
            RouteUtils.joinRoom(roomId)
        }
        intent.getStringExtra("giftBagUrl")?.let { RouteUtils.route2Web(it) }
        // the messages-tab badge counts again on a new private message, once the room's message panel
        // closes and once the unread are cleared
        EventBus.getDefault().register(this)
        LiveEventBus.get("live_bus_refresh_unread_message", Boolean::class.java).observe(this) { refreshUnread() }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNewsMessage(event: NewsMessageEvent) = refreshUnread()

    /** The messages-tab badge: the unread notices the server counts and the unread private messages the IM keeps. */
    private fun refreshUnread() {
        viewModel.getUserMsgCount { count ->
            val notices = count?.unReadCount ?: 0
            RongIMClient.getInstance().getConversationList(object : RongIMClient.ResultCallback<List<Conversation>>() {
                override fun onSuccess(list: List<Conversation>?) = showUnread(notices + (list?.sumOf { it.unreadMessageCount } ?: 0))
                override fun onError(errorCode: RongIMClient.ErrorCode) = showUnread(notices)
            })
        }
    }

    private fun showUnread(unread: Int) {
        mBinding.tvMessageCount.text = unread.toString()
        mBinding.tvMessageCount.visibility = if (unread > 0) View.VISIBLE else View.GONE
    }

    override fun onResume() {
        super.onResume()
        roomBubble?.onShow(true)
        refreshUnread()
    }

    override fun onPause() {
        super.onPause()
        roomBubble?.onShow(false)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        unbindService(roomBubbleConnection)
        super.onDestroy()
    }
}
