package com.raltalor.purple.android.kiosk.purple.model.entity;

/**
 * A node of the catalog's category tree: a row of the categories table (fields in column order).
 */
public class Category {

    private final String id;

    private final String name;

    private final String thumbnailUrl;

    private final String parentId;

    /**
     * All four values are stored unchecked. A null thumbnailUrl or parentId reaches callers of the
     * getters unchanged.
     */
    public Category(String id, String name, String thumbnailUrl, String parentId) {
        this.id = id;
        this.name = name;
        this.thumbnailUrl = thumbnailUrl;
        this.parentId = parentId;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public String getParentId() {
        return parentId;
    }
}
