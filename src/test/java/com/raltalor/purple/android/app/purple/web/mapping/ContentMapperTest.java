/*
 * Checks ContentMapper on bundle data. Content maps to IssuePage and NavigationNode maps to
 * TocEntry. Lists are joined with ", ", and local bundle paths become file URLs with spaces
 * percent-encoded. An https thumbnail is kept as is, and absent values stay null.
 */
package com.raltalor.purple.android.app.purple.web.mapping;

import static org.junit.Assert.assertEquals;

import com.raltalor.purple.android.commons.bundle.Content;
import com.raltalor.purple.android.commons.bundle.NavigationNode;
import com.raltalor.purple.android.commons.bundle.SharingProperties;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ContentMapperTest {

    @Test
    public void mapsPagesWithBundleUrlsConvertedAndExternalUrlsKept() {
        Content cover = new Content("p1", 0, 1, "1", List.of("Cover", "Editorial"), List.of("Front"), "cover",
                false, false, true, "/data/issue 7/p1.html", "https://localhost/t1.jpg",
                new SharingProperties(null, "/shared/p1"), "{\"x\":1}");
        // The flag before the sharing values is true here and false in the placeholder case, which
        // has no sharing properties.
        assertEquals(new IssuePage("p1", 0, 1, "1", "Cover, Editorial", "Front", "cover", false, false, true,
                        "file:///data/issue%207/p1.html", "https://localhost/t1.jpg", true, null, "/shared/p1", "{\"x\":1}"),
                ContentMapper.toIssuePage(cover));

        // Empty lists map to empty strings, null paths and sharing stay null, and the empty last
        // string is kept.
        Content placeholder = new Content("p2", 1, 2, "2", List.of(), List.of(), "p2",
                true, true, false, null, null, null, "");
        assertEquals(new IssuePage("p2", 1, 2, "2", "", "", "p2", true, true, false,
                        null, null, false, null, null, ""),
                ContentMapper.toIssuePage(placeholder));
    }

    @Test
    public void mapsNavigationNodesToTocEntries() {
        // The icon path "/data/i/sport.png" becomes a file URL, and each list is joined with ", ".
        assertEquals(new TocEntry("p3", "sport", "Sport", "News, Local", "Sp", "Results, Tables", "file:///data/i/sport.png"),
                ContentMapper.toTocEntry(new NavigationNode("p3", "sport", List.of("Sport"), List.of("News", "Local"), "Sp",
                        List.of("Results", "Tables"), "/data/i/sport.png")));
        // Empty lists give empty strings, and a null icon stays null.
        assertEquals(new TocEntry("p4", "end", "End", "", "E", "", null),
                ContentMapper.toTocEntry(new NavigationNode("p4", "end", List.of("End"), List.of(), "E", List.of(), null)));
    }
}
