package cn.lornenor.dynamic.adapter

/**
 * The picture grid of a group post's detail screen: the same cells as the post grid.
 */
class GroupDynamicGridMediaAdapter : DynamicGridMediaAdapter()
