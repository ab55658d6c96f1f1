/*
 * Holds typed handles to four views of the room_fragment_fill_ranking_page layout and offers
 * static inflate and bind entry points that all resolve to that layout id. The subclass built by
 * the data binding library passes the found views to the constructor, which stores each one in a
 * final field.
 */
package cn.lornenor.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class RoomFragmentFillRankingPageBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.RelativeLayout llGroup;
    /**
     * tabLayout and vpParent are separate handles; nothing here links the tabs to the pager.
     */
    @NonNull
    public final cn.lornenor.base.widget.tablayout.SlidingTabLayout2 tabLayout;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 vpParent;
    /**
     * View arguments come in field order, after the component, the root and the observed-field
     * count that go to the superclass.
     */
    protected RoomFragmentFillRankingPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivClose
        , android.widget.RelativeLayout llGroup
        , cn.lornenor.base.widget.tablayout.SlidingTabLayout2 tabLayout
        , androidx.viewpager2.widget.ViewPager2 vpParent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.llGroup = llGroup;
        this.tabLayout = tabLayout;
        this.vpParent = vpParent;
    }

    /**
     * Inflates with the default component; with attachToRoot true the tree is also added to root.
     */
    @NonNull
    public static RoomFragmentFillRankingPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RoomFragmentFillRankingPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RoomFragmentFillRankingPageBinding>inflateInternal(inflater, cn.lornenor.room.R.layout.room_fragment_fill_ranking_page, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so the caller must attach the returned root itself.
     */
    @NonNull
    public static RoomFragmentFillRankingPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RoomFragmentFillRankingPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RoomFragmentFillRankingPageBinding>inflateInternal(inflater, cn.lornenor.room.R.layout.room_fragment_fill_ranking_page, null, false, component);
    }
    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static RoomFragmentFillRankingPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RoomFragmentFillRankingPageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the library picks the binding class by this layout id.
        return (RoomFragmentFillRankingPageBinding)bind(component, view, cn.lornenor.room.R.layout.room_fragment_fill_ranking_page);
    }
}
