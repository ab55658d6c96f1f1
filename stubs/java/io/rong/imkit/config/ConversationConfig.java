package io.rong.imkit.config;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.conversation.messgelist.provider.GIFMessageItemProvider;
import io.rong.imkit.conversation.messgelist.provider.HQVoiceMessageItemProvider;
import io.rong.imkit.conversation.messgelist.provider.ImageMessageItemProvider;
import io.rong.imkit.conversation.messgelist.provider.TextMessageItemProvider;
import io.rong.imkit.conversation.messgelist.provider.VoiceMessageItemProvider;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MessageContent;

/**
 * Stand-in for the IM SDK (io.rong.*, not served): settings of the kit's message list: the item providers
 * (the kit's own for text, image, GIF and voice, replaceable, plus the app's) and read receipts.
 */
public class ConversationConfig {
    private final List<BaseMessageItemProvider<?>> providers = new ArrayList<>();
    private boolean enableReadReceipt;
    private final Set<Conversation.ConversationType> readReceiptTypes = EnumSet.noneOf(Conversation.ConversationType.class);

    ConversationConfig() {
        providers.add(new TextMessageItemProvider());
        providers.add(new ImageMessageItemProvider());
        providers.add(new GIFMessageItemProvider());
        providers.add(new VoiceMessageItemProvider());
        providers.add(new HQVoiceMessageItemProvider());
    }

    /** Puts {@code provider} in the place of the one of class {@code oldProviderClass} (added when none is there). */
    public void replaceMessageProvider(Class<? extends BaseMessageItemProvider<?>> oldProviderClass,
            BaseMessageItemProvider<?> provider) {
        for (int i = 0; i < providers.size(); i++) {
            if (providers.get(i).getClass() == oldProviderClass) {
                providers.set(i, provider);
                return;
            }
        }
        providers.add(provider);
    }

    public void addMessageProvider(BaseMessageItemProvider<?> provider) {
        providers.add(provider);
    }

    public List<BaseMessageItemProvider<?>> getMessageListProvider() {
        return providers;
    }

    /** The first provider that shows this content, or null. */
    public BaseMessageItemProvider<?> getMessageProvider(MessageContent content) {
        for (BaseMessageItemProvider<?> provider : providers) {
            if (content != null && provider.isMessageViewType(content)) {
                return provider;
            }
        }
        return null;
    }

    public void setEnableReadReceipt(boolean enableReadReceipt) {
        this.enableReadReceipt = enableReadReceipt;
    }

    public void setSupportReadReceiptConversationType(Conversation.ConversationType... types) {
        readReceiptTypes.clear();
        for (Conversation.ConversationType type : types) {
            readReceiptTypes.add(type);
        }
    }

    public boolean isShowReadReceipt(Conversation.ConversationType type) {
        return enableReadReceipt && readReceiptTypes.contains(type);
    }
}
