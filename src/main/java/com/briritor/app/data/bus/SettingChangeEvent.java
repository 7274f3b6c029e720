package com.briritor.app.data.bus;

/**
 * A signal that the mushaf settings changed.
 */
public class SettingChangeEvent {
}
