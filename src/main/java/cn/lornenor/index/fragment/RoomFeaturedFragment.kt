/*
 * Shows a featured-rooms screen: a scrolling list of anchors whose header holds a banner, three
 * navigation icons, up to three hot rooms, a new-room list and a weekly-star list. initView
 * inflates the header, attaches the adapters and wires refresh, paging and click handlers.
 * initData asks RoomListViewModel for banners, navigation, recommendations and the first anchor
 * page, and initListener collects the view model's State flows to fill the views. The field page
 * is shared by refresh, load-more and the anchor-list collector to track which page to request
 * next. Room taps go through RouteUtils.joinRoom, other targets through ARouter paths.
 */
package cn.lornenor.index.fragment

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import cn.lornenor.base.BaseVBFragment
import cn.lornenor.base.bean.NavigationBean
import cn.lornenor.base.bean.NewsBannerBean
import cn.lornenor.base.bean.RecommendItem
import cn.lornenor.base.net.State
import cn.lornenor.base.utils.CustomToast
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.base.utils.RouteUtils
import cn.lornenor.index.R
import cn.lornenor.index.adapter.RoomHomeAdapter
import cn.lornenor.index.adapter.RoomRecommendAdapter
import cn.lornenor.index.adapter.WeekRecommendAdapter
import cn.lornenor.index.databinding.FragmentFeaturedRoomBinding
import cn.lornenor.index.databinding.HeaderViewRoomHomeBinding
import cn.lornenor.index.viewmodel.RoomListViewModel

import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.imageview.ShapeableImageView

/**
 * 优质房间
 */
