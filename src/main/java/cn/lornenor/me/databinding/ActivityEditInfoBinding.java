/*
 * Gives typed, non-null access to twenty-one views of R.layout.activity_edit_info, among them a
 * RecordVoiceView, two ReviewTipViews and a RoundedImageView. The fields are set once by the
 * protected constructor. ActivityEditInfoBindingImpl calls it with views cast from its bindings
 * array. The static inflate and bind overloads resolve to inflateInternal or the base bind with
 * the layout id, using DataBindingUtil.getDefaultComponent() when no component is given.
 */
package cn.lornenor.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cn.lornenor.base.widget.RecordVoiceView;
import cn.lornenor.base.widget.ReviewTipView;
import com.makeramen.roundedimageview.RoundedImageView;

import cn.lornenor.me.R;

/**
 * Typed access to the views of R.layout.activity_edit_info. All fields are final and set
 * once in the constructor.
 */
public abstract class ActivityEditInfoBinding extends ViewDataBinding {
  /**
   * Taken from slot 20 of the subclass's array, the view with id et_signature.
   */
  @NonNull
  public final EditText etSignature;

  @NonNull
  public final FrameLayout flPhoto;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHeadBg;

  @NonNull
  public final LinearLayout llBirthday;

  @NonNull
  public final LinearLayout llCity;

  @NonNull
  public final LinearLayout llNickname;

  @NonNull
  public final LinearLayout llSex;

  /**
   * Same type as rtvNickName: this one comes from review_tip_view at slot 5, the other from
   * rtv_nick_name at slot 13, so swapping them in a constructor call would still compile.
   */
  @NonNull
  public final ReviewTipView reviewTipView;

  @NonNull
  public final RoundedImageView rivHead;

  @NonNull
  public final ReviewTipView rtvNickName;

  /**
   * Filled from slot 9, the view with id rv_photo.
   */
  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvPhotoCount;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvSignatureNumber;

  /**
   * Filled from slot 10, the view with id view_record.
   */
  @NonNull
  public final RecordVoiceView viewRecord;

  /**
   * Parameters are in alphabetical order of field name, not slot order; many neighbours share a
   * type (four LinearLayouts, eight TextViews), so each argument's position must be checked
   * against its field, since a same-typed mix-up still compiles.
   */
  protected ActivityEditInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSignature,
      FrameLayout flPhoto,
      ImageView ivBack,
      ImageView ivHeadBg,
      LinearLayout llBirthday,
      LinearLayout llCity,
      LinearLayout llNickname,
      LinearLayout llSex,
      ReviewTipView reviewTipView,
      RoundedImageView rivHead,
      ReviewTipView rtvNickName,
      RecyclerView rvPhoto,
      TextView tvCity,
      TextView tvDate,
      TextView tvEdit,
      TextView tvNickName,
      TextView tvPhotoCount,
      TextView tvSave,
      TextView tvSex,
      TextView tvSignatureNumber,
      RecordVoiceView viewRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSignature = etSignature;
    this.flPhoto = flPhoto;
    this.ivBack = ivBack;
    this.ivHeadBg = ivHeadBg;
    this.llBirthday = llBirthday;
    this.llCity = llCity;
    this.llNickname = llNickname;
    this.llSex = llSex;
    this.reviewTipView = reviewTipView;
    this.rivHead = rivHead;
    this.rtvNickName = rtvNickName;
    this.rvPhoto = rvPhoto;
    this.tvCity = tvCity;
    this.tvDate = tvDate;
    this.tvEdit = tvEdit;
    this.tvNickName = tvNickName;
    this.tvPhotoCount = tvPhotoCount;
    this.tvSave = tvSave;
    this.tvSex = tvSex;
    this.tvSignatureNumber = tvSignatureNumber;
    this.viewRecord = viewRecord;
  }

  @NonNull
  public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With root null attachToRoot has no effect; with a root, true also adds the new tree under it
    // and false uses root only for layout parameters.
    return ViewDataBinding.<ActivityEditInfoBinding>inflateInternal(inflater, R.layout.activity_edit_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the tree is returned unattached.
    return ViewDataBinding.<ActivityEditInfoBinding>inflateInternal(inflater, R.layout.activity_edit_info, null, false, component);
  }

  public static ActivityEditInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of an activity_edit_info layout.
    return (ActivityEditInfoBinding)bind(component, view, R.layout.activity_edit_info);
  }
}
