/*
 * Pairs an InvitationTilawah with its InvitationTilawahProgress so a receiver gets both in one
 * object. The only constructor sets both, and there are no setters.
 */
package com.briritor.app.data.bus;

import com.briritor.app.data.InvitationTilawah;
import com.briritor.app.data.InvitationTilawahProgress;

public class InvitationTilawahCompleteEvent {
    private InvitationTilawah data;
    private InvitationTilawahProgress progress;

    public InvitationTilawahCompleteEvent(InvitationTilawah data, InvitationTilawahProgress progress) {
        this.data = data;
        this.progress = progress;
    }

    public InvitationTilawah getData() {
        return data;
    }

    public InvitationTilawahProgress getProgress() {
        return progress;
    }

}
