/*
 * Fills ActivityEditInfoBinding from an inflated activity_edit_info tree. A static table assigns
 * twenty-one view ids the slots 1 to 21, and mapBindings walks the tree into a 22-slot array. The
 * private constructor casts each slot to its field's type before keeping the root ScrollView from
 * slot 0. Construction ends by marking the binding dirty; the later rebind only clears the flags.
 */
package cn.lornenor.me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.me.R;

public class ActivityEditInfoBindingImpl extends ActivityEditInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot numbers here are the indices cast in the private constructor, e.g. ll_birthday at 16
    // becomes the fifth view argument, llBirthday.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.tv_save, 2);
    sViewsWithIds.put(R.id.iv_head_bg, 3);
    sViewsWithIds.put(R.id.riv_head, 4);
    sViewsWithIds.put(R.id.review_tip_view, 5);
    sViewsWithIds.put(R.id.tv_edit, 6);
    sViewsWithIds.put(R.id.fl_photo, 7);
    sViewsWithIds.put(R.id.tv_photo_count, 8);
    sViewsWithIds.put(R.id.rv_photo, 9);
    sViewsWithIds.put(R.id.view_record, 10);
    sViewsWithIds.put(R.id.ll_nickname, 11);
    sViewsWithIds.put(R.id.tv_nick_name, 12);
    sViewsWithIds.put(R.id.rtv_nick_name, 13);
    sViewsWithIds.put(R.id.ll_sex, 14);
    sViewsWithIds.put(R.id.tv_sex, 15);
    sViewsWithIds.put(R.id.ll_birthday, 16);
    sViewsWithIds.put(R.id.tv_date, 17);
    sViewsWithIds.put(R.id.ll_city, 18);
    sViewsWithIds.put(R.id.tv_city, 19);
    sViewsWithIds.put(R.id.et_signature, 20);
    sViewsWithIds.put(R.id.tv_signature_number, 21);
  }
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final android.widget.ScrollView mboundView0;

  public ActivityEditInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 22 is the 21 ids above plus the root at slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }
  private ActivityEditInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's alphabetical parameter order, so slots jump around:
    // etSignature from 20 comes first, then flPhoto from 7, then ivBack from 1.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[20]
        , (android.widget.FrameLayout) bindings[7]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[14]
        , (cn.lornenor.base.widget.ReviewTipView) bindings[5]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
        , (cn.lornenor.base.widget.ReviewTipView) bindings[13]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[21]
        , (cn.lornenor.base.widget.RecordVoiceView) bindings[10]
        );
    // The root is a ScrollView here; if the layout's root element changes type, this cast throws
    // ClassCastException at construction.
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Last step, so every field is assigned before a rebind is requested.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variable is stored by this class; the argument is ignored and true is returned for any
    // id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
