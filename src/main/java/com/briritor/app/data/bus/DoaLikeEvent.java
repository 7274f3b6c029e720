package com.briritor.app.data.bus;

/**
 * An amin (type 1) or favourite (type 2) given to the doa with this id; flag is the new
 * favourite state and stays false for an amin.
 */
public class DoaLikeEvent {
    private String id;
    private int type;
    private boolean flag;

    public DoaLikeEvent(String id, int type) {
        this.id = id;
        this.type = type;
    }

    public DoaLikeEvent(String id, int type, boolean flag) {
        this.id = id;
        this.type = type;
        this.flag = flag;
    }

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public boolean isFlag() {
        return flag;
    }
}
