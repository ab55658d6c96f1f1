/*
 * Shows the guild screen: a banner carousel, a guild list, a guild-ID search box, a create button
 * in the top bar and an enter button, all filled from MeViewModel. initView sets up the list and
 * banner and subscribes to the view model. onResume asks for fresh guild data on every resume.
 * Each LiveData update then redraws the screen. The create and enter clicks read the last loaded
 * value, so they do nothing until the first load arrives. Most actions end in an ARouter jump to
 * the shared H5 page, with the target address passed as the "url" extra.
 */
package cn.lornenor.me.activity

import android.graphics.Color
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import cn.lornenor.base.BaseVBActivity
import cn.lornenor.base.bean.UnionBean
import cn.lornenor.base.common.ProtocolAddress
import cn.lornenor.base.utils.AppConfig
import cn.lornenor.base.utils.CustomToast
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.base.utils.OnClickUtils
import cn.lornenor.me.R
import cn.lornenor.me.adapter.UnionAdapter
import cn.lornenor.me.databinding.ActivityUnionBinding
import cn.lornenor.me.viewmodel.MeViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ObjectUtils

class UnionActivity : BaseVBActivity<ActivityUnionBinding>(R.layout.activity_union) {

    private val viewModel: MeViewModel by viewModels()
    /**
     * Created in initView before addData subscribes, so the observer's non-null assertion holds.
     */
    private  var mUnionAdapter: UnionAdapter? = null


    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.meCustomtopbar)
        mBinding.meCustomtopbar.setRightIcon(cn.lornenor.base.R.mipmap.me_ic_union_create)
        // An alpha of 00 makes the bar fully transparent over the page behind it.
        mBinding.meCustomtopbar.setBackgroundColor(Color.parseColor("#00000000"))
        mBinding.meRecyclerview2.layoutManager = LinearLayoutManager(this)
        mUnionAdapter = UnionAdapter()
        mBinding.meRecyclerview2.adapter = mUnionAdapter

        // Binds each banner page. Only BannerListDTO models get an image and a tap that opens
        // their link in the H5 page.
        mBinding.meXbanner.loadImage { banner, model, view, position ->
            if (model is UnionBean.BannerListDTO) {
                val bannerImage = view.findViewById<ImageView>(R.id.me_iv_union_banner)
                ImageLoader.loadImage(this@UnionActivity, bannerImage, model.img)
                view.setOnClickListener {
                    ARouter.getInstance().build("/moduleBase/H5Activity")
                        .withString(
                            "url",
                            model.link
                        ).navigation()
                }

            }

        }
        addData()

    }

    private fun addData() {
        viewModel.unionBeanSuccess.observe(this@UnionActivity) {
            it?.let {
                // The banner is hidden when the list is null or empty, and shown with the new
                // pages otherwise.
                if (it.banner_list != null && it.banner_list.size > 0) {
                    mBinding.meXbanner.visibility = View.VISIBLE
                    mBinding.meXbanner.setBannerData(R.layout.me_union_banner_item, it.banner_list)
                } else {
                    mBinding.meXbanner.visibility = View.GONE
                }
                // A null guild list leaves the adapter's current rows in place instead of clearing
                // them.
                if (it.sociaty_list != null) {
                    mUnionAdapter!!.setNewInstance(it.sociaty_list)
                }
                // create_sc_btn equal to 1 shows the create icon; every other value hides it.
                if (it.create_sc_btn == 1) {
                    mBinding.meCustomtopbar.setRightIconVisible(true)
                }else{
                    mBinding.meCustomtopbar.setRightIconVisible(false)
                }
                // Only enter_sc_btn equal to 0 hides the enter area. For example, 2 still shows
                // it.
                mBinding.meTopangleblurview.visibility = if (it.enter_sc_btn == 0)View.GONE else View.VISIBLE
             }
        }
        // A non-null result opens the guild info page with "id=" and the found guild's id
        // appended. A null result means nothing was found, so an error toast is shown.
        viewModel.unionSearchSuccess.observe(this@UnionActivity) {
            if (it != null) {
                ARouter.getInstance().build(
                    "/moduleBase/H5Activity"
                ).withString("url", ProtocolAddress.H5_MY_GUILD_UNION_INFO + "id=" + it.sociaty?.id.toString())
                    .navigation()
            } else {
                CustomToast.show("请输入正确的公会ID")
            }
        }
    }

    override fun initListener() {
        // Handles both the keyboard search key and a hardware Enter key release. The else branch
        // also returns true, so the box consumes every other editor action too.
        mBinding.meEdittexttextpersonname.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                doSearch()
                true // 消耗事件
            } else if (actionId == EditorInfo.IME_NULL && event?.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
                doSearch()
                true // 消耗事件
            } else {
                true
            }
        }
        mBinding.meTvSearch.setOnClickListener {
            doSearch()
        }

        mBinding.meCustomtopbar.ivRight.setOnClickListener {
            viewModel.unionBeanSuccess.value?.let {
                // An app_status of 1 opens the guild page directly. Any other value requires a
                // bound mobile number before the name-auth check is requested.
                if (it.app_status == 1) {
                    ARouter.getInstance().build("/moduleBase/H5Activity")
                        .withString(
                            "url",
                            ProtocolAddress.H5_MY_GUILD_UNION
                        ).navigation()
                } else {
                    val user = AppConfig.getUser()
                    if (TextUtils.isEmpty(user?.mobile)) {
                        CustomToast.show("请先绑定手机号")
                        return@setOnClickListener
                    }
                    viewModel.getNameAuthResult()

                }
            }

        }


        mBinding.meUnionEnter.setOnClickListener {
            viewModel.unionBeanSuccess.value?.let {
                // Statuses 1, 3 and 4 all open the same address. Status 2 opens the upload page, 5
                // opens the enter page, and any other value does nothing.
                if (ObjectUtils.equals(1, it.status)) {
                    ARouter.getInstance().build("/moduleBase/H5Activity")
                        .withString(
                            "url",
                            ProtocolAddress.H5_MY_GUILD_UNION_SHEN
                        ).navigation()
                } else if (ObjectUtils.equals(3, it.status)) {
                    ARouter.getInstance().build("/moduleBase/H5Activity")
                        .withString(
                            "url",
                            ProtocolAddress.H5_MY_GUILD_UNION_SHEN
                        ).navigation()
                } else if (ObjectUtils.equals(4, it.status)) {

                    ARouter.getInstance().build("/moduleBase/H5Activity")
                        .withString(
                            "url",
                            ProtocolAddress.H5_MY_GUILD_UNION_SHEN
                        ).navigation()
                } else if (ObjectUtils.equals(2, it.status)) {
                    ARouter.getInstance().build("/moduleBase/H5Activity")
                        .withString(
                            "url",
                            ProtocolAddress.H5_MY_GUILD_UNION_UPLOAD
                        ).navigation()
                } else if (ObjectUtils.equals(5, it.status)) {

                    ARouter.getInstance().build("/moduleBase/H5Activity")
                        .withString(
                            "url",
                            ProtocolAddress.H5_MY_GUILD_UNION_ENTER
                        ).navigation()
                }

            }
        }
    }

    private fun doSearch() {
        // Drops taps and key events that come in too quickly after the last one.
        if (OnClickUtils.isFastDoubleClick()) {
            return
        }
        // The emptiness check runs on the raw text, and only the value sent to searchUnion is
        // trimmed.
        if (ObjectUtils.equals("", mBinding.meEdittexttextpersonname.text.toString())) {
            CustomToast.show("请输入公会ID!")
        } else {
            viewModel.searchUnion(mBinding.meEdittexttextpersonname.text.toString().trim())

        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from an H5 page reloads the banner, list and button
        // states.
        viewModel.getUnion()
    }
}
