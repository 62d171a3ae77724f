/*
 * Base for parcelable actions that open an activity through an ActivityLauncher, each optionally
 * linked to a parent action carried along in the parcel.
 */
package com.raltalor.purple.android.kiosk.purple.ba;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class Action implements Parcelable {

    private final Action parent;

    protected Action() {
        this((Action) null);
    }

    protected Action(final Action parent) {
        this.parent = parent;
    }

    /**
     * Reads the parent first, so subclasses must write and read their own fields after it, in the
     * same order.
     */
    protected Action(final Parcel in) {
        parent = in.readParcelable(Action.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public abstract void perform(final ActivityLauncher activityLauncher);

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeParcelable(parent, flags);
    }
}
