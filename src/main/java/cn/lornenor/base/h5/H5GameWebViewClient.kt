package cn.lornenor.base.h5

/**
 * Page loading of the H5 game panel (see [H5WebViewClient]).
 */
class H5GameWebViewClient : H5WebViewClient()
