/*
 * Decides when the remote log pull task runs, using the "tlog" event rule that the SettingProvider
 * fetches asynchronously. start must run first: it stores the provider, makes one pull check at
 * once, then reads the rule again to set the pull interval and register a report trigger. Without
 * pull mode, later checks run on foreground and background switches; in pull mode, they run on
 * periodic triggers while the app is in the foreground.
 */
package com.aliyun.emas.apm.remote.log;

import com.aliyun.emas.apm.lifecycle.AppLifecycleSubject;
import com.aliyun.emas.apm.report.Reporter;
import com.aliyun.emas.apm.settings.SettingProvider;

public class RemoteLogScheduler {

    /**
     * Null until start runs, and while it is null schedulePull returns without doing anything.
     */
    private SettingProvider settingProvider;

    public static RemoteLogScheduler getInstance() {
        // The holder class loads on the first call, so the single instance is created lazily.
        return InstanceHolder.instance;
    }

    public void refreshPull() {
        schedulePull();
    }

    private static abstract class InstanceHolder {
        private static RemoteLogScheduler instance = new RemoteLogScheduler();
    }


    private RemoteLogScheduler() {
    }

    public void schedulePull() {
        if (null == settingProvider) {
            return;
        }
        // Only a success listener is attached, so a failed fetch or a null rule leads to no pull
        // and no log line.
        settingProvider.getEventRuleAsync("tlog")
            .addOnSuccessListener(eventRule -> {
                if (eventRule != null) {
                    if (eventRule.isEnable()) {
                        RemotePullTask.getInstance().pullTask();
                    } else {
                        ApmContext.getInstance().log(LogLevel.I, "remote log is disabled, won't pull task");
                    }
                }
            });
    }

    public void start(Reporter reporter, SettingProvider settingProvider) {
        this.settingProvider = settingProvider;
        schedulePull();
        this.settingProvider.getEventRuleAsync("tlog")
            .addOnSuccessListener(eventRule -> {
                PullRuleSettings pullRule = null;
                if (eventRule instanceof PullRuleSettings) {
                    pullRule = (PullRuleSettings) eventRule;
                }
                // Pull mode needs the rule to be a PullRuleSettings with pull enabled; any other
                // rule is treated as non-pull mode with interval 0.
                boolean isPullMode = pullRule != null && pullRule.isPullEnabled();
                Integer pullModel = pullRule == null ? null : pullRule.getPullModel();
                Long pullInterval = pullRule == null ? null : pullRule.getPullInterval();
                long interval = isPullMode ? pullInterval : 0;
                if (isPullMode) {
                    RemotePullTask.getInstance().setPullInterval(interval);
                } else {
                    RemotePullTask.getInstance().setPullInterval(0);
                }
                ApmContext.getInstance().log(LogLevel.D, new StringBuilder(256)
                    .append("setting config: eventId=tlog")
                    .append(", enable=").append(eventRule != null && eventRule.isEnable())
                    .append(", pullModel=").append(pullModel)
                    .append(", pullInterval=").append(pullInterval).toString());
                final boolean finalIsPullMode = isPullMode;
                // finalIsPullMode fixes the mode when the trigger is registered; trigger types
                // that neither switch names are ignored.
                reporter.addReportTrigger(triggerType -> {
                    if (!finalIsPullMode) {
                        switch (triggerType) {
                            case SWITCHING_FG:
                            case SWITCHING_BG:
                                schedulePull();
                                break;
                        }
                    } else {
                        switch (triggerType) {
                            case PERIODIC:
                                // In pull mode, periodic ticks that arrive while the app is in the
                                // background are skipped.
                                if (!AppLifecycleSubject.getInstance().isBackground()) {
                                    schedulePull();
                                }
                                break;
                        }
                    }
                }, interval);
            });
    }
}
