package cn.lornenor.sud.utils;

import com.google.gson.Gson;

/**
 * JSON for the game SDK's requests and answers.
 */
public class SudJsonUtils {
    private static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }
}
