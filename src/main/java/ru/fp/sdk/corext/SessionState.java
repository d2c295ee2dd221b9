/*
 * Immutable record of 32 fields describing a session, with equality, hashing and getters over
 * those fields. It implements ClientConfig by mapping request-style accessors onto fields with
 * other names: getMethod returns title, getUrl description, getHeaders thumbnail, getBody theme
 * and getCookies tags. The constructor's parameter names and order do not match the fields, so the
 * assignments, not the parameter names, decide where each value lands. equals compares every
 * field, hashCode mixes them in a fixed order, and toString returns a random UUID.
 */
package ru.fp.sdk.corext;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class SessionState implements ClientConfig {
    public final LongSupplier schedule;
    public final List history2;
    public final RandomToken mode;
    public final ToggleState recurrence;
    public final ReminderData reminder;
    public final List comments;
    public final SampleRecord fallback;
    /**
     * A boxed Boolean, so null is a third state beside true and false; equals treats null as equal
     * only to null.
     */
    public final Boolean pinned;
    public final List members;
    public final FlagSet2 metadata;
    public final NetworkResult author;
    /**
     * Returned by getHeaders. equals and hashCode call methods on it without a null check, so both
     * require it to be non-null.
     */
    public final HeaderInfo thumbnail;
    public final ListIdentity color;
    public final ClientInfo limits;
    public final List participants;
    public final SensorList visibility;
    public final Snapshot2 priority;
    public final Pair startTime;
    /**
     * Declared as ArrayList rather than List to match the return type of getCookies.
     */
    public final ArrayList tags;
    public final OptionalSection owner;
    public final List history;
    public final String description;
    public final List attachments;
    public final FilterSettings status;
    public final Pair endTime;
    public final String title;
    public final SyncSnapshot template;
    public final ListPair location;
    public final SoPair category;
    public final ConfigHolder theme;
    public final CacheKey layout;
    public final PayloadPair attributes;

    /**
     * Parameters come in a different order from the fields. For example, attachmentList fills
     * members, target fills schedule, helpTags fills history, preferredSize fills reminder,
     * children fills history2, styles fills participants, layoutInfo fills thumbnail, anchor and
     * pivot fill startTime and endTime, and popover fills fallback.
     */
    public SessionState(ArrayList tags2, String title, List attachmentList, OptionalSection owner, ListPair location, LongSupplier target, Snapshot2 priority, List attachments, String description, ArrayList helpTags, FilterSettings status, SoPair category, SensorList visibility, ClientInfo limits, List comments, ReminderData preferredSize, ToggleState recurrence, Boolean pinned, FlagSet2 metadata, PayloadPair attributes, NetworkResult author, ListIdentity color, CacheKey layout, ConfigHolder theme, List children, RandomToken mode, SyncSnapshot template, List styles, HeaderInfo layoutInfo, Pair anchor, Pair pivot, SampleRecord popover) {
        // No argument is checked or copied here. Lists and other objects are kept by reference, so
        // a caller's later changes to a mutable list show through this object.
        this.tags = tags2;
        this.title = title;
        this.members = attachmentList;
        this.owner = owner;
        this.location = location;
        this.schedule = target;
        this.priority = priority;
        this.attachments = attachments;
        this.description = description;
        this.history = helpTags;
        this.status = status;
        this.category = category;
        this.visibility = visibility;
        this.limits = limits;
        this.comments = comments;
        this.reminder = preferredSize;
        this.recurrence = recurrence;
        this.pinned = pinned;
        this.metadata = metadata;
        this.attributes = attributes;
        this.author = author;
        this.color = color;
        this.layout = layout;
        this.theme = theme;
        this.history2 = children;
        this.mode = mode;
        this.template = template;
        this.participants = styles;
        this.thumbnail = layoutInfo;
        this.startTime = anchor;
        this.endTime = pivot;
        this.fallback = popover;
    }

    public final NetworkResult getAuthor() {
        return this.author;
    }

    public final LongSupplier getSchedule() {
        return this.schedule;
    }

    @Override
    public final HeaderInfo getHeaders() {
        return this.thumbnail;
    }

    @Override
    public final ConfigHolder getBody() {
        return this.theme;
    }

    @Override
    public final String getUrl() {
        return this.description;
    }

    @Override
    public final String getMethod() {
        return this.title;
    }

    @Override
    public final ArrayList getCookies() {
        return this.tags;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionState)) {
            return false;
        }
        SessionState other2 = (SessionState) other;
        // Fields are compared in assignment order and the first mismatch ends the check. Every
        // comparison except thumbnail's goes through Intrinsics.areEqual, which treats two nulls
        // as equal.
        if (!Intrinsics.areEqual(this.tags, other2.tags) || !Intrinsics.areEqual(this.title, other2.title) || !Intrinsics.areEqual(this.members, other2.members) || !Intrinsics.areEqual(this.owner, other2.owner) || !Intrinsics.areEqual(this.location, other2.location) || !Intrinsics.areEqual(this.schedule, other2.schedule) || !Intrinsics.areEqual(this.priority, other2.priority) || !Intrinsics.areEqual(this.attachments, other2.attachments) || !Intrinsics.areEqual(this.description, other2.description) || !Intrinsics.areEqual(this.history, other2.history) || !Intrinsics.areEqual(this.status, other2.status) || !Intrinsics.areEqual(this.category, other2.category) || !Intrinsics.areEqual(this.visibility, other2.visibility) || !Intrinsics.areEqual(this.limits, other2.limits) || !Intrinsics.areEqual(this.comments, other2.comments) || !Intrinsics.areEqual(this.reminder, other2.reminder) || !Intrinsics.areEqual(this.recurrence, other2.recurrence) || !Intrinsics.areEqual(this.pinned, other2.pinned) || !Intrinsics.areEqual(this.metadata, other2.metadata) || !Intrinsics.areEqual(this.attributes, other2.attributes) || !Intrinsics.areEqual(this.author, other2.author) || !Intrinsics.areEqual(this.color, other2.color) || !Intrinsics.areEqual(this.layout, other2.layout) || !Intrinsics.areEqual(this.theme, other2.theme) || !Intrinsics.areEqual(this.history2, other2.history2) || !Intrinsics.areEqual(this.mode, other2.mode) || !Intrinsics.areEqual(this.template, other2.template) || !Intrinsics.areEqual(this.participants, other2.participants) || !this.thumbnail.equals(other2.thumbnail) || !Intrinsics.areEqual(this.startTime, other2.startTime) || !Intrinsics.areEqual(this.endTime, other2.endTime) || !Intrinsics.areEqual(this.fallback, other2.fallback)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step adds one field's hash, using 0 for null, then multiplies. With every nullable
        // field null and a thumbnail hash of h, the result is h times 29791 (31 cubed), because
        // only the three multiplications after thumbnail's step still apply; int overflow wraps
        // silently.
        int result = (this.tags == null ? 0 : this.tags.hashCode()) * 31;
        result = (result + (this.title == null ? 0 : this.title.hashCode())) * 31;
        result = (result + (this.members == null ? 0 : this.members.hashCode())) * 31;
        result = (result + (this.owner == null ? 0 : this.owner.hashCode())) * 31;
        result = (result + (this.location == null ? 0 : this.location.hashCode())) * 31;
        result = (result + (this.schedule == null ? 0 : this.schedule.hashCode())) * 31;
        result = (result + (this.priority == null ? 0 : this.priority.hashCode())) * 31;
        result = (result + (this.attachments == null ? 0 : this.attachments.hashCode())) * 31;
        result = (result + (this.description == null ? 0 : this.description.hashCode())) * 31;
        result = (result + (this.history == null ? 0 : this.history.hashCode())) * 31;
        result = (result + (this.status == null ? 0 : this.status.hashCode())) * 31;
        result = (result + (this.category == null ? 0 : this.category.hashCode())) * 31;
        // visibility contributes the hash of its value field rather than its own hash, so value
        // must be non-null whenever visibility is set.
        result = (result + (this.visibility == null ? 0 : this.visibility.value.hashCode())) * 31;
        result = (result + (this.limits == null ? 0 : this.limits.hashCode())) * 31;
        result = (result + (this.comments == null ? 0 : this.comments.hashCode())) * 31;
        result = (result + (this.reminder == null ? 0 : this.reminder.hashCode())) * 31;
        result = (result + (this.recurrence == null ? 0 : this.recurrence.hashCode())) * 31;
        result = (result + (this.pinned == null ? 0 : this.pinned.hashCode())) * 31;
        result = (result + (this.metadata == null ? 0 : this.metadata.hashCode())) * 31;
        result = (result + (this.attributes == null ? 0 : this.attributes.hashCode())) * 31;
        result = (result + (this.author == null ? 0 : this.author.hashCode())) * 31;
        // As with visibility, color's value field is hashed and must be non-null whenever color is
        // set.
        result = (result + (this.color == null ? 0 : this.color.value.hashCode())) * 31;
        result = (result + (this.layout == null ? 0 : this.layout.hashCode())) * 31;
        result = (result + (this.theme == null ? 0 : this.theme.hashCode())) * 31;
        result = (result + (this.history2 == null ? 0 : this.history2.hashCode())) * 31;
        result = (result + (this.mode == null ? 0 : this.mode.hashCode())) * 31;
        // 923521 is 31 to the fourth power, so the running result is scaled by 31^4 here instead
        // of 31 before participants is added.
        result = (result + (this.template == null ? 0 : this.template.hashCode())) * 923521;
        result = (result + (this.participants == null ? 0 : this.participants.hashCode())) * 31;
        result = (this.thumbnail.hashCode() + result) * 31;
        result = (result + (this.startTime == null ? 0 : this.startTime.hashCode())) * 31;
        result = (result + (this.endTime == null ? 0 : this.endTime.hashCode())) * 31;
        return result + (this.fallback == null ? 0 : this.fallback.hashCode());
    }

    public final FilterSettings getStatus() {
        return this.status;
    }

    public final ListPair getLocation() {
        return this.location;
    }

    public final List getParticipants() {
        return this.participants;
    }

    public final SoPair getCategory() {
        return this.category;
    }

    public final SensorList getVisibility() {
        return this.visibility;
    }

    public final FlagSet2 getMetadata() {
        return this.metadata;
    }

    public final ToggleState getRecurrence() {
        return this.recurrence;
    }

    public final ListIdentity getColor() {
        return this.color;
    }

    public final Snapshot2 getPriority() {
        return this.priority;
    }

    public final SampleRecord getFallback() {
        return this.fallback;
    }

    public final List getAttachments() {
        return this.attachments;
    }

    public final Pair getStartTime() {
        return this.startTime;
    }

    /**
     * Holds the argument named preferredSize.
     */
    public final ReminderData getReminder() {
        return this.reminder;
    }

    public final Pair getEndTime() {
        return this.endTime;
    }

    /**
     * Returns the list passed as helpTags, not history2.
     */
    public final List getHistory() {
        return this.history;
    }

    @Override
    public final String toString() {
        // A fresh random UUID on each call. It carries none of the field values and differs
        // between calls, so it cannot be used to log state or compare objects.
        return UUID.randomUUID().toString();
    }

    /**
     * Returns history2, the list passed as children.
     */
    public final List getExtras() {
        return this.history2;
    }

    public final SyncSnapshot getTemplate() {
        return this.template;
    }

    public final List getComments() {
        return this.comments;
    }

    public final ClientInfo getLimits() {
        return this.limits;
    }

    /**
     * Returns the list passed as attachmentList. The attachments field is a separate list and
     * comes from getAttachments.
     */
    public final List getMembers() {
        return this.members;
    }

    public final OptionalSection getOwner() {
        return this.owner;
    }
}
