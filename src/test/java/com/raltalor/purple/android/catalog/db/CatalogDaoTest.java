/*
 * Exercises the asset and category DAOs of CatalogDatabase against an in-memory Room database
 * under Robolectric: insert, update, lists by issue, preview issue and all categories, and what a
 * duplicate id does. Each test gets a fresh database from the @Before method, so inserted row ids
 * start at 1.
 */
package com.raltalor.purple.android.catalog.db;

import static org.junit.Assert.*;

import androidx.room.Room;

import com.raltalor.purple.android.catalog.db.catalog.CatalogDatabase;
import com.raltalor.purple.android.kiosk.purple.model.entity.Asset;
import com.raltalor.purple.android.kiosk.purple.model.entity.Category;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class CatalogDaoTest {

    private CatalogDatabase db;

    @Before
    public void open() {
        // Main-thread queries are allowed because the tests call the DAOs directly on the test
        // thread; without it Room rejects the calls.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), CatalogDatabase.class)
                .allowMainThreadQueries().build();
    }

    @After
    public void close() {
        db.close();
    }

    /**
     * The content length is 100 per version, so version 1 gives 100 and version 2 gives 200, which
     * the update check relies on.
     */
    private static Asset asset(String id, int version, String issueId, String previewIssueId) {
        Asset asset = new Asset(id, version, "https://cdn/" + id, 100L * version);
        asset.setIssueId(issueId);
        asset.setPreviewIssueId(previewIssueId);
        return asset;
    }

    @Test
    public void storesUpdatesAndListsAssetsByIssueAndPreviewIssue() {
        AbstractAssetDao dao = db.assetDao();
        // insertAsset returns the new row id: 1 for the first row and 2 for the second in a fresh
        // database.
        assertEquals(1, dao.insertAsset(asset("a1", 1, "issue-1", null)));
        assertEquals(2, dao.insertAsset(asset("a2", 1, "issue-1", "preview-1")));
        dao.insertAsset(asset("a3", 1, "issue-2", "preview-1"));
        // Same id as a1, so updateAsset replaces that row's version, content length and promo id
        // in place.
        Asset changed = asset("a1", 2, "issue-1", null);
        changed.setPromoContentId("promo-9");
        dao.updateAsset(changed);

        List<Asset> ofIssue = dao.getAssetsByIssue("issue-1");
        assertEquals(2, ofIssue.size());
        // The test expects a1 before a2, the order the rows were inserted.
        Asset first = ofIssue.get(0);
        assertEquals("a1", first.getId());
        assertEquals(2, first.getVersion());
        assertEquals(200L, first.getContentLength());
        assertEquals("promo-9", first.getPromoContentId());
        assertEquals(2, dao.getAssetsByPreviewIssue("preview-1").size());
        // Both a2 and a3 name preview-1; the second in the list is a3, whose issue is issue-2.
        assertEquals("issue-2", dao.getAssetsByPreviewIssue("preview-1").get(1).getIssueId());
    }

    @Test
    public void storesUpdatesAndListsCategories() {
        AbstractCategoryDao dao = db.categoryDao();
        dao.insertCategory(new Category("c1", "News", "c1.png", null));
        dao.insertCategory(new Category("c2", "Sport", null, "c1"));
        // The update matches on id c1 and replaces both name and thumbnail.
        dao.updateCategory(new Category("c1", "World news", "c1b.png", null));

        List<Category> all = dao.getAllCategories().blockingGet();
        assertEquals(2, all.size());
        assertEquals("World news", all.get(0).getName());
        assertEquals("c1b.png", all.get(0).getThumbnailUrl());
        assertEquals("c1", all.get(1).getParentId());
    }

    @Test
    public void duplicateIdIsIgnoredAndKeepsTheFirstRow() {
        assertEquals(1, db.assetDao().insertAsset(asset("a1", 1, "issue-1", null)));
        // A second insert with id a1 returns -1 and leaves the stored row alone, so version stays
        // 1 and issue stays issue-1.
        assertEquals(-1, db.assetDao().insertAsset(asset("a1", 5, "issue-2", null)));
        assertEquals(1, db.assetDao().getAssetsByIssue("issue-1").get(0).getVersion());

        db.categoryDao().insertCategory(new Category("c1", "News", null, null));
        // Categories follow the same rule: the duplicate c1 returns -1 and the name stays News.
        assertEquals(-1, db.categoryDao().insertCategory(new Category("c1", "Other", null, null)));
        assertEquals("News", db.categoryDao().getAllCategories().blockingGet().get(0).getName());
    }
}
