package com.briritor.app.data.bus;

/**
 * Carries no fields; the event type alone is the whole signal.
 */
public class QuranMappingHideEvent {

    public QuranMappingHideEvent() {
        // Hide Quran Mapping
    }
}
