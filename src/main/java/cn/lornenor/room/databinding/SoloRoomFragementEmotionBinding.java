/*
 * Gives typed access to the views of the solo_room_fragement_emotion layout and creates the
 * binding by inflating that layout or by wrapping an existing view. The protected constructor sets
 * each public final field once. SoloRoomFragementEmotionBindingImpl supplies the views to it,
 * taking them from the slots that mapBindings fills. Every inflate and bind factory passes
 * R.layout.solo_room_fragement_emotion to ViewDataBinding, so the cast results are right only for
 * that layout.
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

import cn.lornenor.room.R;
import cn.lornenor.room.widget.RoomDefaultWheatView;

/**
 * Holds nine RoomDefaultWheatView fields: dhv1 to dhv8 and dhvHost. clWheat is the layout's root
 * view, since the shown subclass fills it from slot 0.
 */
@SuppressWarnings("unchecked")
public abstract class SoloRoomFragementEmotionBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout clSmallWheats;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clWheat;
    @NonNull
    public final RoomDefaultWheatView dhv1;
    @NonNull
    public final RoomDefaultWheatView dhv2;
    @NonNull
    public final RoomDefaultWheatView dhv3;
    @NonNull
    public final RoomDefaultWheatView dhv4;
    @NonNull
    public final RoomDefaultWheatView dhv5;
    @NonNull
    public final RoomDefaultWheatView dhv6;
    @NonNull
    public final RoomDefaultWheatView dhv7;
    @NonNull
    public final RoomDefaultWheatView dhv8;
    @NonNull
    public final RoomDefaultWheatView dhvHost;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout groupRowWheat;
    @NonNull
    public final ImageView ivHourChartAnim;
    @NonNull
    public final LinearLayout llHourChart;
    @NonNull
    public final TextView tvHot;
    @NonNull
    public final TextView tvHourChart;
    @NonNull
    public final TextView tvJoinFansClub;
    @NonNull
    public final TextView tvRowCount;
    @NonNull
    public final TextView tvRowWheat;
    /**
     * Assigns each argument to the field of the same name. Nine arguments share the type
     * RoomDefaultWheatView and five are TextView, so the subclass must keep this exact order or
     * the fields will point at the wrong views without any compile error.
     */
    protected SoloRoomFragementEmotionBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout clSmallWheats,
        androidx.constraintlayout.widget.ConstraintLayout clWheat, RoomDefaultWheatView dhv1,
        RoomDefaultWheatView dhv2, RoomDefaultWheatView dhv3, RoomDefaultWheatView dhv4,
        RoomDefaultWheatView dhv5, RoomDefaultWheatView dhv6, RoomDefaultWheatView dhv7,
        RoomDefaultWheatView dhv8, RoomDefaultWheatView dhvHost,
        androidx.constraintlayout.widget.ConstraintLayout groupRowWheat, ImageView ivHourChartAnim,
        LinearLayout llHourChart, TextView tvHot, TextView tvHourChart, TextView tvJoinFansClub,
        TextView tvRowCount, TextView tvRowWheat) {
        // Runs first and keeps the binding component, the root view and the count of observed
        // local fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.clSmallWheats = clSmallWheats;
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
        this.groupRowWheat = groupRowWheat;
        this.ivHourChartAnim = ivHourChartAnim;
        this.llHourChart = llHourChart;
        this.tvHot = tvHot;
        this.tvHourChart = tvHourChart;
        this.tvJoinFansClub = tvJoinFansClub;
        this.tvRowCount = tvRowCount;
        this.tvRowWheat = tvRowWheat;
    }

    /**
     * Inflates with the default binding component and attaches to root only when attachToRoot is
     * true.
     */
    @NonNull
    public static SoloRoomFragementEmotionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SoloRoomFragementEmotionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A null root leaves the inflated tree detached whatever attachToRoot says, so the caller
        // then has to add the root view to a parent itself.
        return ViewDataBinding.<SoloRoomFragementEmotionBinding>inflateInternal(inflater, R.layout.solo_room_fragement_emotion, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the result is never attached here.
     */
    @NonNull
    public static SoloRoomFragementEmotionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SoloRoomFragementEmotionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<SoloRoomFragementEmotionBinding>inflateInternal(inflater, R.layout.solo_room_fragement_emotion, null, false, component);
    }

    /**
     * Wraps an already inflated view, which must be the root of a solo_room_fragement_emotion
     * layout.
     */
    public static SoloRoomFragementEmotionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SoloRoomFragementEmotionBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast is correct only because the layout id passed in is this class's layout.
        return (SoloRoomFragementEmotionBinding)bind(component, view, R.layout.solo_room_fragement_emotion);
    }
}
