/*
 * Maps the app module's single data-binding layout, activity_main, to its generated binding, and
 * names the mappers of the modules and libraries the app depends on. A layout resource id goes
 * through INTERNAL_LAYOUT_ID_LOOKUP to a private local id, the switch picks the binding, and the
 * root view's tag must name the same layout. getLayoutId runs the other way, from tag to resource
 * id, and convertBrIdToString turns a BR id into its name.
 */
package cn.lornenor;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.lornenor.base.BR;
import cn.lornenor.databinding.ActivityMainBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1 because SparseIntArray.get answers 0 for a layout id it does not hold.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.lornenor.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout of another module misses the lookup, gets 0 and falls through to the final null.
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // Example: activity_main inflated with the root tag "layout/activity_main_0" yields an
          // ActivityMainBindingImpl, and any other non-null tag throws below.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // For a list of root views only the first one's tag is checked, and every path that does not
    // throw returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The tag "layout/activity_main_0" maps to R.layout.activity_main; a tag this module does not
    // hold gives 0, as does a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only BR._all is named, so id 0 gives "_all" and any other id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * The app's mapper depends on every module's mapper and on the libraries' ones, so one lookup
   * reaches every layout of the program.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity matches the twelve mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.lornenor.base.DataBinderMapperImpl());
    result.add(new cn.lornenor.dynamic.DataBinderMapperImpl());
    result.add(new cn.lornenor.index.DataBinderMapperImpl());
    result.add(new cn.lornenor.login.DataBinderMapperImpl());
    result.add(new cn.lornenor.mall.DataBinderMapperImpl());
    result.add(new cn.lornenor.me.DataBinderMapperImpl());
    result.add(new cn.lornenor.news.DataBinderMapperImpl());
    result.add(new cn.lornenor.room.DataBinderMapperImpl());
    result.add(new cn.lornenor.sud.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.opensource.svgaplayer.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(BR._all, "_all");
    }
  }

  /**
   * Each key here must be the same string the switch in getDataBinder compares against, or the two
   * directions disagree about the layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/activity_main_0", cn.lornenor.R.layout.activity_main);
    }
  }
}
