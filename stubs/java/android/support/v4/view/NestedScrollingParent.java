package android.support.v4.view;

/**
 * Stand-in for the pre-AndroidX support NestedScrollingParent that SmartRefreshLayout 2.1.0 (served)
 * implements: the AndroidX interface under the old name.
 */
public interface NestedScrollingParent extends androidx.core.view.NestedScrollingParent {
}
