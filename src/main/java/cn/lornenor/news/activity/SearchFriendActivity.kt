/*
 * A user search screen: the keyboard opens on the input, and a search key, a released enter key or
 * a tap on a history chip sends the keyword to the view model. Results come back through a
 * callback and replace the history panel in setData, while each keyword is also saved to history.
 * History lists arrive through the setSearchHistory observer set up in initListener and fill a
 * wrapping flexbox list. Follow taps flip an item's flag locally once the view model's callback
 * runs, and clearing the input brings the history panel back.
 */
package cn.lornenor.news.activity

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import cn.lornenor.base.BaseVBActivity
import cn.lornenor.base.bean.SearchResp
import cn.lornenor.base.bean.UserResultResp
import cn.lornenor.base.utils.CustomToast
import cn.lornenor.base.utils.OnClickUtils
import cn.lornenor.news.R
import cn.lornenor.mall.adapter.SearchHistoryAdapter
import cn.lornenor.news.adapter.SearchUserAdapter
import cn.lornenor.news.databinding.MeActivitySearchFriendBinding
import cn.lornenor.news.viewmodel.SearchFriendViewModel
import com.blankj.utilcode.util.KeyboardUtils
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager

@Route(path = "/moduleNews/SearchFriendActivity")
class SearchFriendActivity :
    BaseVBActivity<MeActivitySearchFriendBinding>(R.layout.me_activity_search_friend), View.OnClickListener {

    /**
     * Injected by the router; initData branches on 0, 1 and any other value to set the input hint.
     */
    @Autowired
    @JvmField
    var type = 0
    var mSearchUserAdapter = SearchUserAdapter()
    private var mSearchHistoryAdapter = SearchHistoryAdapter()
    /**
     * 使用兼容库中提供的扩展函数通过ViewModelProvide来获viewModels
     */
    private val viewModel: SearchFriendViewModel by viewModels()
    override fun initData() {
        when (type) {
            0 -> {
                mBinding!!.edText.hint = "请输入ID/昵称搜索"
            }
            1 -> {
                mBinding!!.edText.hint = "请输入ID/昵称搜索"
            }
            else -> {
                mBinding!!.edText.hint = "请输入ID/昵称搜索"
            }
        }
        // The loaded history is not returned here; it reaches the chip list through the observer
        // registered in initListener.
        viewModel.getSearchHistory()
    }

    override fun initView() {
        mBinding!!.edText.requestFocus()
        KeyboardUtils.showSoftInput(mBinding!!.edText)
        mBinding!!.edText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Trimmed, so input made only of spaces still hides the clear icon.
                if (TextUtils.isEmpty(mBinding!!.edText.text.toString().trim())) {
                    mBinding!!.ivClean.visibility = View.GONE
                } else {
                    mBinding!!.ivClean.visibility = View.VISIBLE
                }
            }
        })
        // The search key searches at once. A hardware enter key arrives as IME_NULL, and only its
        // ACTION_UP event searches, so one press runs one search. Every action is consumed,
        // including ones that do nothing.
        mBinding!!.edText.setOnEditorActionListener { textView, i, keyEvent ->
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                search()
                return@setOnEditorActionListener true
            }
            if (i == EditorInfo.IME_NULL) {
                if (keyEvent?.keyCode == KeyEvent.KEYCODE_ENTER && keyEvent.action == KeyEvent.ACTION_UP) {
                    search()
                }
            }
            true
        }
        mBinding!!.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding!!.recyclerView.adapter = mSearchUserAdapter
        val flexboxLayoutManager = FlexboxLayoutManager(this)
        flexboxLayoutManager.flexDirection = FlexDirection.ROW
        flexboxLayoutManager.flexWrap = FlexWrap.WRAP
        mBinding!!.recycleViewHistory.layoutManager = flexboxLayoutManager
        mBinding!!.recycleViewHistory.adapter = mSearchHistoryAdapter
        mBinding!!.tvCancel.setOnClickListener(this)
        mBinding!!.ivClean.setOnClickListener(this)
        mBinding!!.ivDelete.setOnClickListener(this)
        // A chip tap writes its keyword into the field, searches that text and moves the cursor to
        // the end; any exception from setSelection is printed and ignored.
        mSearchHistoryAdapter.setOnItemClickListener { adapter, view, position ->
            mBinding!!.edText.setText(mSearchHistoryAdapter.getItem(position))
            searchUser(mBinding!!.edText.text?.toString() ?: "")
            try {
                mBinding!!.edText.setSelection(mSearchHistoryAdapter.getItem(position).length)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        /**
         * item 子控件点击事件
         */
        mSearchUserAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as UserResultResp
            if (view.id == R.id.tv_follow) {
                follow(item)
            }
        }
    }

    private fun search() {
        // The double-click guard applies only to keyboard searches; history taps go straight to
        // searchUser.
        if (OnClickUtils.isFastDoubleClick()) return
        val text = mBinding!!.edText.text?.toString()
        // The check is not trimmed, so input of only spaces is still searched.
        if (!text.isNullOrEmpty()) {
            searchUser(text)
        } else {
            CustomToast.show("请输入ID/昵称")
        }
    }

    /**
     * 关注
     */
    private fun follow(item: UserResultResp) {
        // A follow value of "0" sends type 1 (follow) and sets it to "1" in the callback; any
        // other value, such as "1", sends type 2 and sets it back to "0". This local type hides
        // the field of the same name.
        val notFollowed = item.follow == "0"
        val type = if (notFollowed) 1 else 2
        viewModel.follow(item.user_id, type) {
            item.follow = if (type == 1) "1" else "0"
            mSearchUserAdapter.notifyDataSetChanged()
        }
    }

    private fun searchUser(keyWord: String) {
        viewModel.searchUser(keyWord) {
            if (it != null) {
                setData(it)
            }
        }
        // The keyword is saved as soon as the request is made, without waiting for a result; a
        // null result leaves the screen unchanged.
        viewModel.saveSearchHistory(keyWord)
    }

    override fun onClick(view: View) {
        if (view.id == R.id.tv_cancel) {
            finish()
        } else if (view.id == R.id.iv_clean) {
            // Clearing shows history again and hides both no-data markers, so a later search
            // starts from the history view.
            mBinding!!.edText.setText("")
            mBinding!!.llHistory.visibility = View.VISIBLE
            mBinding!!.llResult.visibility = View.GONE
            mBinding!!.tvNoData.visibility = View.GONE
            mBinding!!.ivNoData.visibility = View.GONE
            viewModel.getSearchHistory()
        } else if (view.id == R.id.iv_delete) {
            // History is reloaded after deleting so the observer refreshes the chip list.
            viewModel.deleteSearchHistory()
            viewModel.getSearchHistory()
        }
    }

    fun setData(resp: SearchResp) {
        // Hides the keyboard and swaps to the result panel; a null or empty user_result shows the
        // no-data image and text and hides the count, but is still passed to the adapter.
        KeyboardUtils.hideSoftInput(this)
        mBinding!!.llHistory.visibility = View.GONE
        mBinding!!.llResult.visibility = View.VISIBLE
        if (!resp.user_result.isNullOrEmpty()) {
            mBinding!!.tvNoData.visibility = View.GONE
            mBinding!!.ivNoData.visibility = View.GONE
            mBinding!!.tvNumber.visibility = View.VISIBLE
        } else {
            mBinding!!.tvNoData.visibility = View.VISIBLE
            mBinding!!.ivNoData.visibility = View.VISIBLE
            mBinding!!.tvNumber.visibility = View.GONE
        }
        mSearchUserAdapter.setNewInstance(resp.user_result)
    }

    override fun initListener() {
        super.initListener()
        // Each history emission replaces the whole chip list.
        viewModel.setSearchHistory.observe(this) {
            mSearchHistoryAdapter.setList(it)
        }
    }
}
