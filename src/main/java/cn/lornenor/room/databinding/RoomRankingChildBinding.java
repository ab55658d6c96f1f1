/*
 * Gives typed access to the views of the room_ranking_child layout and creates the binding by
 * inflating that layout or by wrapping an already inflated view. Every public field is final and
 * is set once by the protected constructor. A concrete subclass such as
 * RoomRankingChildBindingImpl supplies the views after the data binding library has walked the
 * view tree. The inflate and bind factories all route to ViewDataBinding with the same layout id,
 * R.layout.room_ranking_child, so each of them yields a binding for that layout only.
 */
package cn.lornenor.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.lornenor.base.widget.MarqueeAnimTextView;
import cn.lornenor.base.widget.SexView;
import cn.lornenor.room.R;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * The views come in three parallel sets, suffixed 1, 2 and 3. Each set has a container, a marquee
 * name text, four image views, a head icon, a label text and a plain view. Another group of views
 * sits alongside them, including llMy, the RecyclerView and the tv fields.
 */
@SuppressWarnings("unchecked")
public abstract class RoomRankingChildBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivActiveLevel;
    @NonNull
    public final ImageView ivCharmLevel;
    @NonNull
    public final ShapeableImageView ivHead;
    @NonNull
    public final ImageView ivLevel;
    @NonNull
    public final LinearLayout llMy;
    @NonNull
    public final SexView llSex;
    @NonNull
    public final RecyclerView rankRecycleView;
    @NonNull
    public final TextView roomHeadTop1Label;
    @NonNull
    public final TextView roomHeadTop2Label;
    @NonNull
    public final TextView roomHeadTop3Label;
    @NonNull
    public final ShapeableImageView roomRankTop1HeadIcon;
    @NonNull
    public final ShapeableImageView roomRankTop2HeadIcon;
    @NonNull
    public final ShapeableImageView roomRankTop3HeadIcon;
    @NonNull
    public final LinearLayout roomTop1;
    @NonNull
    public final ImageView roomTop1Active;
    @NonNull
    public final ImageView roomTop1Charm;
    @NonNull
    public final MarqueeAnimTextView roomTop1Name;
    @NonNull
    public final ImageView roomTop1Rank;
    @NonNull
    public final ImageView roomTop1Sex;
    @NonNull
    public final LinearLayout roomTop2;
    @NonNull
    public final ImageView roomTop2Active;
    @NonNull
    public final ImageView roomTop2Charm;
    @NonNull
    public final MarqueeAnimTextView roomTop2Name;
    @NonNull
    public final ImageView roomTop2Rank;
    @NonNull
    public final ImageView roomTop2Sex;
    @NonNull
    public final LinearLayout roomTop3;
    @NonNull
    public final ImageView roomTop3Active;
    @NonNull
    public final ImageView roomTop3Charm;
    @NonNull
    public final MarqueeAnimTextView roomTop3Name;
    @NonNull
    public final ImageView roomTop3Rank;
    @NonNull
    public final ImageView roomTop3Sex;
    @NonNull
    public final TextView tvInfo;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNumber;
    @NonNull
    public final View viewTop1;
    @NonNull
    public final View viewTop2;
    @NonNull
    public final View viewTop3;
    /**
     * Stores each view argument in the field of the same name. Many arguments share the type
     * ImageView or TextView, so the subclass must pass them in exactly this order: a swapped pair
     * still compiles but points the fields at the wrong views.
     */
    protected RoomRankingChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivActiveLevel, ImageView ivCharmLevel, ShapeableImageView ivHead, ImageView ivLevel,
        LinearLayout llMy, SexView llSex, RecyclerView rankRecycleView, TextView roomHeadTop1Label,
        TextView roomHeadTop2Label, TextView roomHeadTop3Label, ShapeableImageView roomRankTop1HeadIcon,
        ShapeableImageView roomRankTop2HeadIcon, ShapeableImageView roomRankTop3HeadIcon,
        LinearLayout roomTop1, ImageView roomTop1Active, ImageView roomTop1Charm,
        MarqueeAnimTextView roomTop1Name, ImageView roomTop1Rank, ImageView roomTop1Sex,
        LinearLayout roomTop2, ImageView roomTop2Active, ImageView roomTop2Charm,
        MarqueeAnimTextView roomTop2Name, ImageView roomTop2Rank, ImageView roomTop2Sex,
        LinearLayout roomTop3, ImageView roomTop3Active, ImageView roomTop3Charm,
        MarqueeAnimTextView roomTop3Name, ImageView roomTop3Rank, ImageView roomTop3Sex,
        TextView tvInfo, TextView tvName, TextView tvNumber, View viewTop1, View viewTop2,
        View viewTop3) {
        // The parent constructor must run first and keeps the component, root view and count of
        // observed local fields; the shown subclass passes 0 for that count.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivActiveLevel = ivActiveLevel;
        this.ivCharmLevel = ivCharmLevel;
        this.ivHead = ivHead;
        this.ivLevel = ivLevel;
        this.llMy = llMy;
        this.llSex = llSex;
        this.rankRecycleView = rankRecycleView;
        this.roomHeadTop1Label = roomHeadTop1Label;
        this.roomHeadTop2Label = roomHeadTop2Label;
        this.roomHeadTop3Label = roomHeadTop3Label;
        this.roomRankTop1HeadIcon = roomRankTop1HeadIcon;
        this.roomRankTop2HeadIcon = roomRankTop2HeadIcon;
        this.roomRankTop3HeadIcon = roomRankTop3HeadIcon;
        this.roomTop1 = roomTop1;
        this.roomTop1Active = roomTop1Active;
        this.roomTop1Charm = roomTop1Charm;
        this.roomTop1Name = roomTop1Name;
        this.roomTop1Rank = roomTop1Rank;
        this.roomTop1Sex = roomTop1Sex;
        this.roomTop2 = roomTop2;
        this.roomTop2Active = roomTop2Active;
        this.roomTop2Charm = roomTop2Charm;
        this.roomTop2Name = roomTop2Name;
        this.roomTop2Rank = roomTop2Rank;
        this.roomTop2Sex = roomTop2Sex;
        this.roomTop3 = roomTop3;
        this.roomTop3Active = roomTop3Active;
        this.roomTop3Charm = roomTop3Charm;
        this.roomTop3Name = roomTop3Name;
        this.roomTop3Rank = roomTop3Rank;
        this.roomTop3Sex = roomTop3Sex;
        this.tvInfo = tvInfo;
        this.tvName = tvName;
        this.tvNumber = tvNumber;
        this.viewTop1 = viewTop1;
        this.viewTop2 = viewTop2;
        this.viewTop3 = viewTop3;
    }

    /**
     * Inflates with the application-wide default binding component, which is the usual entry
     * point.
     */
    @NonNull
    public static RoomRankingChildBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.room_ranking_child under root and attaches it there only when attachToRoot
     * is true; a null root gives a detached view tree. The cast to this type rests on that layout
     * id.
     */
    @NonNull
    @Deprecated
    public static RoomRankingChildBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RoomRankingChildBinding>inflateInternal(inflater, R.layout.room_ranking_child, root, attachToRoot, component);
    }

    /**
     * Inflates a detached tree with no parent, so the caller must add binding.getRoot() to a
     * container itself.
     */
    @NonNull
    public static RoomRankingChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RoomRankingChildBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and false, so the new views are never attached here.
        return ViewDataBinding.<RoomRankingChildBinding>inflateInternal(inflater, R.layout.room_ranking_child, null, false, component);
    }

    /**
     * Wraps a view that is already inflated instead of inflating a new one; the view must be the
     * root of a room_ranking_child layout.
     */
    public static RoomRankingChildBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RoomRankingChildBinding bind(@NonNull View view, @Nullable Object component) {
        // The parent class resolves the binding from the view and layout id, and the cast holds
        // only because that id is this class's layout.
        return (RoomRankingChildBinding)bind(component, view, R.layout.room_ranking_child);
    }
}
