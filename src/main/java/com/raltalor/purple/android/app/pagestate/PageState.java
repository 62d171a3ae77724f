/*
 * Declares a Parcelable record keyed by an issue id and a page id. It carries a label and an
 * alias, a version and a timestamp, a raw byte array of saved state, display text (title,
 * subtitle, section, description), a content URL, a language, a source and a string-to-string
 * extras map. Because it is Parcelable, implementations can be written into Android bundles and
 * intents. Key, id, timestamp and favorite have getters only, while cover URL and read have
 * setters only.
 */
package com.raltalor.purple.android.app.pagestate;

import android.os.Parcelable;

import java.util.Map;

public interface PageState extends Parcelable {

    Map<String, String> getExtras();

    void setExtras(Map<String, String> extras);

    String getIssueId();

    void setIssueId(String issueId);

    String getPageId();

    void setPageId(String pageId);

    String getPageLabel();

    void setPageLabel(String pageLabel);

    String getPageAlias();

    void setPageAlias(String pageAlias);

    String getKey();

    String getId();

    void setVersion(Integer version);

    Integer getVersion();

    Long getTimestamp();

    void setState(byte[] state);

    byte[] getState();

    String getSubtitle();

    void setSubtitle(final String subtitle);

    String getTitle();

    void setTitle(String title);

    String getSection();

    void setSection(String section);

    String getDescription();

    void setDescription(String description);

    void setCoverUrl(String coverUrl);

    String getContentUrl();

    void setContentUrl(String contentUrl);

    boolean isFavorite();

    String getLanguage();

    void setLanguage(final String language);

    void setRead(final boolean read);

    void setSource(String source);

    String getSource();
}
