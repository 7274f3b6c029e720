package com.briritor.app.helper;

import android.view.animation.Interpolator;

/**
 * A damped oscillation that settles at 1: -e^(-t / amplitude) * cos(frequency * t) + 1. A small
 * amplitude damps fast, a high frequency bounces often.
 */
public class BounceInterpolator implements Interpolator {

    private final double amplitude;
    private final double frequency;

    public BounceInterpolator(double amplitude, double frequency) {
        this.amplitude = amplitude;
        this.frequency = frequency;
    }

    @Override
    public float getInterpolation(float time) {
        return (float) (-1 * Math.pow(Math.E, -time / amplitude) * Math.cos(frequency * time) + 1);
    }
}
