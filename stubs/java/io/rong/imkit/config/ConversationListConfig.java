package io.rong.imkit.config;

import io.rong.imlib.model.Conversation;

/**
 * Stand-in for the IM SDK (io.rong.*, not served): settings of the kit's conversation list
 * ({@link io.rong.imkit.conversationlist.viewmodel.ConversationListViewModel}).
 */
public class ConversationListConfig {
    private BaseDataProcessor<Conversation> dataProcessor;
    private int countPerPage = 100;

    public BaseDataProcessor<Conversation> getDataProcessor() {
        return dataProcessor;
    }

    public void setDataProcessor(BaseDataProcessor<Conversation> dataProcessor) {
        this.dataProcessor = dataProcessor;
    }

    public int getCountPerPage() {
        return countPerPage;
    }

    public void setCountPerPage(int countPerPage) {
        this.countPerPage = countPerPage;
    }
}
