/*
 * One event type covers several group actions. The type field holds one of the ten codes from
 * CREATE through VERIFICATION. Each constructor fills only the fields its case needs and leaves
 * the rest null or false. No constructor sets shareLink, so it has to be filled through
 * setShareLink.
 */
package com.briritor.app.data.bus;

import java.util.List;

public class GroupEvent {
    public static final int CREATE = 1;
    public static final int DELETE = 2;
    public static final int JOIN = 3;
    public static final int APPROVE = 4;
    public static final int UPDATE = 5;
    public static final int UPDATE_MEMBER = 6;
    public static final int UPDATE_LINK = 7;
    public static final int RELOAD = 8;
    public static final int UPDATE_ADMIN = 9;
    public static final int VERIFICATION = 10;

    private int type;
    private String id;
    private String cover;
    private String name;
    private String shareLink;
    private List<String> admins;
    private boolean isAdmin;

    /**
     * Type-only form: id, name, cover, admins and shareLink stay null and isAdmin stays false.
     */
    public GroupEvent(int type) {
        this.type = type;
    }

    public GroupEvent(int type, String id) {
        this.type = type;
        this.id = id;
    }

    /**
     * Detail form for cases that carry a group's id, name and cover. Note that name comes before
     * cover in the argument order.
     */
    public GroupEvent(int type, String id, String name, String cover) {
        this.type = type;
        this.id = id;
        this.name = name;
        this.cover = cover;
    }

    /**
     * Admin-list form that carries the admins list and the admin flag; id, name and cover stay
     * null.
     */
    public GroupEvent(int type, List<String> admins, boolean isAdmin) {
        this.type = type;
        this.admins = admins;
        this.isAdmin = isAdmin;
    }

    public int getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCover() {
        return cover;
    }

    public String getShareLink() {
        return shareLink;
    }

    public void setShareLink(String shareLink) {
        this.shareLink = shareLink;
    }

    public List<String> getAdmins() {
        return admins;
    }

    public boolean isAdmin() {
        return isAdmin;
    }
}
