package cn.lornenor.base.h5

/**
 * Chrome client of the face-check page opened from login (see [H5FaceWebChromeClient]).
 */
class H5FaceWebChromeClientLogin(activity: H5ActivityRealLogin) :
    H5FaceWebChromeClient(activity, activity::requestCameraPermission)
