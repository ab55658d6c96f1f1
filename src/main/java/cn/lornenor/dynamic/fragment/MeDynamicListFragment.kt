/*
 * Shows one user's posts in a pull-to-refresh list and keeps the rows in step with likes, follows
 * and deletions made anywhere in the app. The user id comes from the fragment arguments and is
 * passed to every list request on the view model. Five view-model flows are each collected by a
 * collector object that is handed this fragment, so those collectors can read and write the
 * internal fields such as canLike, like and page. Global EventBus events patch the adapter's data
 * in place and refresh only the affected rows.
 */
package cn.lornenor.dynamic.fragment

import android.view.View
import android.widget.ImageView
import android.view.animation.AnimationUtils
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.SimpleItemAnimator
import cn.lornenor.base.BaseVBFragment
import cn.lornenor.base.bean.Dynamic
import cn.lornenor.base.utils.AppConfig
import cn.lornenor.base.utils.RouteUtils
import cn.lornenor.base.widget.ann.ParticleSystem
import cn.lornenor.dynamic.R
import cn.lornenor.dynamic.adapter.DynamicMyListAdapter
import cn.lornenor.dynamic.databinding.FragmentDynamicListHomeBinding
import cn.lornenor.dynamic.dialog.DynamicDetailsDialog
import cn.lornenor.dynamic.event.DynamicDeleteEvent
import cn.lornenor.dynamic.event.DynamicFollowEvent
import cn.lornenor.dynamic.event.DynamicLikeEvent
import cn.lornenor.dynamic.viewmodel.MeDynamicListViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Registered under this path so ARouter can build the fragment by route.
 */
