/*
 * An androidx ViewModel holding the issue-state listener (named preferenceStore), the
 * configuration manager and the dynamic config manager in final fields. When obtained through a
 * ViewModelProvider, an instance outlives configuration changes of its owner, so these references
 * last as long as that owner's scope.
 */
package com.raltalor.purple.android.app.purple.page;

import androidx.lifecycle.ViewModel;

import com.raltalor.purple.android.app.config.ConfigurationManager;
import com.raltalor.purple.android.app.config.DynamicConfigManager;
import com.raltalor.purple.android.core.preferences.IssueStateListener;

public class PageViewModel extends ViewModel {
    private final IssueStateListener preferenceStore;
    private final ConfigurationManager configurationManager;
    private final DynamicConfigManager dynamicConfigManager;

    public PageViewModel(IssueStateListener preferenceStore, ConfigurationManager configurationManager, DynamicConfigManager dynamicConfigManager) {
        this.preferenceStore = preferenceStore;
        this.configurationManager = configurationManager;
        this.dynamicConfigManager = dynamicConfigManager;
    }
}
