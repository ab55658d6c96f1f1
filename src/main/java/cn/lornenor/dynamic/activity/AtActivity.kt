package cn.lornenor.dynamic.activity

import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import cn.lornenor.base.BaseVBActivity
import cn.lornenor.base.bean.Context
import cn.lornenor.base.bean.SociatyBean
import cn.lornenor.dynamic.R
import cn.lornenor.dynamic.databinding.ActivityAtBinding
import cn.lornenor.dynamic.fragment.SearchFriendFragment
import cn.lornenor.dynamic.fragment.SearchGulidFragment
import cn.lornenor.dynamic.fragment.SearchRoomFragment
import cn.lornenor.dynamic.viewmodel.AtViewModel
import com.google.android.material.tabs.TabLayoutMediator

class AtActivity :
    BaseVBActivity<ActivityAtBinding>(R.layout.activity_at) {
    /**
     * Indexed by pager position; the third title only shows when the guild fragment is built.
     */
    private val tabTitles = arrayListOf<String>("好友", "关注房间", "公会")
    private val viewModel: AtViewModel by viewModels()
    private var tabMediator: TabLayoutMediator? = null
    override fun initData() {
        viewModel.getUnion()
        lifecycleScope.launchWhenCreated {
            viewModel.myUnion.collect {
                // The guild the view model kept from a Success: none (before the answer, after an error,
                // or a Success with no sociaty_data) is the two-tab layout. The Loading(false) that ends
                // every request can take its Success's place here, so the state itself isn't read.
                setData(viewModel.sociatyBean)
            }
        }
    }

    fun setData(sociatyData: SociatyBean?) {
        var list = if (sociatyData == null) {
            arrayListOf<Fragment>(
                SearchFriendFragment(),
                SearchRoomFragment(),
            )
        } else {
            arrayListOf<Fragment>(
                SearchFriendFragment(),
                SearchRoomFragment(),
                SearchGulidFragment(),
            )
        }
        // Runs on every emission, replacing the adapter with fresh fragment instances.
        mBinding?.vp2?.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = list.size
            override fun createFragment(position: Int): Fragment = list[position]
        }
        // The previous mediator is detached and a new one attached on each call, so tabs follow the adapter just set.
        tabMediator?.detach()
        tabMediator = TabLayoutMediator(mBinding!!.tablayout, mBinding!!.vp2) { tab, position ->
            tab.setText(tabTitles[position])
        }
        tabMediator!!.attach()
    }

    override fun initView() {
        mBinding!!.ivBack.setOnClickListener {
            finish()
        }
        // A change to any one list rebuilds the whole result from all three lists.
        viewModel.atFriendList.observe(this) {
            setResult()
        }
        viewModel.atRoomList.observe(this) {
            setResult()
        }
        viewModel.atSociatyList.observe(this) {
            setResult()
        }
    }

    // Collects the selected friends (type 2), rooms (type 3) and guilds (type 4) into the result intent
    fun setResult() {
        val atFriendList = viewModel.atFriendList.value
        val atRoomList = viewModel.atRoomList.value
        val atSociatyList = viewModel.atSociatyList.value
        val arraylist = arrayListOf<Context>()
        atFriendList?.forEach { friend ->
            val context: Context = Context().apply {
                this.biz_id = friend.userId
                this.text = "@" + friend.nickname
                this.type = 2
            }
            arraylist.add(context)
        }
        atRoomList?.forEach { room ->
            val context: Context = Context().apply {
                this.biz_id = room.room_id
                this.text = "@" + room.room_name
                this.type = 3
            }
            arraylist.add(context)
        }
        atSociatyList?.forEach { sociaty ->
            val context: Context = Context().apply {
                // A guild without an id is sent with -1.
                this.biz_id = sociaty.id ?: -1
                this.text = "@" + sociaty.sociaty_name
                this.type = 4
            }
            arraylist.add(context)
        }
        // Writes into this activity's own intent, so each call replaces the list; the last call
        // before finishing is what the caller receives.
        intent.putParcelableArrayListExtra("context", arraylist
        )
        setResult(RESULT_OK, intent)
    }

}
