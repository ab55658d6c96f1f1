/*
 * Wraps a native picture capturer that native code identifies by an int index. Creation returns
 * null when native code reports a negative index. Setting the path and destroying the capturer
 * both pass that index to JNI.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.ZegoPictureCapturer;

public class ZegoPictureCapturerInternalImpl extends ZegoPictureCapturer {
    public static ZegoPictureCapturer createPictureCapturer() {
        int index = ZegoPictureCapturerJniAPI.createPictureCapturerJni();
        return index >= 0 ? new ZegoPictureCapturerInternalImpl(index) : null;
    }

    public static void destroyPictureCapturer(ZegoPictureCapturer pictureCapturer) {
        // Works for any subclass through getIndex. A null argument throws NullPointerException.
        ZegoPictureCapturerJniAPI.destroyPictureCapturerJni(pictureCapturer.getIndex());
    }

    ZegoPictureCapturerInternalImpl(int index) {
        this.index = index;
    }

    @Override
    public void setPath(String path) {
        ZegoPictureCapturerJniAPI.setPathJni(index, path);
    }

    @Override
    public int getIndex() {
        return index;
    }

    private int index;
}