@Route(path = "/moduleDynamic/MeDynamicListFragment")
class MeDynamicListFragment :
    BaseVBFragment<FragmentDynamicListHomeBinding>(R.layout.fragment_dynamic_list_home) {
    /**
     * Gate for like taps; it starts false and is cleared on each accepted tap, so taps are ignored
     * until it is set true again.
     */
    internal var canLike = false
    /**
     * The heart view from the last accepted like tap, kept for whoever handles the like result.
     */
    internal var like: ImageView? = null
    var userId: String? = null
    internal var dynamicListHomeAdapter: DynamicMyListAdapter = DynamicMyListAdapter()
    /**
     * Page number sent with every list request; only refresh resets it here, to 1.
     */
    internal var page = 1
    private val viewModel by viewModels<MeDynamicListViewModel>()

    override fun initArgs() {
        super.initArgs()
        // requireArguments throws if the fragment was created without arguments; a missing
        // "userId" key just leaves userId null.
        userId = requireArguments().getString("userId")
    }

    override fun initData() {
        // With a null userId no first load is made, while refresh and load-more below use userId!!
        // and would throw.
        userId?.let { viewModel.getDynamicList("user", page, it) }

        // Observed with the view lifecycle owner, so a finished publish reloads the list only
        // while the view exists.
        LiveEventBus.get("live_bus_publish_success", Boolean::class.java)
            .observe(viewLifecycleOwner) {
                userId?.let { uid -> viewModel.getDynamicList("user", page, uid) }
            }
    }

    override fun initView() {
        // Paired with the unregister in onDestroyView, so each created view registers once.
        EventBus.getDefault().register(this)
        // Change animations are turned off on the next line so the notifyItemChanged calls from
        // the event handlers redraw a row without a cross-fade.
        mBinding.rvDynamic.adapter = dynamicListHomeAdapter
        (mBinding.rvDynamic.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        mBinding.publish.setOnClickListener {
            ARouter.getInstance()
                .build("/moduleDynamic/DynamicPublishActivity")
                .navigation()
        }
        // Viewing one's own posts shows the title bar that holds the publish button, and others'
        // posts hide it.
        if (userId == AppConfig.getUserId()) {
            mBinding.titleLayout.visibility = View.VISIBLE
            mBinding.emptyView.setContent1("抱歉！没有相关记录")
            mBinding.emptyView.setVisiblePublish(false)
        } else {
            mBinding.titleLayout.visibility = View.GONE
            mBinding.emptyView.setContent1("抱歉！没有相关记录")
            mBinding.emptyView.setVisiblePublish(false)
        }
        // collect suspends its coroutine, so each flow gets its own launch; launchWhenCreated runs
        // it only while the lifecycle is at least CREATED.
        lifecycleScope.launchWhenCreated {
            viewModel.dynamicLikeResult.collect(LikeResultCollector(this@MeDynamicListFragment))
        }
        lifecycleScope.launchWhenCreated {
            viewModel.dynamicUnLikeResult.collect(UnlikeResultCollector(this@MeDynamicListFragment))
        }
        lifecycleScope.launchWhenCreated {
            viewModel.dynamicFollowResult.collect(FollowResultCollector(this@MeDynamicListFragment))
        }
        lifecycleScope.launchWhenCreated {
            viewModel.dynamicUnFollowResult.collect(UnfollowResultCollector(this@MeDynamicListFragment))
        }
        lifecycleScope.launchWhenCreated {
            viewModel.dynamicListResult.collect(DynamicListCollector(this@MeDynamicListFragment))
        }
    }


    /**
     * Plays the like scale animation on the tapped heart, then fires a single particle burst from
     * that view using six like drawables.
     */
    fun setAcceleration(imageView: ImageView) {

        val animation =
            AnimationUtils.loadAnimation(requireContext(), cn.lornenor.base.R.anim.dynamic_like)
        // 使用 ImageView 显示动画
        imageView.startAnimation(animation)
        val system = ParticleSystem(
            requireActivity(), 10, intArrayOf(
                R.drawable.ic_dynamic_like_one, R.drawable.ic_dynamic_like_two, R.drawable.ic_dynamic_like_three,
                R.drawable.ic_dynamic_like_four, R.drawable.ic_dynamic_like_five, R.drawable.ic_dynamic_like_six
            ), 600
        )
        system.setSpeedModuleAndAngleRange(0.05f, 0.15f, 0, 360)
        system.setRotationSpeed(30f)
        system.setAcceleration(0.0f, 360)
        system.oneShot(imageView, 200)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLikeEvent(dynamicLikeEvent: DynamicLikeEvent) {
        // Rows are matched by post id, so the event may come from any screen showing the same
        // post.
        val adapterDatas = dynamicListHomeAdapter.data
        val dynamic = adapterDatas.find { it.id == dynamicLikeEvent.dynamic.id }
        val index = adapterDatas.indexOf(dynamic)
        if (dynamic != null) {
            // A like adds one to the count and an unlike takes one away, and only that row is
            // redrawn.
            if (dynamicLikeEvent.dynamic.id == dynamic.id) {
                //判断点赞还是取消点赞
                if (dynamicLikeEvent.isLike == 1) {
                    dynamic.is_like = 1
                    dynamic.like_count += 1
                } else {
                    dynamic.is_like = 0
                    dynamic.like_count -= 1
                }
                dynamicListHomeAdapter.notifyItemChanged(index)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFollowEvent(dynamicFollowEvent: DynamicFollowEvent) {
        val adapterDatas = dynamicListHomeAdapter.data
        // Following is per author, so every row by that user is updated, and each is redrawn with
        // the post as payload.
        val filter =
            adapterDatas.filter { it.user_id == dynamicFollowEvent.dynamic.user_id }
        for (i in filter) {
            i.is_follow = dynamicFollowEvent.isFollow
            //刷新
            val index = adapterDatas.indexOf(i)
            dynamicListHomeAdapter.notifyItemChanged(index, i)
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeleteEvent(dynamicDeleteEvent: DynamicDeleteEvent) {
        val adapterDatas = dynamicListHomeAdapter.data
        val dynamic = adapterDatas.find { it.id == dynamicDeleteEvent.dynamic.id }
        if (dynamic != null) {
            // The index is read before removal, so notifyItemRemoved gets the row's old position.
            val index = adapterDatas.indexOf(dynamic)
            adapterDatas.remove(dynamic)
            dynamicListHomeAdapter.notifyItemRemoved(index)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }


    override fun initListener() {
        // Refresh restarts at page 1 and turns load-more back on.
        mBinding.srl.setOnRefreshListener {
            page = 1
            mBinding.srl.setEnableLoadMore(true)
            viewModel.getDynamicList("user", page, userId!!)
        }
        mBinding.srl.setOnLoadMoreListener {
            // Sends the current page value unchanged; this file never increments page.
            viewModel.getDynamicList("user", page, userId!!)
        }

        dynamicListHomeAdapter.onDynamicListChildViewClick = object :
            DynamicMyListAdapter.Companion.OnDynamicListChildViewClick {
            // is_follow 0 means not followed, so the tap follows; any other value unfollows, and
            // the unfollow call is given the post id.
            override fun onFollowClick(dynamic: Dynamic, position: Int) {
                if (dynamic.is_follow == 0) {
                    viewModel.dynamicFollow(dynamic, position)
                } else {
                    viewModel.dynamicUnFollow(dynamic.id, position)
                }
            }

            override fun onMoreClick(dynamic: Dynamic, position: Int) {
                // No dialog is shown if the fragment is already detached and has no context.
                context?.let {
                    val dynamicDetailsDialog = DynamicDetailsDialog(it)
                    dynamicDetailsDialog.setName("举报")
                    dynamicDetailsDialog.setOnListener(
                        DynamicMoreClickListener(
                           dynamic
                        )
                    )
                    dynamicDetailsDialog.show()
                }
            }

            override fun onLikeClcik(dynamic: Dynamic, position: Int, imageView: ImageView) {
                // Drops repeated taps while a like or unlike request is pending.
                if (!canLike) {
                    return
                }
                canLike = false
                if (dynamic.is_like == 1) {
                    viewModel.dynamicUnLike(dynamic, position)
                } else {
                    viewModel.dynamicLike(dynamic, position)
                }
                // The tapped view is stored after the request is made.
                this@MeDynamicListFragment.like = imageView
            }

            override fun onHeadClick(dynamic: Dynamic, position: Int) {
                // The author's id is passed as a string under the same "userId" key this fragment
                // reads.
                ARouter.getInstance()
                    .build("/moduleMe/HomePageNewActivity")
                    .withString("userId", dynamic.user_id.toString())
                    .navigation()
            }

            // 2: open a user's home page, 3: join a room
            override fun onContentTypeClick(type: Int, bizId: Int) {
                // Types other than 2 and 3 are ignored.
                when (type) {
                    2 -> {
                        ARouter.getInstance()
                            .build("/moduleMe/HomePageNewActivity")
                            .withString("userId", bizId.toString())
                            .navigation()
                    }
                    3 -> {
                        RouteUtils.joinRoom(bizId.toString())
                    }
                }
            }
        }
        // A second publish entry that opens the same route as the title-bar button.
        mBinding.clGo.setOnClickListener {
            ARouter.getInstance()
                .build("/moduleDynamic/DynamicPublishActivity")
                .navigation()

        }
    }


}
