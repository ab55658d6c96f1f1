/*
 * Single-method contract that receives an ActivityNewsActivity instance to inject into.
 */
package cn.lornenor.news.activity;

public interface ActivityNewsActivity_GeneratedInjector {
  void injectActivityNewsActivity(ActivityNewsActivity activityNewsActivity);
}
