package com.raltalor.purple.android.kiosk.purple.model.issue;

import com.raltalor.purple.android.kiosk.purple.model.Issue;

import java.util.Date;
import java.util.Objects;

/**
 * An issue of the kiosk's issue list, as the catalog lists it. Equal when id and title are, so a
 * changed title rebinds its row.
 */
public class ComingSoonIssue extends Issue {

    private final String title;

    private final Date releaseDate;

    public ComingSoonIssue(String id, String title) {
        this(id, title, null);
    }

    /** With the date the issue comes out, or null when it is out or the date is not known. */
    public ComingSoonIssue(String id, String title, Date releaseDate) {
        super(id);
        this.title = title;
        this.releaseDate = releaseDate;
    }

    public String getTitle() {
        return title;
    }

    public Date getReleaseDate() {
        return releaseDate;
    }

    @Override
    public boolean equals(Object o) {
        // Only ComingSoonIssue and its subclasses can be equal. Objects.equals lets a null id or
        // title compare as equal to another null.
        if (!(o instanceof ComingSoonIssue)) {
            return false;
        }
        ComingSoonIssue that = (ComingSoonIssue) o;
        // releaseDate is left out, so two issues differing only in date are equal, and a changed
        // date alone does not count as a change.
        return Objects.equals(getId(), that.getId()) && Objects.equals(title, that.title);
    }

    @Override
    public int hashCode() {
        // This uses the same two fields as equals, which keeps equal objects' hash codes equal.
        return Objects.hash(getId(), title);
    }
}
