package com.raltalor.purple.android.catalog.db;

import com.raltalor.purple.android.kiosk.purple.model.entity.Category;

import io.reactivex.Single;

import java.util.List;

/**
 * Access to the categories table; CategoryDao holds the SQL.
 */
public abstract class AbstractCategoryDao {

    /**
     * Returned as a Single, so callers get the list only by subscribing.
     */
    public abstract Single<List<Category>> getAllCategories();

    /**
     * Returns the new row id, or -1 when a category with this id is already stored.
     */
    public abstract long insertCategory(Category category);

    /**
     * Changes a stored category, for example one whose insert returned -1.
     */
    public abstract void updateCategory(Category category);
}
