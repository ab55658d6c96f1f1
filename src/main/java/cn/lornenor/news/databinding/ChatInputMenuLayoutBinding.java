/*
 * Abstract view binding for chat_input_menu_layout. It holds the input row with its text field,
 * emoji and more icons, a board of TextView buttons, and a ViewPager2 with an indicator strip. The
 * static inflate and bind factories pass R.layout.chat_input_menu_layout to ViewDataBinding. The
 * concrete ChatInputMenuLayoutBindingImpl then supplies every view to the protected constructor.
 * Each field is final and set once, so it refers to the view from that one inflation.
 */
package cn.lornenor.news.databinding;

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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.lornenor.news.R;

public abstract class ChatInputMenuLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clBoard;

  @NonNull
  public final EditText etTextMessage;

  @NonNull
  public final FrameLayout flGift;

  @NonNull
  public final ImageView inputPanelCall;

  /**
   * Several iv-prefixed members, such as this one, ivGiftInput, ivImageInput, ivTransCoin and
   * ivTransProfit, are TextViews rather than ImageViews.
   */
  @NonNull
  public final TextView ivCameraInput;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final TextView ivGiftInput;

  @NonNull
  public final TextView ivImageInput;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView ivTransCoin;

  @NonNull
  public final TextView ivTransProfit;

  @NonNull
  public final ImageView ivVoiceTextInput;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final LinearLayout llInputLayout;

  @NonNull
  public final FrameLayout llPluginCall;

  @NonNull
  public final LinearLayout llPluginEmoji;

  /**
   * rcIndicator is a plain LinearLayout, not a list widget.
   */
  @NonNull
  public final LinearLayout rcIndicator;

  @NonNull
  public final ViewPager2 rcViewPager;

  /**
   * Filled by ChatInputMenuLayoutBindingImpl from slot 0 of its bindings array, the layout's
   * ConstraintLayout root.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * viewVoice is typed as a TextView, not a plain View.
   */
  @NonNull
  public final TextView viewVoice;

  /**
   * Arguments follow alphabetical field order. Swapping two parameters of the same type would
   * compile and silently wire the wrong view.
   */
  protected ChatInputMenuLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clBoard, EditText etTextMessage, FrameLayout flGift, ImageView inputPanelCall,
      TextView ivCameraInput, ImageView ivEmoji, TextView ivGiftInput, TextView ivImageInput,
      ImageView ivMore, TextView ivTransCoin, TextView ivTransProfit, ImageView ivVoiceTextInput,
      LinearLayout llInput, LinearLayout llInputLayout, FrameLayout llPluginCall,
      LinearLayout llPluginEmoji, LinearLayout rcIndicator, ViewPager2 rcViewPager,
      ConstraintLayout rootView, TextView viewVoice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBoard = clBoard;
    this.etTextMessage = etTextMessage;
    this.flGift = flGift;
    this.inputPanelCall = inputPanelCall;
    this.ivCameraInput = ivCameraInput;
    this.ivEmoji = ivEmoji;
    this.ivGiftInput = ivGiftInput;
    this.ivImageInput = ivImageInput;
    this.ivMore = ivMore;
    this.ivTransCoin = ivTransCoin;
    this.ivTransProfit = ivTransProfit;
    this.ivVoiceTextInput = ivVoiceTextInput;
    this.llInput = llInput;
    this.llInputLayout = llInputLayout;
    this.llPluginCall = llPluginCall;
    this.llPluginEmoji = llPluginEmoji;
    this.rcIndicator = rcIndicator;
    this.rcViewPager = rcViewPager;
    this.rootView = rootView;
    this.viewVoice = viewVoice;
  }

  /**
   * Takes DataBindingUtil's default component and delegates. attachToRoot decides whether the new
   * tree is added to root or root only supplies layout parameters.
   */
  @NonNull
  public static ChatInputMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatInputMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.chat_input_menu_layout and returns its binding.
    return ViewDataBinding.<ChatInputMenuLayoutBinding>inflateInternal(inflater, R.layout.chat_input_menu_layout, root, attachToRoot, component);
  }

  /**
   * Parentless inflation: the result is detached, so the caller must add it to a parent.
   */
  @NonNull
  public static ChatInputMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatInputMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Explicit-component variant with root fixed to null and attach fixed to false.
    return ViewDataBinding.<ChatInputMenuLayoutBinding>inflateInternal(inflater, R.layout.chat_input_menu_layout, null, false, component);
  }

  /**
   * Binds a view already inflated from chat_input_menu_layout instead of inflating a new one.
   */
  public static ChatInputMenuLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatInputMenuLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding pick the matching binding for this view.
    return (ChatInputMenuLayoutBinding)bind(component, view, R.layout.chat_input_menu_layout);
  }
}
