/*
 * Lets the user edit a nickname of at most 7 characters, then returns it to the caller. initData
 * fills the box from the "name" extra. The text watcher cuts longer input, updates the counter and
 * toggles the clear button. Save writes the text back into the same intent and finishes with
 * RESULT_OK.
 */
package cn.lornenor.me.activity

import android.app.Activity
import android.text.Editable
import android.text.Selection
import android.text.TextWatcher
import android.view.View
import cn.lornenor.base.BaseVBActivity
import cn.lornenor.base.utils.CustomToast
import cn.lornenor.me.R
import cn.lornenor.me.databinding.ActivityUpdateNicknameBinding

class UpdateNicknameActivity :
    BaseVBActivity<ActivityUpdateNicknameBinding>(R.layout.activity_update_nickname) {
    /**
     * A cut of the passed-in name to 7 characters happens without a toast.
     */
    private var isFirst: Boolean = true
    /**
     * isFirst is cleared right after the initial setText. So a cut is silent only if the watcher
     * fires during that setText.
     */
    override fun initData() {

        val name = intent.getStringExtra("name")

        mBinding.name.setText(name)
        mBinding.name.setSelection(mBinding.name.text.length)
        isFirst = false
    }

    override fun initListener() {
        mBinding.name.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Pasting 10 characters keeps the first 7. setText then fires the watcher again with
            // length 7, which sets the counter through the else branch. The cursor is moved to
            // position 7 afterwards.
            override fun afterTextChanged(s: Editable?) {
                val ssLength = s?.length ?: 0
                if (ssLength > 0) {
                    mBinding.ivClear.visibility = View.VISIBLE
                } else {
                    mBinding.ivClear.visibility = View.INVISIBLE
                }
                if (ssLength > 7) {
                    mBinding.name.setText(s?.subSequence(0, 7))
                    mBinding.tvTextLengrh.text = "7/7"
                    if (isFirst) {
                        isFirst = false
                    } else {
                        CustomToast.show("最多输入7字哦")
                    }

                    Selection.setSelection(mBinding.name.text, 7)
                } else {
                    mBinding.tvTextLengrh.text = "${ssLength}/7"
                }
            }


        })
        mBinding.ivClear.setOnClickListener {
            mBinding.name.text.clear()
            mBinding.ivClear.visibility = View.INVISIBLE
        }

        // An empty name shows a toast and keeps the screen open. Otherwise the name goes back as
        // the "name" extra.
        mBinding.save.setOnClickListener {
            if (mBinding.name.text.toString().length == 0){
                CustomToast.show("请输入昵称")
            }else{
                intent.putExtra("name",mBinding.name.text.toString())
                setResult(Activity.RESULT_OK, intent)
                finish()
            }

        }
    }

}
