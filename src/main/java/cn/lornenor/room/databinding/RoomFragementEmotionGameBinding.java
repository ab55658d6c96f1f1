/*
 * Declares typed view handles for the room_fragement_emotion_game layout and the static ways to
 * get an instance, either by inflating a new view tree or by binding one that already exists.
 * Every overload ends in ViewDataBinding.inflateInternal or bind with that layout id. The library
 * then returns a subclass whose constructor fills the final fields exactly once from the views it
 * found. Callers reach views through these fields, which never change afterwards.
 */
package cn.lornenor.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class RoomFragementEmotionGameBinding extends ViewDataBinding {
    /**
     * Each field is final and set only in the constructor, so it points at the same view for the
     * life of the binding.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTopWheat;
    /**
     * Receives bindings[0] in the subclass, which is the layout root.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clWheat;
    @NonNull
    public final cn.lornenor.room.widget.RoomDefaultWheatView dhv1;
    @NonNull
    public final cn.lornenor.room.widget.RoomDefaultWheatView dhv2;
    @NonNull
    public final cn.lornenor.room.widget.RoomDefaultWheatView dhv3;
    @NonNull
    public final cn.lornenor.room.widget.RoomDefaultWheatView dhv4;
    @NonNull
    public final cn.lornenor.room.widget.RoomDefaultWheatView dhv5;
    @NonNull
    public final cn.lornenor.room.widget.RoomDefaultWheatView dhv6;
    @NonNull
    public final cn.lornenor.room.widget.RoomDefaultWheatView dhv7;
    @NonNull
    public final cn.lornenor.room.widget.RoomDefaultWheatView dhv8;
    @NonNull
    public final cn.lornenor.room.widget.RoomDefaultWheatView dhvHost;
    @NonNull
    public final android.widget.FrameLayout gameContainer;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout groupRowWheat;
    @NonNull
    public final android.widget.ImageView ivClearGame;
    @NonNull
    public final android.widget.ImageView ivHourChartAnim;
    @NonNull
    public final android.widget.LinearLayout llHourChart;
    @NonNull
    public final android.widget.TextView llNotice;
    @NonNull
    public final cn.lornenor.room.widget.RoomBossView roomBossView;
    @NonNull
    public final android.widget.TextView tvHourChart;
    @NonNull
    public final android.widget.TextView tvRowCount;
    @NonNull
    public final android.widget.TextView tvRowWheat;
    /**
     * _localFieldCount tells the superclass how many observable fields to track, and the subclass
     * passes 0. The view arguments must arrive in this order, because views of the same type, such
     * as the wheat views, would silently swap if the order changed.
     */
    protected RoomFragementEmotionGameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clTopWheat
        , androidx.constraintlayout.widget.ConstraintLayout clWheat
        , cn.lornenor.room.widget.RoomDefaultWheatView dhv1
        , cn.lornenor.room.widget.RoomDefaultWheatView dhv2
        , cn.lornenor.room.widget.RoomDefaultWheatView dhv3
        , cn.lornenor.room.widget.RoomDefaultWheatView dhv4
        , cn.lornenor.room.widget.RoomDefaultWheatView dhv5
        , cn.lornenor.room.widget.RoomDefaultWheatView dhv6
        , cn.lornenor.room.widget.RoomDefaultWheatView dhv7
        , cn.lornenor.room.widget.RoomDefaultWheatView dhv8
        , cn.lornenor.room.widget.RoomDefaultWheatView dhvHost
        , android.widget.FrameLayout gameContainer
        , androidx.constraintlayout.widget.ConstraintLayout groupRowWheat
        , android.widget.ImageView ivClearGame
        , android.widget.ImageView ivHourChartAnim
        , android.widget.LinearLayout llHourChart
        , android.widget.TextView llNotice
        , cn.lornenor.room.widget.RoomBossView roomBossView
        , android.widget.TextView tvHourChart
        , android.widget.TextView tvRowCount
        , android.widget.TextView tvRowWheat
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clTopWheat = clTopWheat;
        this.clWheat = clWheat;
        this.dhv1 = dhv1;
        this.dhv2 = dhv2;
        this.dhv3 = dhv3;
        this.dhv4 = dhv4;
        this.dhv5 = dhv5;
        this.dhv6 = dhv6;
        this.dhv7 = dhv7;
        this.dhv8 = dhv8;
        this.dhvHost = dhvHost;
        this.gameContainer = gameContainer;
        this.groupRowWheat = groupRowWheat;
        this.ivClearGame = ivClearGame;
        this.ivHourChartAnim = ivHourChartAnim;
        this.llHourChart = llHourChart;
        this.llNotice = llNotice;
        this.roomBossView = roomBossView;
        this.tvHourChart = tvHourChart;
        this.tvRowCount = tvRowCount;
        this.tvRowWheat = tvRowWheat;
    }

    /**
     * Inflates under root with the app-wide default component; with attachToRoot true the new tree
     * is also added to root.
     */
    @NonNull
    public static RoomFragementEmotionGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The component argument is passed through to inflateInternal unchanged.
     */
    @NonNull
    @Deprecated
    public static RoomFragementEmotionGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RoomFragementEmotionGameBinding>inflateInternal(inflater, cn.lornenor.room.R.layout.room_fragement_emotion_game, root, attachToRoot, component);
    }
    /**
     * Inflates a detached tree with no parent and no attach, so layout params that depend on a
     * parent are not resolved.
     */
    @NonNull
    public static RoomFragementEmotionGameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RoomFragementEmotionGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RoomFragementEmotionGameBinding>inflateInternal(inflater, cn.lornenor.room.R.layout.room_fragement_emotion_game, null, false, component);
    }
    /**
     * Wraps a view already inflated from room_fragement_emotion_game; the view should be the root
     * of that layout.
     */
    public static RoomFragementEmotionGameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RoomFragementEmotionGameBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the library returning the subclass mapped to this layout id.
        return (RoomFragementEmotionGameBinding)bind(component, view, cn.lornenor.room.R.layout.room_fragement_emotion_game);
    }
}
