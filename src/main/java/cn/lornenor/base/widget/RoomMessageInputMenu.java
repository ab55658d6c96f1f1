package cn.lornenor.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.lornenor.base.databinding.RoomMessageInputMenuBinding;

/**
 * The room's message input bar (room_message_input_menu): text field, emoji and send, and the fans
 * club history above it.
 */
public class RoomMessageInputMenu extends FrameLayout {
    public final RoomMessageInputMenuBinding mBinding;

    public RoomMessageInputMenu(@NonNull Context context) {
        this(context, null);
    }

    public RoomMessageInputMenu(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mBinding = RoomMessageInputMenuBinding.inflate(LayoutInflater.from(context), this, true);
    }
}
