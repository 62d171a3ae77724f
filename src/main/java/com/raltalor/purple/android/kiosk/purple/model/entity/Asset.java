/*
 * Holds one downloadable file's id, version, url and content length, fixed at construction, plus
 * three owner ids set later through setters.
 */
package com.raltalor.purple.android.kiosk.purple.model.entity;

/**
 * A downloadable file of an issue, preview issue or promo content: a row of the assets table
 * (fields in column order).
 */
public class Asset {

    /**
     * Mutable, unlike the fields below; null until setIssueId runs.
     */
    private String issueId;

    /**
     * Null until setPreviewIssueId runs; nothing here stops more than one of the three owner ids
     * from being set.
     */
    private String previewIssueId;

    private String promoContentId;

    private final String id;

    private final int version;

    private final String url;

    /**
     * A long, so lengths beyond the int range fit.
     */
    private final long contentLength;

    /**
     * Takes only the final fields; the owner ids have to be set afterwards.
     */
    public Asset(String id, int version, String url, long contentLength) {
        this.id = id;
        this.version = version;
        this.url = url;
        this.contentLength = contentLength;
    }

    public String getIssueId() {
        return issueId;
    }

    public void setIssueId(String issueId) {
        this.issueId = issueId;
    }

    public String getPreviewIssueId() {
        return previewIssueId;
    }

    public void setPreviewIssueId(String previewIssueId) {
        this.previewIssueId = previewIssueId;
    }

    public String getPromoContentId() {
        return promoContentId;
    }

    public void setPromoContentId(String promoContentId) {
        this.promoContentId = promoContentId;
    }

    public String getId() {
        return id;
    }

    public int getVersion() {
        return version;
    }

    public String getUrl() {
        return url;
    }

    public long getContentLength() {
        return contentLength;
    }
}
