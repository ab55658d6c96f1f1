/*
 * Shows one feed of posts in a RecyclerView, loaded page by page by the view model for the type
 * and id given to newInstance. Taps on an item either go to the view model (like, follow) or
 * navigate through ARouter. Each result flow goes to its own collector class, which edits the
 * adapter's items in place and notifies the changed rows. EventBus events posted elsewhere keep
 * the same items in sync for likes, follows, deletions and refresh requests. The register in
 * initView is paired with the unregister in onDestroyView.
 */
package cn.lornenor.dynamic.fragment

import android.os.Bundle
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.lornenor.base.BaseVBFragment
import cn.lornenor.base.bean.Dynamic
import cn.lornenor.base.event.RefreshDynamicEvent
import cn.lornenor.base.utils.RouteUtils
import cn.lornenor.base.widget.ann.ParticleSystem
import cn.lornenor.dynamic.R
import cn.lornenor.dynamic.adapter.DynamicListAdapter
import cn.lornenor.dynamic.databinding.FragmentDynamicListBinding
import cn.lornenor.dynamic.dialog.DynamicDetailsDialog
import cn.lornenor.dynamic.event.DynamicDeleteEvent
import cn.lornenor.dynamic.event.DynamicFollowEvent
import cn.lornenor.dynamic.event.DynamicLikeEvent
import cn.lornenor.dynamic.viewmodel.DynamicListViewModel
import com.alibaba.android.arouter.launcher.ARouter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DynamicListFragment : BaseVBFragment<FragmentDynamicListBinding>(R.layout.fragment_dynamic_list) {
    /**
     * Feed kind sent to the view model. The list result collector also reads it to pick the
     * empty-view text, and the adapter receives it through setGone.
     */
    internal var type = "default"
    /**
     * Next page to request. Pull-to-refresh resets it to 1, and the list result collector sets it
     * to the answered page plus one.
     */
    internal var page = 1
    private var typeId = 1
    private val viewModel: DynamicListViewModel by viewModels()
    internal val dynamicAdapter = DynamicListAdapter()
    /**
     * Guards against overlapping like or unlike requests. A click clears it, and the like and
     * unlike collectors set it back on a Loading state with show false.
     */
    internal var canLike = true
    /**
     * Last tapped like icon, which DynamicLikeCollector animates after a successful like.
     */
    internal var like: ImageView? = null

    override fun initArgs() {
        super.initArgs()
        // A missing type falls back to "default"; a missing id makes getInt return 0.
        type = requireArguments().getString("type") ?: "default"
        typeId = requireArguments().getInt("id")
    }

    override fun initView() {
        // Registered here and unregistered in onDestroyView, because the subscribers touch
        // mBinding and the adapter, which belong to the view.
        EventBus.getDefault().register(this)
        mBinding.rvDynamic.layoutManager = LinearLayoutManager(requireContext())
        mBinding.rvDynamic.setHasFixedSize(true)
        dynamicAdapter.setGone(type)
        mBinding.rvDynamic.adapter = dynamicAdapter
    }

    override fun initData() {
        viewModel.getDynamicList(type, page, typeId)
    }

    override fun initListener() {
        mBinding.srl.setOnRefreshListener {
            // Refresh restarts at page 1 and turns load more back on before sending the request.
            page = 1
            mBinding.srl.setEnableLoadMore(true)
            viewModel.getDynamicList(type, page, typeId)
        }
        mBinding.srl.setOnLoadMoreListener {
            // Load more sends the current page, which the list result collector advanced after the
            // last successful load.
            viewModel.getDynamicList(type, page, typeId)
        }

        dynamicAdapter.setOnDynamicListChildViewClick(object : DynamicListAdapter.Companion.OnDynamicListChildViewClick {
            override fun onLikeClcik(dynamic: Dynamic, position: Int, imageView: ImageView) {
                // Drops taps while a like or unlike request is pending. The flag comes back only
                // through the collectors' Loading handling.
                if (!canLike) {
                    return
                }
                canLike = false
                // is_like 1 means already liked, so the tap toggles: it sends an unlike.
                if (dynamic.is_like == 1) {
                    viewModel.dynamicUnLike(dynamic, position)
                } else {
                    viewModel.dynamicLike(dynamic, position)
                }
                // Remembers which icon DynamicLikeCollector animates on Success; the unlike path
                // stores it too, but its collector does not read it.
                like = imageView
            }

            override fun onMoreClick(dynamic: Dynamic, position: Int) {
                context?.let {
                    val dialog = DynamicDetailsDialog(it)
                    dialog.setName("举报")
                    dialog.setOnListener(DynamicMoreClickListener(dynamic))
                    dialog.show();
                }
            }

            override fun onFollowClick(dynamic: Dynamic, position: Int) {

                // is_follow 0 means not followed. The follow and unfollow collectors later find
                // the author with getItem on the Int their flows emit.
                if (dynamic.is_follow == 0) {
                    viewModel.dynamicFollow(dynamic, position)
                } else {
                    viewModel.dynamicUnFollow(dynamic.id, position)
                }
            }

            override fun onHeadClick(dynamic: Dynamic, position: Int) {
                ARouter.getInstance().build("/moduleMe/HomePageNewActivity")
                    .withString("userId", dynamic.user_id.toString())
                    .navigation()
            }

            // type 2 opens a user home page with bizId as the user id, and 3 joins a room with
            // bizId; any other value does nothing.
            override fun onContentTypeClick(type: Int, bizId: Int) {
                when (type) {
                    2 -> {
                        ARouter.getInstance().build("/moduleMe/HomePageNewActivity")
                            .withString("userId", bizId.toString())
                            .navigation()
                    }

                    3->{
                        RouteUtils.joinRoom(bizId.toString())
                    }
                }
            }
        })

        // Each flow gets its own coroutine, since collect suspends for as long as the flow keeps
        // running.
        lifecycleScope.launchWhenCreated {

            viewModel.dynamicLikeResult.collect(DynamicLikeCollector(this@DynamicListFragment))
        }


        lifecycleScope.launchWhenCreated {

            viewModel.dynamicUnLikeResult.collect(DynamicUnLikeCollector(this@DynamicListFragment))
        }


        lifecycleScope.launchWhenCreated {
            viewModel.dynamicFollowResult.collect(DynamicFollowCollector(this@DynamicListFragment))
        }


        lifecycleScope.launchWhenCreated {

            viewModel.dynamicUnFollowResult.collect(DynamicUnFollowCollector(this@DynamicListFragment))
        }

        lifecycleScope.launchWhenCreated {
            // RecommendRoomListCollector is a single object, so it is shared instead of being
            // built per fragment.
            viewModel.recommendRoomListResult.collect(RecommendRoomListCollector)
        }

        lifecycleScope.launchWhenCreated {
            viewModel.dynamicListResult.collect(DynamicListResultCollector(this@DynamicListFragment))

        }

    }

    companion object {
        /**
         * Puts type and id into the arguments that initArgs reads back as type and typeId.
         */
        fun newInstance(type: String, id: Int): DynamicListFragment {
            val dynamicListFragment = DynamicListFragment()
            val bundle = Bundle()
            bundle.putString("type", type)
            bundle.putInt("id", id)
            dynamicListFragment.arguments = bundle
            return dynamicListFragment
        }
    }

    /**
     * Plays the like animation on the tapped icon, then fires a one-shot burst of particles from
     * it using the six like drawables.
     */
    fun setAcceleration(view: ImageView) {
        val like: Animation =
            AnimationUtils.loadAnimation(requireContext(), cn.lornenor.base.R.anim.dynamic_like)
        view.startAnimation(like)
        val drawableIds =
            intArrayOf(
                R.drawable.ic_dynamic_like_one, R.drawable.ic_dynamic_like_two,
                R.drawable.ic_dynamic_like_three, R.drawable.ic_dynamic_like_four,
                R.drawable.ic_dynamic_like_five, R.drawable.ic_dynamic_like_six
            )

        val ps = ParticleSystem(requireActivity(), 10, drawableIds, 600)
        ps.setSpeedModuleAndAngleRange(0.05f, 0.15f, 0, 360)
        ps.setRotationSpeed(30f)
        ps.setAcceleration(0.0f, 360)
        ps.oneShot(view, 200)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Matches the register in initView. Otherwise the bus keeps a reference to this fragment
        // and calls handlers after the binding is gone.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLikeEvent(dynamicLikeEvent: DynamicLikeEvent) {
        // Every loaded item with the event's id is updated. isLike 1 sets liked and adds one to
        // the count; any other value clears it and subtracts one.
        dynamicAdapter.data.forEachIndexed { index, dynamic ->
            if (dynamic.id == dynamicLikeEvent.dynamic.id) {
                if (dynamicLikeEvent.isLike == 1) {
                    dynamic.is_like = 1
                    dynamic.like_count = dynamic.like_count + 1
                } else {
                    dynamic.is_like = 0
                    dynamic.like_count = dynamic.like_count - 1
                }
                dynamicAdapter.notifyItemChanged(index, dynamic)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFollowEvent(dynamicFollowEvent: DynamicFollowEvent) {
        val data = dynamicAdapter.data
        val userId = dynamicFollowEvent.dynamic.user_id
        // Follow state belongs to the author, so every loaded post with that user_id takes the
        // event's isFollow value.
        data.forEachIndexed { index, dynamic ->
            if (dynamic.user_id == userId) {
                dynamic.is_follow = dynamicFollowEvent.isFollow
                dynamicAdapter.notifyItemChanged(index, dynamic)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeleteEvent(dynamicDeleteEvent: DynamicDeleteEvent) {
        val data = dynamicAdapter.data
        // Finds the first item with the deleted id, takes its position with indexOf, removes it
        // and notifies that position. If nothing matches, nothing happens.
        data.find { it.id == dynamicDeleteEvent.dynamic.id }?.let {index->
            dynamicAdapter.data.indexOf(index).let {
                dynamicAdapter.data.remove(index)
                dynamicAdapter.notifyItemRemoved(it)
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(dynamicFollowEvent: RefreshDynamicEvent) {
        // Only a fragment that is not hidden starts a refresh on the refresh layout.
        if (!isHidden) {
            mBinding.srl.autoRefresh()
        }
    }
}
