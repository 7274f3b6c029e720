package com.briritor.app.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A kencleng (mosque collection box) category, with how much it collected and how many mosques
 * joined it. maxPosting caps the postings a mosque may make in it; enabled and selected are the
 * state of its checkbox.
 */
public class KenclengCategory implements Serializable {

    @SerializedName("_id")
    private String id;
    @SerializedName("title")
    private String title;
    @SerializedName("description")
    private String description;
    @SerializedName("icon")
    private String icon;
    @SerializedName("collected")
    private Long collected;
    @SerializedName("total_masjid")
    private int totalMasjid;
    @SerializedName("max_posting")
    private int maxPosting;
    @SerializedName("posting")
    private boolean posting;
    @SerializedName("enabled")
    private boolean enabled;
    @SerializedName("selected")
    private boolean selected;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getIcon() {
        return icon;
    }

    public Long getCollected() {
        return collected;
    }

    public int getTotalMasjid() {
        return totalMasjid;
    }

    public int getMaxPosting() {
        return maxPosting;
    }

    public boolean isPosting() {
        return posting;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
