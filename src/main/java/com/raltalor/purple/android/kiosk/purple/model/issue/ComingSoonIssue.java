package com.raltalor.purple.android.kiosk.purple.model.issue;

import com.raltalor.purple.android.kiosk.purple.model.Issue;

import java.util.Objects;

/**
 * An issue of the kiosk's issue list, as the catalog lists it. Equal when id and title are, so a
 * changed title rebinds its row.
 */
public class ComingSoonIssue extends Issue {

    private final String title;

    public ComingSoonIssue(String id, String title) {
        super(id);
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ComingSoonIssue)) {
            return false;
        }
        ComingSoonIssue that = (ComingSoonIssue) o;
        return Objects.equals(getId(), that.getId()) && Objects.equals(title, that.title);
    }

    @Override
    public int hashCode() {
        return Objects.hash(getId(), title);
    }
}
