/*
 * A DropView subclass that only passes both of its constructors through to DropView, so it adds no
 * behaviour of its own.
 */
package cn.lornenor.base.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The room screen's draggable floating entry (see {@link DropView}).
 */
public class RoomDropView extends DropView {

    public RoomDropView(@NonNull Context context) {
        super(context);
    }

    public RoomDropView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
