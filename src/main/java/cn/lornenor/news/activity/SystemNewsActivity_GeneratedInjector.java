/*
 * Single-method contract that receives a SystemNewsActivity instance to inject into.
 */
package cn.lornenor.news.activity;

public interface SystemNewsActivity_GeneratedInjector {
  void injectSystemNewsActivity(SystemNewsActivity systemNewsActivity);
}
