/*
 * Flattens bundle content pages and navigation nodes into page and table-of-contents models.
 * Multi-valued titles, sections and descriptions are collapsed to single strings through
 * BundleStrings.toDisplayString. URLs go through IssueWebHelper.convertUrl only when present, so
 * absent URLs stay null.
 */
package com.raltalor.purple.android.app.purple.web.mapping;

import com.raltalor.purple.android.app.purple.web.IssueWebHelper;
import com.raltalor.purple.android.commons.bundle.BundleStrings;
import com.raltalor.purple.android.commons.bundle.Content;
import com.raltalor.purple.android.commons.bundle.NavigationNode;
import com.raltalor.purple.android.commons.bundle.SharingProperties;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class ContentMapper {

    @NotNull
    public static final IssuePage toIssuePage(@NotNull Content content) {
        // Fails at once with an exception naming the parameter if content is null.
        Intrinsics.checkNotNullParameter(content, "content");
        String id = content.getId();
        int pageIndex = content.getPageIndex();
        int pageNumber = content.getPageNumber();
        String pageLabel = content.getPageLabel();
        String titles = BundleStrings.toDisplayString(content.getTitles());
        String sections = BundleStrings.toDisplayString(content.getSections());
        String alias = content.getAlias();
        boolean isPreviewContent = content.isPreviewContent();
        boolean isPlaceholder = content.isPlaceholder();
        String targetUrl = content.getTargetUrl();
        // The null check keeps convertUrl from being called without a URL; a page without a target
        // gets a null path.
        String targetUrlPath = targetUrl != null ? IssueWebHelper.convertUrl(targetUrl) : null;
        boolean isExcludeFromPaging = content.isExcludeFromPaging();
        String thumbnailUrl = content.getThumbnailUrl();
        String thumbnailUrlPath = thumbnailUrl != null ? IssueWebHelper.convertUrl(thumbnailUrl) : null;
        // hasSharing is true exactly when a sharing block exists; a page with no sharing maps to
        // false, null text and null external URL.
        boolean hasSharing = content.getSharing() != null;
        SharingProperties sharing = content.getSharing();
        String sharingText = sharing != null ? sharing.getText() : null;
        String externalUrl = sharing != null ? sharing.getExternalUrl() : null;
        String customData = content.getCustomData();
        // The paging-exclusion flag is passed before the two URL paths, not in the order the
        // values were read.
        return new IssuePage(id, pageIndex, pageNumber, pageLabel, titles, sections, alias, isPreviewContent, isPlaceholder, isExcludeFromPaging, targetUrlPath, thumbnailUrlPath, hasSharing, sharingText, externalUrl, customData);
    }

    @NotNull
    public static final TocEntry toTocEntry(@NotNull NavigationNode node) {
        Intrinsics.checkNotNullParameter(node, "node");
        String pageId = node.getPageId();
        String pageAlias = node.getPageAlias();
        String titles = BundleStrings.toDisplayString(node.getTitles());
        String sections = BundleStrings.toDisplayString(node.getSections());
        String shortTitle = node.getShortTitle();
        String descriptions = BundleStrings.toDisplayString(node.getDescriptions());
        String iconUrl = node.getIconUrl();
        // The icon URL gets the same null-guarded conversion, while pageId, alias and shortTitle
        // pass through unchanged.
        String iconUrlPath = iconUrl != null ? IssueWebHelper.convertUrl(iconUrl) : null;
        return new TocEntry(pageId, pageAlias, titles, sections, shortTitle, descriptions, iconUrlPath);
    }
}
