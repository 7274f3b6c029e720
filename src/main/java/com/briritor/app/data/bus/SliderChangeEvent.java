package com.briritor.app.data.bus;

/**
 * A signal that the home sliders changed.
 */
public class SliderChangeEvent {
}
