package cn.lornenor.base.widget.record;

import com.blankj.utilcode.util.Utils;

import java.io.File;

public class FileUtil {

    /**
     * Path of a recording in the app's cache folder "record", which is made when missing.
     */
    public static String getWavFileAbsolutePath(String fileName) {
        File dir = new File(Utils.getApp().getCacheDir(), "record");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, fileName).getAbsolutePath();
    }
}
