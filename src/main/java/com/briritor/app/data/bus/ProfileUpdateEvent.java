package com.briritor.app.data.bus;

/**
 * The profile's name, bio (description) and photo url after an edit; updated is false when the edit failed.
 */
public class ProfileUpdateEvent {
    private String name;
    private String description;
    private String image;
    private boolean updated;

    public ProfileUpdateEvent(String name, String description, String image, boolean updated) {
        this.name = name;
        this.description = description;
        this.image = image;
        this.updated = updated;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }

    public boolean isUpdated() {
        return updated;
    }
}
