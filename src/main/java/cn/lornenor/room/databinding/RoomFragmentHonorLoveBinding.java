/*
 * Exposes typed handles to the views of the room_fragment_honor_love layout, plus static methods
 * that inflate that layout or bind an existing tree. The handles cover a group of sender,
 * receiver, gift and text views and a RecyclerView. All overloads end in
 * ViewDataBinding.inflateInternal or bind with the same layout id, and the subclass the library
 * creates fills every final field once through the constructor. The layout root is not among these
 * fields and is reached through getRoot().
 */
package cn.lornenor.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class RoomFragmentHonorLoveBinding extends ViewDataBinding {
    /**
     * Fields are final and assigned only in the constructor, so each keeps the same view for the
     * binding's lifetime.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clCard;
    @NonNull
    public final android.widget.ImageView ivCardGift;
    /**
     * Sender and receiver use ShapeableImageView, so shape styling from the material library
     * applies to them, while the gift is a plain ImageView.
     */
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView ivCardReceiver;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView ivCardSender;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView tvCardAction;
    @NonNull
    public final android.widget.TextView tvCardReceiverName;
    @NonNull
    public final android.widget.TextView tvCardRoom;
    @NonNull
    public final android.widget.TextView tvCardSenderName;
    @NonNull
    public final android.widget.TextView tvCardTime;
    @NonNull
    public final android.widget.TextView tvMore;
    @NonNull
    public final android.widget.TextView tvTitleRecord;
    @NonNull
    public final android.widget.TextView tvTitleZone;
    /**
     * View arguments must keep this order; most are TextView, so a swapped pair would compile yet
     * put text in the wrong view.
     */
    protected RoomFragmentHonorLoveBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clCard
        , android.widget.ImageView ivCardGift
        , com.google.android.material.imageview.ShapeableImageView ivCardReceiver
        , com.google.android.material.imageview.ShapeableImageView ivCardSender
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView tvCardAction
        , android.widget.TextView tvCardReceiverName
        , android.widget.TextView tvCardRoom
        , android.widget.TextView tvCardSenderName
        , android.widget.TextView tvCardTime
        , android.widget.TextView tvMore
        , android.widget.TextView tvTitleRecord
        , android.widget.TextView tvTitleZone
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clCard = clCard;
        this.ivCardGift = ivCardGift;
        this.ivCardReceiver = ivCardReceiver;
        this.ivCardSender = ivCardSender;
        this.recyclerView = recyclerView;
        this.tvCardAction = tvCardAction;
        this.tvCardReceiverName = tvCardReceiverName;
        this.tvCardRoom = tvCardRoom;
        this.tvCardSenderName = tvCardSenderName;
        this.tvCardTime = tvCardTime;
        this.tvMore = tvMore;
        this.tvTitleRecord = tvTitleRecord;
        this.tvTitleZone = tvTitleZone;
    }

    /**
     * Delegates to the four-argument form with the default component; attachToRoot decides whether
     * the tree is added to root.
     */
    @NonNull
    public static RoomFragmentHonorLoveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RoomFragmentHonorLoveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RoomFragmentHonorLoveBinding>inflateInternal(inflater, cn.lornenor.room.R.layout.room_fragment_honor_love, root, attachToRoot, component);
    }
    /**
     * Inflates a tree with no parent, so it is not attached anywhere until the caller adds
     * getRoot().
     */
    @NonNull
    public static RoomFragmentHonorLoveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RoomFragmentHonorLoveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RoomFragmentHonorLoveBinding>inflateInternal(inflater, cn.lornenor.room.R.layout.room_fragment_honor_love, null, false, component);
    }
    /**
     * Wraps a view inflated from room_fragment_honor_love with the default component.
     */
    public static RoomFragmentHonorLoveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RoomFragmentHonorLoveBinding bind(@NonNull View view, @Nullable Object component) {
        // The downcast relies on the library mapping this layout id to a subclass of this type.
        return (RoomFragmentHonorLoveBinding)bind(component, view, cn.lornenor.room.R.layout.room_fragment_honor_love);
    }
}
