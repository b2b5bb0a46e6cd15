/*
 * Converts an AppModel into an InstalledApp by passing its fifteen getter values straight through,
 * with no checks, defaults or changes to any value.
 */
package com.jalvazo.a159_rockidentifier.data.model;

import app.transport.remote.data.model.InstalledApp;

public final class AppModelKt {
    public static final InstalledApp toApp(AppModel model) {
        // The arguments are positional, so their order must match the InstalledApp constructor
        // exactly; swapping two values of the same type would still compile.
        return new InstalledApp(model.getId(), model.getImage(), model.getTitle(), model.getStoreAppId(), model.getRating(), model.getTotalRate(), model.getDescription(), model.getGroupId(), model.getUrl(), model.getCreatedAt(), model.getUpdatedAt(), model.getOfferwallBonus(), model.getOfferwallBonusUnit(), model.getOfferwallDescription(), model.getScreenshots());
    }
}
