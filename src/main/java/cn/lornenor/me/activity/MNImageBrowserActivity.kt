/*
 * The companion's startActivity turns each banner item into one URL, the cover for type 1 and the
 * url otherwise. It passes the URL list and the start index as intent extras. initView reads them
 * back and pages the URLs in a ViewPager2 whose adapter builds a full-size ImageView per page. A
 * page-change callback keeps the counter text in step with the selected page.
 */
package cn.lornenor.me.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import cn.lornenor.base.BaseVBActivity
import cn.lornenor.base.bean.XBannerData
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.me.R
import cn.lornenor.me.databinding.MeActivityMnimageBrowserBinding

/**
 * Full-screen browser of the homepage banner: one page per image; a video item shows its cover.
 * A tap on a page closes the browser.
 */
class MNImageBrowserActivity :
    BaseVBActivity<MeActivityMnimageBrowserBinding>(R.layout.me_activity_mnimage_browser) {

    /**
     * Filled once in initView before the adapter is attached; both the adapter and the counter
     * read its size.
     */
    private val urls = mutableListOf<String?>()

    override fun initView() {
        // A missing extra leaves the list empty, so the pager shows no pages and the counter is
        // hidden.
        urls.addAll(intent.getStringArrayListExtra(EXTRA_URLS) ?: arrayListOf())
        mBinding.viewPager.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val iv = ImageView(parent.context)
                iv.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                iv.scaleType = ImageView.ScaleType.FIT_CENTER
                iv.setOnClickListener { finish() }
                return object : RecyclerView.ViewHolder(iv) {}
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                ImageLoader.loadImageView(urls[position], holder.itemView as ImageView)
            }

            override fun getItemCount(): Int = urls.size
        }
        mBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                mBinding.tvNumber.text = "${position + 1}/${urls.size}"
            }
        })
        // The callback is registered before this jump, so moving to another page updates the
        // counter: position 2 of 5 items shows "3/5".
        mBinding.viewPager.setCurrentItem(intent.getIntExtra(EXTRA_POSITION, 0), false)
        // A single image needs no counter.
        mBinding.tvNumber.visibility = if (urls.size > 1) View.VISIBLE else View.GONE
    }

    override fun initData() {
    }

    override fun initListener() {
    }

    companion object {
        private const val EXTRA_URLS = "urls"
        private const val EXTRA_POSITION = "position"

        fun startActivity(context: Context, list: List<XBannerData>, position: Int) {
            // The type 1 cover replaces the video, so the browser only loads pictures.
            val urls = ArrayList(list.map { (if (it.type == 1) it.vedioCover else it.url) })
            context.startActivity(
                Intent(context, MNImageBrowserActivity::class.java)
                    .putStringArrayListExtra(EXTRA_URLS, urls)
                    .putExtra(EXTRA_POSITION, position)
            )
        }
    }
}
