package com.aliyun.emas.apm.remote.log;

import com.aliyun.emas.apm.settings.EventRule;

/** Stand-in for the EMAS APM SDK (not served): the "tlog" event rule with its pull mode and interval. */
public class PullRuleSettings extends EventRule {
    private final boolean pullEnabled;
    private final Integer pullModel;
    private final Long pullInterval;

    public PullRuleSettings(boolean enable, boolean pullEnabled, Integer pullModel, Long pullInterval) {
        super(enable);
        this.pullEnabled = pullEnabled;
        this.pullModel = pullModel;
        this.pullInterval = pullInterval;
    }

    public boolean isPullEnabled() {
        return pullEnabled;
    }

    public Integer getPullModel() {
        return pullModel;
    }

    public Long getPullInterval() {
        return pullInterval;
    }
}
