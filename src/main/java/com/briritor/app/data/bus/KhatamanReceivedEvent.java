/*
 * Event with a type code (REGISTER, POP_REMINDER or CONTINUE) plus either a Khataman sponsor or a
 * page number, depending on the constructor used. A field the chosen constructor does not take
 * stays null or 0. Every field has a setter.
 */
package com.briritor.app.data.bus;

import com.briritor.app.data.Khataman;

public class KhatamanReceivedEvent {
    public static final int REGISTER = 1;
    public static final int POP_REMINDER = 2;
    public static final int CONTINUE = 3;

    private Khataman sponsor;
    private int type;
    private int page;

    /**
     * Type-only form: sponsor stays null and page stays 0.
     */
    public KhatamanReceivedEvent(int type) {
        this.type = type;
    }

    public KhatamanReceivedEvent(int type, Khataman sponsor) {
        this.type = type;
        this.sponsor = sponsor;
    }

    /**
     * Page form: sponsor stays null here, just as page stays 0 in the sponsor form.
     */
    public KhatamanReceivedEvent(int type, int page) {
        this.type = type;
        this.page = page;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Khataman getSponsor() {
        return sponsor;
    }

    public void setSponsor(Khataman sponsor) {
        this.sponsor = sponsor;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
