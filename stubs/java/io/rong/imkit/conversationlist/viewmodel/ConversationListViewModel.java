package io.rong.imkit.conversationlist.viewmodel;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.rong.imkit.config.BaseDataProcessor;
import io.rong.imkit.config.ConversationListConfig;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

/**
 * Stand-in for the IM SDK (io.rong.*, not served): the signed-in user's conversation list for the screen that
 * shows it: latest first, shaped by the configured data processor, {@code countPerPage} conversations a page,
 * and kept up to date as messages arrive, are sent, read or deleted (empty while nobody is signed in).
 */
public class ConversationListViewModel extends AndroidViewModel {
    private final MutableLiveData<List<BaseUiConversation>> conversationList = new MutableLiveData<>();
    private int pages = 1;

    private final RongIMClient.StoreListener storeListener = new RongIMClient.StoreListener() {
        @Override
        public void onChanged(Conversation.ConversationType type, String targetId) {
            refresh();
        }
    };

    public ConversationListViewModel(Application application) {
        super(application);
        RongIMClient.getInstance().addStoreListener(storeListener);
        refresh();
    }

    public LiveData<List<BaseUiConversation>> getConversationListLiveData() {
        return conversationList;
    }

    /** Loads the first page again, or with {@code loadMore} one page more. */
    public void getConversationList(boolean loadMore) {
        pages = loadMore ? pages + 1 : 1;
        refresh();
    }

    private void refresh() {
        RongIMClient.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversations) {
                ConversationListConfig config = RongConfigCenter.conversationListConfig();
                BaseDataProcessor<Conversation> processor = config.getDataProcessor();
                List<Conversation> shown = new ArrayList<>();
                for (Conversation conversation : conversations) {
                    if (processor == null || Arrays.asList(processor.supportedTypes()).contains(conversation.getConversationType())) {
                        shown.add(conversation);
                    }
                }
                if (processor != null) {
                    shown = processor.filtered(shown);
                }
                List<BaseUiConversation> page = new ArrayList<>();
                for (int i = 0; i < shown.size() && i < pages * config.getCountPerPage(); i++) {
                    page.add(new BaseUiConversation(getApplication(), shown.get(i)));
                }
                publish(page);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                publish(new ArrayList<BaseUiConversation>());
            }
        });
    }

    private void publish(List<BaseUiConversation> list) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            conversationList.setValue(list);
        } else {
            conversationList.postValue(list);
        }
    }

    @Override
    protected void onCleared() {
        RongIMClient.getInstance().removeStoreListener(storeListener);
    }
}
