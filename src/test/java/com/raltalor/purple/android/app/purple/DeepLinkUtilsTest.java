/*
 * Checks that replaceCustomDeepLinkSchema returns the very same Uri object for the purple, pkitem
 * and pkapp schemes, and that it rebuilds any other link under the purple scheme.
 */
package com.raltalor.purple.android.app.purple;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeepLinkUtilsTest {

    @Test
    public void keepsKnownSchemesAndRewritesOthers() {
        for (String known : new String[] {"purple://issue/1", "pkitem://item/2", "pkapp://open"}) {
            Uri uri = Uri.parse(known);
            assertSame(uri, DeepLinkUtils.replaceCustomDeepLinkSchema(uri));
        }
        // Here "issue" is the host of the https link, so only the scheme changes and the path,
        // query and fragment are kept as they were.
        assertEquals("purple://issue/7?page=3#top",
                DeepLinkUtils.replaceCustomDeepLinkSchema(Uri.parse("https://issue/7?page=3#top")).toString());
        // A link with no scheme and no authority keeps "issue" as part of its path, so the result
        // has one slash after the colon, not two.
        assertEquals("purple:/issue/7",
                DeepLinkUtils.replaceCustomDeepLinkSchema(Uri.parse("issue/7")).toString());
    }
}
