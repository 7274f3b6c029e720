/*
 * Extends StatusResponse with a list of ProfileActivities, which Gson matches by the field name
 * profileActivities.
 */
package com.briritor.app.data.network;

import java.util.List;

public class ProfileActivitesResponse extends StatusResponse {

    private List<ProfileActivities> profileActivities;

    public List<ProfileActivities> getProfileActivities() {
        return profileActivities;
    }

}
