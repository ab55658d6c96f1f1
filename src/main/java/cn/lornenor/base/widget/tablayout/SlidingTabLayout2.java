/*
 * Keeps a scrollable row of tab views in step with one pager, either a ViewPager2 or a ViewPager,
 * whichever was bound last. Binding moves the page listener from the old pager to the new one,
 * reads the pager's current page, and rebuilds the tab views from titles or icon arrays. A tap
 * calls setCurrentTab, which moves the pager, and a page change reaches updateSelection through
 * the registered listener. Both paths end in updateTabStyles, which restyles every tab, and then
 * the strip scrolls to centre the chosen tab. onDraw paints the underline from currentTab and the
 * laid-out position of that tab.
 */
package cn.lornenor.base.widget.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Scrollable tab strip bound to a pager: one tab per page, titled or shown as an icon that swaps
 * for its selected form. Tapping a tab turns the pager there, turning the pager selects its tab.
 * Titled tabs get an underline on the selected one unless they have their own backgrounds
 * ({@link #setTabBgData}).
 */
public class SlidingTabLayout2 extends HorizontalScrollView {
    private static final int COLOR_SELECTED = Color.parseColor("#FFA776E8");
    private static final int COLOR_UNSELECTED = Color.parseColor("#FF9E9E9E");

    /**
     * Holds one child per tab in page order. The child index equals the page position, and
     * updateSelection, updateTabStyles and onDraw all rely on that.
     */
    private final LinearLayout tabsContainer;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * At most one of the two pagers is non-null, because each binding path clears the other pager
     * before it attaches its own listener.
     */
    private ViewPager2 viewPager2;
    private ViewPager viewPager;
    /**
     * When titles is non-null every tab is a TextView. When it is null, the icon arrays set the
     * tab count and the tabs are ImageViews.
     */
    private String[] titles;
    private Integer[] unselectedIcons;
    private Integer[] selectedIcons;
    /**
     * Index of the selected tab. buildTabs clamps it into range, but updateSelection stores
     * whatever position it receives.
     */
    private int currentTab;
    private boolean tabSpaceEqual;
    /**
     * Starts at -1. Any value of zero or less leaves tabs at their content width, and
     * tabSpaceEqual overrides it when on.
     */
    private float tabWidthDp = -1;
    /**
     * 0 means no tab backgrounds, which is also the condition for drawing the underline.
     * unselectedBgRes is applied only while this field is non-zero.
     */
    private int selectedBgRes;
    private int unselectedBgRes;
    private int tabMarginDp;
    /**
     * Both sizes are in pixels; the constructor starts them at 14sp and 16sp converted through
     * sp().
     */
    private float textSizePx;
    private float textSelectedSizePx;

    /**
     * Kept in a field so the same instance can be unregistered when another pager is bound.
     */
    private final ViewPager2.OnPageChangeCallback pageCallback2 = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            updateSelection(position);
        }
    };

    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            updateSelection(position);
        }
    };

    public SlidingTabLayout2(@NonNull Context context) {
        this(context, null);
    }

    public SlidingTabLayout2(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        // Lets the container stretch to the strip's full width, so weighted tabs in tabSpaceEqual
        // mode share that width.
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        // A HorizontalScrollView skips onDraw by default. Clearing this flag lets the underline be
        // drawn.
        setWillNotDraw(false);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorPaint.setColor(COLOR_SELECTED);
        textSizePx = sp(14);
        textSelectedSizePx = sp(16);
    }

    public void setViewPager(ViewPager2 vp, String[] titles) {
        this.titles = titles;
        this.unselectedIcons = null;
        this.selectedIcons = null;
        bind(vp);
    }

    /**
     * Icon mode: the tab count comes from unselectedIcons. selectedIcons may be null or shorter,
     * and a missing entry leaves that tab's image as it was.
     */
    public void setViewPager(ViewPager2 vp, Integer[] unselectedIcons, Integer[] selectedIcons) {
        this.titles = null;
        this.unselectedIcons = unselectedIcons;
        this.selectedIcons = selectedIcons;
        bind(vp);
    }

    /**
     * Titles come from the adapter's page titles.
     */
    public void setViewPager(ViewPager vp) {
        // Detaches any ViewPager2 first, so only this pager drives the selection.
        if (viewPager2 != null) {
            viewPager2.unregisterOnPageChangeCallback(pageCallback2);
            viewPager2 = null;
        }
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(pageListener);
        }
        viewPager = vp;
        PagerAdapter adapter = vp.getAdapter();
        // A pager without an adapter yields zero tabs, and each null page title becomes an empty
        // string.
        int count = adapter == null ? 0 : adapter.getCount();
        titles = new String[count];
        for (int i = 0; i < count; i++) {
            CharSequence title = adapter.getPageTitle(i);
            titles[i] = title == null ? "" : title.toString();
        }
        unselectedIcons = null;
        selectedIcons = null;
        vp.addOnPageChangeListener(pageListener);
        // Reads the page before buildTabs, so the clamp and the first styling start on the pager's
        // page.
        currentTab = vp.getCurrentItem();
        buildTabs();
    }

    private void bind(ViewPager2 vp) {
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(pageListener);
            viewPager = null;
        }
        if (viewPager2 != null) {
            viewPager2.unregisterOnPageChangeCallback(pageCallback2);
        }
        viewPager2 = vp;
        vp.registerOnPageChangeCallback(pageCallback2);
        currentTab = vp.getCurrentItem();
        buildTabs();
    }

    public String[] getTitles() {
        return titles;
    }

    public String getTabText(int position) {
        // Returns null instead of throwing for icon tabs or a position outside the titles.
        return titles == null || position < 0 || position >= titles.length ? null : titles[position];
    }

    /**
     * Titles for the tabs before (or without) a pager; new titles for the same tabs keep the
     * selection (e.g. counts in the titles).
     */
    public void setTitles(String[] titles) {
        // Clearing the icons makes the tabs text. currentTab is kept and then clamped to the new
        // count; for example, 2 stays 2 with five titles but becomes 1 with two titles.
        this.titles = titles;
        this.unselectedIcons = null;
        this.selectedIcons = null;
        buildTabs();
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public void setCurrentTab(int index) {
        setCurrentTab(index, true);
    }

    public void setCurrentTab(int index, boolean smoothScroll) {
        // Moves whichever pager is bound. The direct updateSelection call below still runs with no
        // pager, so the strip also works alone; with a pager, the page listener may run it again.
        if (viewPager2 != null) {
            viewPager2.setCurrentItem(index, smoothScroll);
        } else if (viewPager != null) {
            viewPager.setCurrentItem(index, smoothScroll);
        }
        updateSelection(index);
    }

    public void setTabSpaceEqual(boolean tabSpaceEqual) {
        this.tabSpaceEqual = tabSpaceEqual;
        updateTabStyles();
    }

    /**
     * Width of each tab in dp; a negative width lets tabs wrap their content.
     */
    public void setTabWidth(float tabWidthDp) {
        this.tabWidthDp = tabWidthDp;
        updateTabStyles();
    }

    /**
     * Backgrounds of the selected and the other tabs, the gap between tabs (dp) and the width of
     * each tab (dp; 0 keeps the current sizing).
     */
    public void setTabBgData(int selectedBgRes, int unselectedBgRes, int tabMarginDp, int tabWidthDp) {
        this.selectedBgRes = selectedBgRes;
        this.unselectedBgRes = unselectedBgRes;
        this.tabMarginDp = tabMarginDp;
        // Only a positive width replaces the stored one. For example, passing 0 as the width keeps
        // the value an earlier setTabWidth set.
        if (tabWidthDp > 0) {
            this.tabWidthDp = tabWidthDp;
        }
        updateTabStyles();
    }

    /**
     * Takes pixels, not sp, and restyles the existing tabs at once.
     */
    public void setTextSize(int px) {
        textSizePx = px;
        updateTabStyles();
    }

    public void setTextSelectedSize(int px) {
        textSelectedSizePx = px;
        updateTabStyles();
    }

    /**
     * Titles take precedence over icons when both are set.
     */
    private int tabCount() {
        if (titles != null) {
            return titles.length;
        }
        return unselectedIcons == null ? 0 : unselectedIcons.length;
    }

    private void buildTabs() {
        // Rebuilds from scratch, dropping the old tab views together with their click listeners.
        tabsContainer.removeAllViews();
        int count = tabCount();
        for (int i = 0; i < count; i++) {
            View tab;
            if (titles != null) {
                TextView tv = new TextView(getContext());
                tv.setText(titles[i]);
                tv.setGravity(Gravity.CENTER);
                tv.setSingleLine(true);
                tab = tv;
            } else {
                ImageView iv = new ImageView(getContext());
                iv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                tab = iv;
            }
            // Adds 12dp of horizontal padding on each side. Vertical padding is zero because tabs
            // fill the strip's height.
            int pad = (int) dp(12);
            tab.setPadding(pad, 0, pad, 0);
            // Each tab captures its own index, so a click selects that index.
            final int position = i;
            tab.setOnClickListener(v -> setCurrentTab(position, true));
            tabsContainer.addView(tab);
        }
        // Clamps into 0..count-1. With zero tabs, count-1 is -1 and max lifts it to 0, so
        // currentTab is 0 even when no tab exists.
        currentTab = Math.max(0, Math.min(currentTab, count - 1));
        updateTabStyles();
    }

    private void updateSelection(int position) {
        currentTab = position;
        updateTabStyles();
        // getChildAt returns null for a position with no tab, and then there is no scroll.
        View tab = tabsContainer.getChildAt(position);
        if (tab != null) {
            // Centres the tab in the strip. For example, a tab at left 500 and width 100 in a
            // 400-wide strip gives 500 - (400 - 100) / 2 = 350. max keeps the scroll from going
            // below 0.
            smoothScrollTo(Math.max(0, tab.getLeft() - (getWidth() - tab.getWidth()) / 2), 0);
        }
    }

    private void updateTabStyles() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            View tab = tabsContainer.getChildAt(i);
            boolean selected = i == currentTab;
            LinearLayout.LayoutParams lp;
            // Sizing order: equal weights first, then a fixed dp width, otherwise wrap content.
            // New params replace any margin set earlier.
            if (tabSpaceEqual) {
                lp = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f);
            } else if (tabWidthDp > 0) {
                lp = new LinearLayout.LayoutParams((int) dp(tabWidthDp), LayoutParams.MATCH_PARENT);
            } else {
                lp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            }
            // The gap goes only before the second and later tabs, so the first tab sits flush with
            // the start.
            if (i > 0) {
                lp.setMarginStart((int) dp(tabMarginDp));
            }
            tab.setLayoutParams(lp);
            // Without a selected background, the tab's own background is left untouched.
            if (selectedBgRes != 0) {
                tab.setBackgroundResource(selected ? selectedBgRes : unselectedBgRes);
            }
            if (tab instanceof TextView) {
                TextView tv = (TextView) tab;
                tv.setTextColor(selected ? COLOR_SELECTED : COLOR_UNSELECTED);
                // Sizes are already pixels, so COMPLEX_UNIT_PX avoids scaling them a second time.
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, selected ? textSelectedSizePx : textSizePx);
                tv.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            } else if (tab instanceof ImageView) {
                // A selected tab uses its selected icon only if the selectedIcons array exists;
                // otherwise it keeps the unselected icon.
                Integer[] icons = selected && selectedIcons != null ? selectedIcons : unselectedIcons;
                if (icons != null && i < icons.length && icons[i] != null) {
                    ((ImageView) tab).setImageResource(icons[i]);
                }
            }
            // The selected state lets state-list drawables in the backgrounds react as well.
            tab.setSelected(selected);
        }
        // Redraws so onDraw moves the underline to the new tab.
        invalidate();
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        // The underline appears only for text tabs without backgrounds.
        if (titles == null || selectedBgRes != 0) {
            return;
        }
        View tab = tabsContainer.getChildAt(currentTab);
        if (tab == null) {
            return;
        }
        // Draws a bar 16dp wide and 3dp tall, centred under the tab, 2dp above the strip's bottom,
        // with 2dp corner radii.
        float half = dp(8);
        float center = tab.getLeft() + tab.getWidth() / 2f;
        float bottom = getHeight() - dp(2);
        canvas.drawRoundRect(center - half, bottom - dp(3), center + half, bottom, dp(2), dp(2), indicatorPaint);
    }

    /**
     * Scales by screen density; for example, 12dp at density 3 is 36px.
     */
    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    /**
     * scaledDensity also follows the user's font scale, unlike dp().
     */
    private float sp(float value) {
        return value * getResources().getDisplayMetrics().scaledDensity;
    }
}
