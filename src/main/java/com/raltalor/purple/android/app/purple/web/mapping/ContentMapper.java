package com.raltalor.purple.android.app.purple.web.mapping;

import com.raltalor.purple.android.app.purple.web.IssueWebHelper;
import com.raltalor.purple.android.commons.bundle.BundleStrings;
import com.raltalor.purple.android.commons.bundle.Content;
import com.raltalor.purple.android.commons.bundle.NavigationNode;
import com.raltalor.purple.android.commons.bundle.SharingProperties;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

/**
 * Maps bundle content and navigation nodes to the page and table-of-contents models.
 */
public final class ContentMapper {

    @NotNull
    public static final IssuePage toIssuePage(@NotNull Content $this$toIssuePage) {
        Intrinsics.checkNotNullParameter($this$toIssuePage, "$this$toIssuePage");
        String id = $this$toIssuePage.getId();
        int pageIndex = $this$toIssuePage.getPageIndex();
        int pageNumber = $this$toIssuePage.getPageNumber();
        String pageLabel = $this$toIssuePage.getPageLabel();
        String titles = BundleStrings.toDisplayString($this$toIssuePage.getTitles());
        String sections = BundleStrings.toDisplayString($this$toIssuePage.getSections());
        String alias = $this$toIssuePage.getAlias();
        boolean isPreviewContent = $this$toIssuePage.isPreviewContent();
        boolean isPlaceholder = $this$toIssuePage.isPlaceholder();
        String targetUrl = $this$toIssuePage.getTargetUrl();
        // Page URLs are run through IssueWebHelper.convertUrl; a missing target stays null instead
        // of being converted.
        String targetUrlPath = targetUrl != null ? IssueWebHelper.convertUrl(targetUrl) : null;
        boolean isExcludeFromPaging = $this$toIssuePage.isExcludeFromPaging();
        String thumbnailUrl = $this$toIssuePage.getThumbnailUrl();
        // The thumbnail URL is converted the same way and is left null when absent.
        String thumbnailUrlCopy = thumbnailUrl != null ? IssueWebHelper.convertUrl(thumbnailUrl) : null;
        // hasSharing is true whenever a sharing block exists, even if its text and external URL
        // are both null.
        boolean hasSharing = $this$toIssuePage.getSharing() != null;
        SharingProperties sharing = $this$toIssuePage.getSharing();
        String sharingText = sharing != null ? sharing.getText() : null;
        SharingProperties sharing1 = $this$toIssuePage.getSharing();
        String externalUrl = sharing1 != null ? sharing1.getExternalUrl() : null;
        String customData = $this$toIssuePage.getCustomData();
        return new IssuePage(id, pageIndex, pageNumber, pageLabel, titles, sections, alias, isPreviewContent, isPlaceholder, isExcludeFromPaging, targetUrlPath, thumbnailUrlCopy, hasSharing, sharingText, externalUrl, customData);
    }

    @NotNull
    public static final TocEntry toTocEntry(@NotNull NavigationNode $this$toTocEntry) {
        Intrinsics.checkNotNullParameter($this$toTocEntry, "$this$toTocEntry");
        String pageId = $this$toTocEntry.getPageId();
        String pageAlias = $this$toTocEntry.getPageAlias();
        // Titles, sections and descriptions are collections flattened to one display string each
        // by BundleStrings.
        String titles = BundleStrings.toDisplayString($this$toTocEntry.getTitles());
        String sections = BundleStrings.toDisplayString($this$toTocEntry.getSections());
        String shortTitle = $this$toTocEntry.getShortTitle();
        String descriptions = BundleStrings.toDisplayString($this$toTocEntry.getDescriptions());
        String iconUrl = $this$toTocEntry.getIconUrl();
        // Icon URLs get the same conversion as page URLs, and a null icon stays null.
        String iconUrlPath = iconUrl != null ? IssueWebHelper.convertUrl(iconUrl) : null;
        return new TocEntry(pageId, pageAlias, titles, sections, shortTitle, descriptions, iconUrlPath);
    }
}
