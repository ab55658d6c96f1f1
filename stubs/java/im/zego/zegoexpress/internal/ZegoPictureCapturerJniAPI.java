package im.zego.zegoexpress.internal;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the ZEGO Express SDK (not served): the native picture capturer registry. It keeps
 * each capturer's picture path by index; no frames are produced (there is no video pipeline).
 */
final class ZegoPictureCapturerJniAPI {
    private static final Map<Integer, String> paths = new HashMap<>();
    private static int nextIndex = 0;

    private ZegoPictureCapturerJniAPI() {
    }

    static synchronized int createPictureCapturerJni() {
        int index = nextIndex++;
        paths.put(index, null);
        return index;
    }

    static synchronized void destroyPictureCapturerJni(int index) {
        paths.remove(index);
    }

    static synchronized void setPathJni(int index, String path) {
        if (paths.containsKey(index)) {
            paths.put(index, path);
        }
    }
}
