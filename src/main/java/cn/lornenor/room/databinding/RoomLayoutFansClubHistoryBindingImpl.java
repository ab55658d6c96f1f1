/*
 * Binds a layout with a root LinearLayout and seven views that have ids: iv_fans_club_help,
 * rv_history, ll_footer, iv_footer_avatar, tv_footer_name, iv_live_status and btn_footer_join. The
 * constructor takes them from an eight-slot mapBindings array and passes them up in one call.
 * After that the dirty flag is the sole state, and executeBindings resets it without touching the
 * views.
 */
package cn.lornenor.room.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.room.R;

public class RoomLayoutFansClubHistoryBindingImpl extends RoomLayoutFansClubHistoryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_fans_club_help, 1);
    sViewsWithIds.put(R.id.rv_history, 2);
    sViewsWithIds.put(R.id.ll_footer, 3);
    sViewsWithIds.put(R.id.iv_footer_avatar, 4);
    sViewsWithIds.put(R.id.tv_footer_name, 5);
    sViewsWithIds.put(R.id.iv_live_status, 6);
    // Seven ids fill slots 1 to 7, so mapBindings is given length 8.
    sViewsWithIds.put(R.id.btn_footer_join, 7);
  }
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public RoomLayoutFansClubHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private RoomLayoutFansClubHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Alphabetical by id, slots 7, 1, 4, 6, 3, 2, 5. btn_footer_join is cast to TextView, so a
    // Button in the XML would still pass, since Button extends TextView.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[7]
        , (android.widget.ImageView) bindings[1]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.TextView) bindings[5]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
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
        // Any nonzero bit, including the initial -1L, counts as pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flags is the whole rebind: there are no expressions to push into views.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
