/*
 * Concrete binding for the trans-profit layout. It maps the inflated tree into a slot array by id
 * and passes the fourteen typed views up to the abstract holder. The layout has no variables or
 * observed fields, so the rebind cycle only flips a dirty-flag long between 0x1L and zero.
 */
package cn.lornenor.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.news.R;

public class NewsActivityTransProfitBindingImpl extends NewsActivityTransProfitBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 holds the root ConstraintLayout. These 14 ids occupy slots 1 to 14, which is why the
    // array length passed to mapBindings is 15.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.v_avatar_anchor, 1);
    sViewsWithIds.put(R.id.v_bg, 2);
    sViewsWithIds.put(R.id.civ_head, 3);
    sViewsWithIds.put(R.id.tv_nickname, 4);
    sViewsWithIds.put(R.id.tv_my_profit_label, 5);
    sViewsWithIds.put(R.id.tv_my_profit_value, 6);
    sViewsWithIds.put(R.id.tv_trans_amount_label, 7);
    sViewsWithIds.put(R.id.cl_amount_box, 8);
    sViewsWithIds.put(R.id.et_coin, 9);
    sViewsWithIds.put(R.id.tv_all_out, 10);
    sViewsWithIds.put(R.id.tv_trans_desc_label, 11);
    sViewsWithIds.put(R.id.cl_desc_box, 12);
    sViewsWithIds.put(R.id.et_intro, 13);
    sViewsWithIds.put(R.id.tv_confirm, 14);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public NewsActivityTransProfitBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // As a traced example, the view with id et_coin is stored at bindings[9] and then passed to
    // the super constructor as etCoin.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private NewsActivityTransProfitBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 means no local fields are observed. Each index must equal the slot mapped in the
    // static block for the parameter's view, or the cast fails at runtime.
    super(bindingComponent, root, 0
        , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (android.widget.EditText) bindings[9]
        , (android.widget.EditText) bindings[13]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[11]
        , (android.view.View) bindings[1]
        , (android.view.View) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag after mapping, so setRootTag can attach this binding to root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks work pending right away, so a rebind is scheduled before any caller interacts with the
    // binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit suffices because no variable needs its own flag.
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
    // Returns true for every id without storing anything, since the layout has no variables.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields exist here, so a change never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // A rebind has no views to update, so it only resets the flags, and hasPendingBindings turns
      // false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