class RoomFeaturedFragment :
    BaseVBFragment<FragmentFeaturedRoomBinding>(R.layout.fragment_featured_room) {

    /**
     * Header views live outside the fragment layout; this binding is inflated in initView and read
     * by the collectors and header helpers below.
     */
    private lateinit var headerBinder: HeaderViewRoomHomeBinding
    /**
     * Last navigation list received with State.Success, stored before its type 3 entries are
     * copied into navType3.
     */
    private var navigationList: List<NavigationBean>? = null
    override fun initView() {
        // Inflated with a null parent so the root can be handed to the adapter as a header view
        // instead of joining the fragment's own layout.
        headerBinder = DataBindingUtil.inflate(layoutInflater, R.layout.header_view_room_home, null, false)
        headerBinder.rvWeekRecommend.adapter = weekRecommendAdapter
        headerBinder.rvNew.adapter = recommendAdapter


        mBinding.rvRoom.layoutManager = LinearLayoutManager(context)
        mBinding.rvRoom.adapter = mAdapter
        if (this::headerBinder.isInitialized) {
            val root = headerBinder.root
            // The header scrolls with the anchor list because it is added as the adapter's header
            // view rather than placed in the layout.
            mAdapter.addHeaderView(root)
            // All three navigation images share onClick, which tells them apart by view id.
            headerBinder.shapeImage1.setOnClickListener(this::onClick)
            headerBinder.shapeImage2.setOnClickListener(this::onClick)
            headerBinder.shapeImage3.setOnClickListener(this::onClick)
        }

        // Pull-to-refresh reloads the recommendations and restarts paging: page is reset to 1
        // before the request so the charmAnchorList collector replaces the list instead of
        // appending.
        mBinding.srl.setOnRefreshListener {
            viewModel.getRecommendList()
            page = 1
            viewModel.getAnchorRecommend(page)
        }
        // No increment here; the collector has already advanced page after the previous success,
        // so this asks for the next unloaded page.
        mBinding.srl.setOnLoadMoreListener {
            viewModel.getAnchorRecommend(page)
        }
        // 点击主播跳转个人主页
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter.getItem(position)
            // Opens the anchor's profile page, passing user_id as a string extra.
            ARouter.getInstance().build("/moduleMe/HomePageNewActivity").withString("userId", "${item?.user_id}").navigation()
        }
        // 点击直播跳转房间
        mAdapter.addChildClickViewIds(R.id.iv_room)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = mAdapter.getItem(position)
            when (view.id) {
                R.id.iv_room -> {
                    // Only iv_room is registered, so this is the only branch that runs.
                    RouteUtils.joinRoom("${item?.room_id}")
                }
            }
        }

        recommendAdapter.setOnItemClickListener { adapter, view, position ->
            val item = recommendAdapter.getItem(position)
            // A room_id of 0 marks a missing room: a toast is shown and no join is attempted.
            if (item?.room_id == 0) {
                CustomToast.show("未找到优质房间，请稍后再试!")
                return@setOnItemClickListener
            } else {
                RouteUtils.joinRoom("${item?.room_id}")
            }
        }
        // Same rule as the new-room list: a room_id of 0 shows a toast, any other id joins that
        // room.
        weekRecommendAdapter.setOnItemClickListener { adapter, view, position ->
            val item = weekRecommendAdapter.getItem(position)
            if (item?.room_id == 0) {
                CustomToast.show("未找到优质房间，请稍后再试!")
                return@setOnItemClickListener
            } else {
                RouteUtils.joinRoom("${item?.room_id}")
            }
        }
    }

    /**
     * Created lazily on first use, which is the adapter assignment in initView.
     */
    private val mAdapter: RoomHomeAdapter by lazy {
        RoomHomeAdapter()
    }

    /**
     * Scoped to this fragment, so all collectors below read the flows of the same view model
     * instance.
     */
    private val viewModel: RoomListViewModel by viewModels()
    private val recommendAdapter by lazy {
        RoomRecommendAdapter()
    }
    private val weekRecommendAdapter by lazy {
        WeekRecommendAdapter()
    }

    /**
     * Requests banners with argument 0, navigation, recommendations and the first anchor page;
     * page is set to 1 before the anchor request so its result replaces the list.
     */
    override fun initData() {
        viewModel.getBanners(0)
        viewModel.getNavigationList()
        viewModel.getRecommendList()
        page = 1
        viewModel.getAnchorRecommend(page)
    }


    /**
     * Next anchor page to request. Trace: initData asks for 1, success sets it to 2, load-more
     * asks for 2 and appends, success sets it to 3; refresh sets it back to 1.
     */
    private var page = 1
    override fun initListener() {
        // Each flow is collected in its own coroutine because a collect suspends for as long as
        // its flow keeps emitting; launchWhenCreated runs these only while the fragment is at
        // least CREATED.
        lifecycleScope.launchWhenCreated {
            //banner
            viewModel.bannerListResp.collect {
                if (it is State.Success) {
                    val bannerList = it.data
                    // A null or empty banner list leaves the banner as it was.
                    if( bannerList.isNullOrEmpty()){return@collect}
                    headerBinder.xbanner.setBannerData(
                        R.layout.index_banner_image_item, bannerList as MutableList<NewsBannerBean>?
                    )
                    //绑定数据
                    headerBinder.xbanner.loadImage { banner, modes, view, position ->
                        val mode = modes as NewsBannerBean
                        // The cast relies on each banner item view inflated from
                        // index_banner_image_item being an ImageView; content is loaded as that
                        // image.
                        val imageView = view as ImageView
                        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                        ImageLoader.loadImage(
                            context, imageView, mode.content
                        )
                    }
                    headerBinder.xbanner.setOnItemClickListener { banner, modes, view, position ->
                        val mode = modes as NewsBannerBean
                        // Banner types handled: 1 joins the room in item_id, 3 opens link_url in
                        // the H5 page, 8 opens the mall product list; any other type does nothing
                        // on tap.
                        when (mode.type) {
                            // 直接进入房间
                            1 -> {
                                RouteUtils.joinRoom(mode.item_id)
                            }
                            // h5 外链
                            3 -> {
                                ARouter.getInstance().build("/moduleBase/H5Activity").withString("url", mode.link_url)
                                    .navigation()
                            }
                            // 商城
                            8 -> {
                                ARouter.getInstance().build("/moduleMall/MallProductListActivity").navigation()
                            }
                        }

                    }

                }
            }
        }
        lifecycleScope.launchWhenCreated {
            viewModel.recommendList.collect {

            }
        }
        lifecycleScope.launchWhenCreated {
            //  导航列表
            viewModel.navigationList.collect {
                // Navigation data is applied only on success and only once the header exists,
                // since setBannerData writes into the header images.
                if (it is State.Success && this@RoomFeaturedFragment::headerBinder.isInitialized) {
                    this@RoomFeaturedFragment.navigationList = it.data
                    setBannerData(navigationList)
                }
            }
        }
        lifecycleScope.launchWhenCreated {
            viewModel.recommendList.collect {
                // One recommendation response feeds three header parts: pop_room_list the
                // top-three slots, new_room_list the new-room adapter, and weekstar_rank_room_list
                // the weekly adapter.
                if (it is State.Success && this@RoomFeaturedFragment::headerBinder.isInitialized) {
                    // 推荐房间
                    setHotRoom(it.data?.pop_room_list)
                    recommendAdapter.setNewInstance(it.data?.new_room_list)
                    weekRecommendAdapter.setNewInstance(it.data?.weekstar_rank_room_list)
                }
            }
        }
        lifecycleScope.launchWhenCreated {
            // 主播列表
            viewModel.charmAnchorList.collect {
                if (it is State.Success) {
                    // A success with null data returns early, so page is not advanced.
                    val data = it.data ?: return@collect
                    if (page == 1) {
                        mAdapter.setNewInstance(data.toMutableList())
                    } else {
                        // Later pages are appended to the adapter's existing data, and
                        // notifyDataSetChanged redraws the whole list.
                        mAdapter.data.addAll(data)
                        mAdapter.notifyDataSetChanged()
                    }
                    // Advanced only after a success, so a failed request is retried with the same
                    // page on the next load-more.
                    page++
                }
                if (it is State.Loading) {
                    // A Loading state with show false marks the request as finished, so both the
                    // refresh and load-more indicators are stopped whichever one started it.
                    if (!it.show) {
                        mBinding.srl.finishLoadMore()
                        mBinding.srl.finishRefresh()
                    }
                }
            }
        }
        lifecycleScope.launchWhenCreated {
            // Results of getRandomRoom, requested from the navigation icons via goRandomRoom, are
            // joined here; Loading states show or hide the loading dialog.
            viewModel.randomRoom.collect {
                if (it is State.Success) {
                    joinRandomRoom(it.data?.room_id)
                }
                if (it is State.Loading) {
                    if (it.show) {
                        showLoading()
                    } else {
                        disLoading()
                    }
                }
            }
        }

    }


    // 推荐房间
    private fun setHotRoom(recommendList: List<RecommendItem>?) {
        // All three slots are hidden first so a shorter list does not leave earlier rooms showing.
        // Example: a list of 2 shows slots 1 and 2 and leaves slot 3 gone.
        headerBinder.clSell1.visibility = View.GONE
        headerBinder.clSell2.visibility = View.GONE
        headerBinder.clSell3.visibility = View.GONE
        // The elvis binds tighter than >=, so a null list counts as size 0 and shows nothing; the
        // !! below is reached only when the list is non-null.
        if (recommendList?.size ?: 0 >= 1) {
            headerBinder.clSell1.visibility = View.VISIBLE

            val roomData: RecommendItem = recommendList!!.get(0)
            val ivImg: ShapeableImageView = headerBinder.ivTopImg1
            val tvName: TextView = headerBinder.tvTopName1
            val tvNum: TextView = headerBinder.tvTopNum1
            // For the first slot the image itself is the click target, while slots 2 and 3 use
            // their containers.
            val clickView: View = headerBinder.ivTopImg1
            val ivType: ImageView = headerBinder.ivType1
            setRoomView(roomData, ivImg, tvName, tvNum, clickView, ivType)

        }
        if (recommendList?.size ?: 0 >= 2) {
            headerBinder.clSell2.visibility = View.VISIBLE

            val roomData: RecommendItem = recommendList!!.get(1)
            val ivImg: ShapeableImageView = headerBinder.ivTopImg2
            val tvName: TextView = headerBinder.tvTopName2
            val tvNum: TextView = headerBinder.tvTopNum2
            val clickView: View = headerBinder.clSell2
            val ivType: ImageView = headerBinder.ivType2
            setRoomView(roomData, ivImg, tvName, tvNum, clickView, ivType)

        }
        if (recommendList?.size ?: 0 >= 3) {
            headerBinder.clSell3.visibility = View.VISIBLE
            val roomData: RecommendItem = recommendList!!.get(2)
            val ivImg: ShapeableImageView = headerBinder.ivTopImg3
            val tvName: TextView = headerBinder.tvTopName3
            val tvNum: TextView = headerBinder.tvTopNum3
            val clickView: View = headerBinder.clSell3
            val ivType: ImageView = headerBinder.ivType3
            setRoomView(roomData, ivImg, tvName, tvNum, clickView, ivType)

        }
    }

    /**
     * isWeek selects room_picture and total instead of cover_picture and popularity; missing
     * values fall back to an empty image URL, "0" and an empty name.
     */
    private fun setRoomView(
        roomData: RecommendItem?,
        ivImg: ShapeableImageView,
        tvName: TextView,
        tvNum: TextView,
        clickView: View,
        tvType: ImageView,
        isWeek: Boolean = false
    ) {

        ImageLoader.loadImage(
            context, ivImg, if (isWeek) roomData?.room_picture ?: "" else roomData?.cover_picture ?: ""
        )
        tvNum.setText(if (isWeek) roomData?.total ?: "0" else roomData?.popularity ?: "0")
        tvName.setText(roomData?.room_name ?: "")
        // The listener captures roomData, so each call replaces the slot's previous listener with
        // one for the new room.
        clickView.setOnClickListener {
            // 房间不存在
            if (roomData?.room_id == 0) {
                CustomToast.show("未找到优质房间，请稍后再试")
                return@setOnClickListener
            } else {
                RouteUtils.joinRoom("${roomData?.room_id}")
            }

        }

    }


    /**
     * 设置banner数据
     */
    private fun setBannerData(navigationBean: List<NavigationBean>?) {
        // 找到navType 为3的
        navigationBean?.forEach {
            // Only type 3 entries are kept; their order in navType3 decides which header image
            // shows which icon and what onClick does for it.
            if (it.type == 3) {
                navType3.add(it)
            }
        }

        // Each image is filled only if enough type 3 entries exist; with two entries the third
        // image is left unchanged.
        if (navType3.size >= 1) {
            ImageLoader.loadImage(context, headerBinder.shapeImage1, navType3.get(0).icon ?: "")
        }
        if (navType3.size >= 2) {
            ImageLoader.loadImage(context, headerBinder.shapeImage2, navType3.get(1).icon ?: "")
        }
        if (navType3.size >= 3) {
            ImageLoader.loadImage(context, headerBinder.shapeImage3, navType3.get(2).icon ?: "")
        }


    }

    /**
     * Type 3 navigation entries in arrival order, shared by setBannerData and onClick so an
     * image's icon and its tap action come from the same index.
     */
    private val navType3 = ArrayList<NavigationBean>()
    private fun joinRandomRoom(room_id: Int?) {

        // Both a null and a 0 room_id count as no room found and show a toast instead of joining.
        if (room_id != null && room_id != 0) {
            RouteUtils.joinRoom("$room_id")
        } else {
            CustomToast.show("未找到优质房间，请稍后再试!")
        }
    }

    /**
     * Only sends the request; the result arrives through the randomRoom collector, which calls
     * joinRandomRoom.
     */
    private fun goRandomRoom(type: Int?) {
        viewModel.getRandomRoom(type)
    }

    /**
     * Opens the H5 page with the URL as the "url" extra, the same route the banner uses for type
     * 3.
     */
    private fun goToH5Url(url: String?) {
        ARouter.getInstance().build("/moduleBase/H5Activity").withString("url", url).navigation()
    }

    /**
     * The three header images map to the type 3 entries 0 to 2 (navType3), the ones whose icons
     * setBannerData shows. For type 3 the entry's link_url is parsed with toInt as the random-room
     * type, which throws NumberFormatException if it is not an integer. Any other type opens a
     * non-empty link_url in the H5 page.
     */
    private fun onClick(v: View?) {
        when (v?.id) {
            R.id.shape_image1 -> {
                // The size check makes a tap do nothing until the matching type 3 entry has
                // arrived.
                if (navType3.size >= 1) {
                    if (navType3[0].type == 3) {
                        goRandomRoom(navType3[0].link_url?.toInt())
                    } else {
                        if (navType3[0].link_url?.isNotEmpty() == true) {
                            goToH5Url(navType3[0].link_url)
                        }
                    }
                }
            }

            R.id.shape_image2 -> {
                if (navType3.size >= 2) {
                    if (navType3[1].type == 3) {
                        goRandomRoom(navType3[1].link_url?.toInt())
                    } else {
                        if (navType3[1].link_url?.isNotEmpty() == true) {
                            goToH5Url(navType3[1].link_url)
                        }
                    }
                }
            }
            R.id.shape_image3 -> {

                if (navType3.size >= 3) {
                    if (navType3[2].type == 3) {
                        goRandomRoom(navType3[2].link_url?.toInt())
                    } else {
                        if (navType3[2].link_url?.isNotEmpty() == true) {
                            goToH5Url(navType3[2].link_url)
                        }
                    }
                }
            }
        }
    }

}
