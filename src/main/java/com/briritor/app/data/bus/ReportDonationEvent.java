/*
 * Carries the id, admin flag, title, category, profile picture and group id of a donation or group
 * posting as one event object. Every field is set once in the constructor and only read through
 * getters afterwards.
 */
package com.briritor.app.data.bus;

/**
 * Opens the report tab for a donation or group posting; category is "donation" or "group_posting_donation".
 */
public class ReportDonationEvent {
    private String id;
    private boolean admin;
    private String title;
    private String category;
    private String profPic;
    private String groupId;

    /**
     * All six arguments are stored as given, null included; nothing checks category against the
     * two values listed above.
     */
    public ReportDonationEvent(String id, boolean admin, String title, String category, String profPic, String groupId) {
        this.id = id;
        this.admin = admin;
        this.title = title;
        this.category = category;
        this.profPic = profPic;
        this.groupId = groupId;
    }

    public String getId() {
        return id;
    }

    public boolean isAdmin() {
        return admin;
    }

    public String getTitle() {
        return title;
    }

    public String getCategory() {
        return category;
    }

    public String getProfPic() {
        return profPic;
    }

    public String getGroupId() {
        return groupId;
    }
}
