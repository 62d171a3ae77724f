/*
 * Checks the Gson JSON shape of the bookmark types. A create result nests one bookmark under
 * "bookmark", and a list result puts them under "bookmarks". Both read back equal to the
 * originals. Delete params take the id from "id", and the id is null when the key is absent.
 */
package com.raltalor.purple.android.app.purple.web.bookmark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;

import org.junit.Test;

import java.util.List;

public class BookmarkJsonTest {

    private final Gson gson = new Gson();

    @Test
    public void bookmarkShapesRoundTripThroughGson() {
        CreateBookmarkResult created = new CreateBookmarkResult(new Bookmark("b1"));
        assertEquals("{\"bookmark\":{\"id\":\"b1\"}}", gson.toJson(created));
        // The round trip is compared with equals, so the result types must compare their bookmarks
        // by value.
        assertEquals(created, gson.fromJson(gson.toJson(created), CreateBookmarkResult.class));

        GetBookmarksResult all = new GetBookmarksResult(List.of(new Bookmark("b1"), new Bookmark("b2")));
        assertEquals("{\"bookmarks\":[{\"id\":\"b1\"},{\"id\":\"b2\"}]}", gson.toJson(all));
        assertEquals(all, gson.fromJson(gson.toJson(all), GetBookmarksResult.class));

        assertEquals("b2", gson.fromJson("{\"id\":\"b2\"}", DeleteBookmarkParams.class).getId());
        // A missing "id" key leaves the field null instead of failing.
        assertNull(gson.fromJson("{}", DeleteBookmarkParams.class).getId());
    }
}
