package com.raltalor.purple.android.catalog.db;

import com.raltalor.purple.android.kiosk.purple.model.entity.Asset;

import java.util.List;

/**
 * Access to the assets table; AssetDao holds the SQL.
 */
public abstract class AbstractAssetDao {

    /**
     * The assets of an issue and of a preview issue are matched by separate columns, issue_id and
     * preview_issue_id.
     */
    public abstract List<Asset> getAssetsByIssue(String issueId);

    public abstract List<Asset> getAssetsByPreviewIssue(String previewIssueId);

    /**
     * Returns the new row id, or -1 when an asset with this id is already stored.
     */
    public abstract long insertAsset(Asset asset);

    /**
     * Changes a stored asset, for example one whose insert returned -1.
     */
    public abstract void updateAsset(Asset asset);
}
