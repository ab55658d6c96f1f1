package io.rong.imkit.config;

import java.util.List;

import io.rong.imlib.model.Conversation;

/**
 * Stand-in for the IM SDK (io.rong.*, not served): shapes the kit's conversation list: which conversation
 * types it shows, whether a type is folded into one entry, and a last filter over the list.
 */
public abstract class BaseDataProcessor<T> {
    public abstract Conversation.ConversationType[] supportedTypes();

    public abstract boolean isGathered(Conversation.ConversationType type);

    public abstract List<T> filtered(List<T> data);
}
