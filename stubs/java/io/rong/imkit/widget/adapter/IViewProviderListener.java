package io.rong.imkit.widget.adapter;

/** Stand-in for the IM SDK (io.rong.*, not served): how a list row reports taps to its list. */
public interface IViewProviderListener<T> {
    void onViewClick(int clickType, T data);

    boolean onViewLongClick(int clickType, T data);
}
