/*
 * Gives typed access to the record-voice layout: two LinearLayout groups, a play image, four text
 * views and a ReviewTipView from cn.lornenor.base.widget. Callers either inflate
 * R.layout.layout_record_voice_view or bind a view already showing it. The overloads without a
 * component fill in DataBindingUtil.getDefaultComponent() and forward to their component-taking
 * overloads, which call ViewDataBinding.inflateInternal or bind. A concrete subclass passes the
 * eight views to the protected constructor, and they stay fixed for the binding's life.
 */
package cn.lornenor.base.databinding;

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
import cn.lornenor.base.widget.ReviewTipView;

import cn.lornenor.base.R;

/**
 * Typed access to the views of R.layout.layout_record_voice_view. All fields are final and set
 * once in the constructor.
 */
public abstract class LayoutRecordVoiceViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayout llRecord;

  @NonNull
  public final LinearLayout llVoice;

  /**
   * The only view here whose type is not from the Android framework. Its class comes from
   * cn.lornenor.base.widget.
   */
  @NonNull
  public final ReviewTipView rtvVoice;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvRecordTip;

  @NonNull
  public final TextView tvVoiceTime;

  /**
   * The eight views arrive in alphabetical field order. The subclass maps them from slots 5, 1, 4,
   * 8, 7, 2, 3, 6, so a new view needs a parameter here and a matching cast there.
   */
  protected LayoutRecordVoiceViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPlay,
      LinearLayout llRecord,
      LinearLayout llVoice,
      ReviewTipView rtvVoice,
      TextView tvDelete,
      TextView tvRecord,
      TextView tvRecordTip,
      TextView tvVoiceTime) {
    // The local field count is passed through. A value of 0 means nothing observable is tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlay = ivPlay;
    this.llRecord = llRecord;
    this.llVoice = llVoice;
    this.rtvVoice = rtvVoice;
    this.tvDelete = tvDelete;
    this.tvRecord = tvRecord;
    this.tvRecordTip = tvRecordTip;
    this.tvVoiceTime = tvVoiceTime;
  }

  @NonNull
  public static LayoutRecordVoiceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and lets the deprecated overload inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRecordVoiceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRecordVoiceViewBinding>inflateInternal(inflater, R.layout.layout_record_voice_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRecordVoiceViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRecordVoiceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root comes back detached, for the caller to add.
    return ViewDataBinding.<LayoutRecordVoiceViewBinding>inflateInternal(inflater, R.layout.layout_record_voice_view, null, false, component);
  }

  public static LayoutRecordVoiceViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRecordVoiceViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view's layout is layout_record_voice_view.
    return (LayoutRecordVoiceViewBinding)bind(component, view, R.layout.layout_record_voice_view);
  }
}
