package io.rong.imkit.picture.config;

/** Stand-in for the IM SDK (io.rong.*, not served): MIME type checks of the kit's picture picker. */
public class PictureMimeType {
    public static boolean isGif(String mimeType) {
        return mimeType != null && mimeType.equalsIgnoreCase("image/gif");
    }
}
