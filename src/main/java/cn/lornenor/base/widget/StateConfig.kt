package cn.lornenor.base.widget

/**
 * What a [StatefulView] shows while the page has no content.
 */
class StateConfig(
    val emptyText: String = "暂无数据",
)
