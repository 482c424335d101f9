package com.syridex.zhaopin.event;

import com.syridex.zhaopin.models.SyridexUpdateModel2;

/**
 * Sticky event carrying the update check result to the update screen.
 */
public class UpdateEvent {

    private final SyridexUpdateModel2 updateModel;

    public UpdateEvent(SyridexUpdateModel2 updateModel) {
        this.updateModel = updateModel;
    }

    public SyridexUpdateModel2 getUpdateModel() {
        return updateModel;
    }
}
