/*
 * Helpers for text shown in views: truncating with an ellipsis, joining arrays with a separator,
 * and stopping an EditText from offering copy and paste. The join overloads feed into one another,
 * ending in the index-range version that does the work. The paste-blocking routine combines
 * listeners, an action-mode callback and reflection on the widget's internal editor.
 */
package cn.lornenor.base.utils;

import android.text.TextUtils;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.List;

public class TextLengthUtil {
    /**
     * length counts chars. "abcdef" with length 3 shows "abc...". Text of at most length chars,
     * null or empty, is set unchanged.
     */
    public static void setText(String text, int length, TextView tv) {
        if (tv == null) return;
        if (!TextUtils.isEmpty(text) && text.length() > length) {
            tv.setText(String.format("%s...", text.substring(0, length)));
        } else {
            tv.setText(text);
        }
    }

    /**
     * Returns "" for a null or empty list and comma-joins the elements otherwise; ["a","b"] gives
     * "a,b".
     */
    public static String listToString(List<String> list) {
        if (list == null || list.size() == 0) return "";
        return join(list.toArray(), ",");
    }


    public static String join(Object[] array, String separator) {
        return array == null ? null : join(array, separator, 0, array.length);
    }

    /**
     * Joins array[startIndex] up to array[endIndex - 1]. A null separator becomes "", and a null
     * element adds nothing but still gets its separator, so ["a",null,"c"] with "," gives "a,,c".
     * Returns "" when endIndex is not greater than startIndex.
     */
    public static String join(Object[] array, String separator, int startIndex, int endIndex) {
        if (array == null) {
            return null;
        } else {
            if (separator == null) {
                separator = "";
            }
            int bufSize = endIndex - startIndex;
            if (bufSize <= 0) {
                return "";
            } else {
                // Pre-sizes the builder to 16 chars per element to reduce regrowth.
                StringBuilder buf = new StringBuilder(bufSize * 16);

                for (int i = startIndex; i < endIndex; ++i) {
                    if (i > startIndex) {
                        buf.append(separator);
                    }
                    if (array[i] != null) {
                        buf.append(array[i]);
                    }
                }
                return buf.toString();
            }
        }
    }

    /**
     * 禁用粘贴板
     * @param editText
     */
    public static void disableCopyAndPaste(final EditText editText) {
        if(editText == null) return;
        try {
            // Consuming long clicks stops the selection and paste menu from being started by a
            // long press.
            editText.setOnLongClickListener((view) -> {
                return true;
            });
            editText.setLongClickable(false);
            // Returning false leaves normal touch handling in place, such as cursor placement and
            // focus. On each press, the editor's handles are turned off again.
            editText.setOnTouchListener((view, event) -> {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    setInsertionDisabled(editText);
                }
                return false;
            });
            editText.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
                // Returning false from onCreateActionMode cancels the action mode, so no copy or
                // paste menu appears.
                public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                    return false;
                }

                public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                    return false;
                }

                public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                    return false;
                }

                public void onDestroyActionMode(ActionMode mode) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses reflection to set the insertion and selection controller flags on TextView's internal
     * Editor to false, which hides the cursor and selection handles. If a field is absent on a
     * given platform build, the exception is printed and the view is left as it was.
     */
    private static void setInsertionDisabled(EditText editText) {
        try {
            Field editorField = TextView.class.getDeclaredField("mEditor");
            editorField.setAccessible(true);
            Object editorObject = editorField.get(editText);
            Class<?> editorClass = Class.forName("android.widget.Editor");
            Field mInsertionControllerEnabledField = editorClass.getDeclaredField("mInsertionControllerEnabled");
            mInsertionControllerEnabledField.setAccessible(true);
            mInsertionControllerEnabledField.set(editorObject, false);
            Field mSelectionControllerEnabledField = editorClass.getDeclaredField("mSelectionControllerEnabled");
            mSelectionControllerEnabledField.setAccessible(true);
            mSelectionControllerEnabledField.set(editorObject, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
