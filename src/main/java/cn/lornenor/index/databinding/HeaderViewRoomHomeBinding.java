/*
 * Holds typed references to the header_view_room_home layout: an XBanner, two RecyclerViews, three
 * extra ShapeableImageViews and three numbered slots. Each slot has a ConstraintLayout container,
 * a ShapeableImageView, a type ImageView, a number TextView and a name view, and the digit in a
 * field's name ties it to its slot. Only tvTopName1 is a MarqueeAnimTextView; tvTopName2 and
 * tvTopName3 are plain TextViews, so any call specific to MarqueeAnimTextView works on slot 1
 * only. Instances come from inflate, which builds the tree from the layout, or from bind, which
 * wraps an existing tree. Both go through ViewDataBinding with the default component unless one is
 * passed.
 */
package cn.lornenor.index.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.lornenor.base.widget.MarqueeAnimTextView;
import cn.lornenor.index.R;

import com.google.android.material.imageview.ShapeableImageView;
import com.stx.xhb.androidx.XBanner;

public abstract class HeaderViewRoomHomeBinding extends ViewDataBinding {
  /**
   * Container for slot 1, grouped with ivTopImg1, ivType1, tvTopNum1 and tvTopName1.
   */
  @NonNull
  public final ConstraintLayout clSell1;

  @NonNull
  public final ConstraintLayout clSell2;

  @NonNull
  public final ConstraintLayout clSell3;

  @NonNull
  public final ShapeableImageView ivTopImg1;

  @NonNull
  public final ShapeableImageView ivTopImg2;

  @NonNull
  public final ShapeableImageView ivTopImg3;

  @NonNull
  public final ImageView ivType1;

  @NonNull
  public final ImageView ivType2;

  @NonNull
  public final ImageView ivType3;

  /**
   * The two RecyclerViews are separate lists, so each needs its own adapter and layout manager.
   */
  @NonNull
  public final RecyclerView rvNew;

  @NonNull
  public final RecyclerView rvWeekRecommend;

  /**
   * These three images carry no slot container, unlike the ivTopImg views, and must be handled
   * apart from the numbered slots.
   */
  @NonNull
  public final ShapeableImageView shapeImage1;

  @NonNull
  public final ShapeableImageView shapeImage2;

  @NonNull
  public final ShapeableImageView shapeImage3;

  /**
   * Declared as MarqueeAnimTextView, while the matching name fields of slots 2 and 3 are TextView.
   * Code that loops over the three name views can only rely on TextView methods.
   */
  @NonNull
  public final MarqueeAnimTextView tvTopName1;

  @NonNull
  public final TextView tvTopName2;

  @NonNull
  public final TextView tvTopName3;

  @NonNull
  public final TextView tvTopNum1;

  @NonNull
  public final TextView tvTopNum2;

  @NonNull
  public final TextView tvTopNum3;

  @NonNull
  public final XBanner xbanner;

  /**
   * Only subclasses and classes in this package can call this. The twenty-one views arrive already
   * found and are stored in final fields, so each field points at the same view for this binding's
   * life. Parameter order here must match the order a subclass passes its views in, or views land
   * in the wrong fields.
   */
  protected HeaderViewRoomHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSell1, ConstraintLayout clSell2, ConstraintLayout clSell3,
      ShapeableImageView ivTopImg1, ShapeableImageView ivTopImg2, ShapeableImageView ivTopImg3,
      ImageView ivType1, ImageView ivType2, ImageView ivType3, RecyclerView rvNew,
      RecyclerView rvWeekRecommend, ShapeableImageView shapeImage1, ShapeableImageView shapeImage2,
      ShapeableImageView shapeImage3, MarqueeAnimTextView tvTopName1, TextView tvTopName2,
      TextView tvTopName3, TextView tvTopNum1, TextView tvTopNum2, TextView tvTopNum3,
      XBanner xbanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSell1 = clSell1;
    this.clSell2 = clSell2;
    this.clSell3 = clSell3;
    this.ivTopImg1 = ivTopImg1;
    this.ivTopImg2 = ivTopImg2;
    this.ivTopImg3 = ivTopImg3;
    this.ivType1 = ivType1;
    this.ivType2 = ivType2;
    this.ivType3 = ivType3;
    this.rvNew = rvNew;
    this.rvWeekRecommend = rvWeekRecommend;
    this.shapeImage1 = shapeImage1;
    this.shapeImage2 = shapeImage2;
    this.shapeImage3 = shapeImage3;
    this.tvTopName1 = tvTopName1;
    this.tvTopName2 = tvTopName2;
    this.tvTopName3 = tvTopName3;
    this.tvTopNum1 = tvTopNum1;
    this.tvTopNum2 = tvTopNum2;
    this.tvTopNum3 = tvTopNum3;
    this.xbanner = xbanner;
  }

  @NonNull
  public static HeaderViewRoomHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent(), so the component set for the whole app is
    // used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderViewRoomHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters and the new tree is not added
    // to it.
    return ViewDataBinding.<HeaderViewRoomHomeBinding>inflateInternal(inflater, R.layout.header_view_room_home, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderViewRoomHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderViewRoomHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and a false flag, the root comes back detached and gets no parent layout
    // parameters until the caller adds it.
    return ViewDataBinding.<HeaderViewRoomHomeBinding>inflateInternal(inflater, R.layout.header_view_room_home, null, false, component);
  }

  @NonNull
  public static HeaderViewRoomHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderViewRoomHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for header_view_room_home on the given view and casts it to this type.
    return (HeaderViewRoomHomeBinding)bind(component, view, R.layout.header_view_room_home);
  }
}
