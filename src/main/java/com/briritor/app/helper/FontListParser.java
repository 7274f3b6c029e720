/*
 * safelyGetSystemFonts tries parseFontsXml first. It scans the fonts folder only when parsing
 * throws or yields no family. Both paths return SystemFont name and path pairs, and the class
 * keeps no state between calls.
 */
package com.briritor.app.helper;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

/**
 * Lists the fonts installed on the device, one entry per named family, from the system's
 * fonts.xml. Where that file cannot be read, every font file in /system/fonts is listed instead,
 * named after its file.
 */
public class FontListParser {

    private static final File FONTS_XML = new File("/system/etc/fonts.xml");
    private static final File FONTS_DIR = new File("/system/fonts");

    /**
     * Plain public holder whose path is an absolute file path in both branches.
     */
    public static class SystemFont {
        public String name;
        public String path;

        public SystemFont(String name, String path) {
            this.name = name;
            this.path = path;
        }
    }

    /**
     * Never throws; the list is empty when no font can be found.
     */
    public static List<SystemFont> safelyGetSystemFonts() {
        try {
            List<SystemFont> fonts = parseFontsXml();
            // An empty result counts as failure too, so the directory scan still runs. For
            // example, a fonts.xml whose families carry no name attribute gives an empty list.
            if (!fonts.isEmpty()) {
                return fonts;
            }
        } catch (Exception e) {
            Timber.e(e, "cannot read %s", FONTS_XML);
        }
        List<SystemFont> fonts = new ArrayList<>();
        // listFiles returns null when the folder is missing or unreadable, hence the check below.
        File[] files = FONTS_DIR.listFiles((dir, name) -> name.endsWith(".ttf") || name.endsWith(".otf"));
        if (files != null) {
            for (File file : files) {
                String name = file.getName();
                // The name is the file name without its extension, so Roboto-Regular.ttf becomes
                // Roboto-Regular. The filter guarantees a dot, so lastIndexOf is never -1 here.
                fonts.add(new SystemFont(name.substring(0, name.lastIndexOf('.')), file.getAbsolutePath()));
            }
        }
        return fonts;
    }

    /**
     * Takes, for each <family name="..."> of fonts.xml, its first <font> file (the regular face).
     */
    private static List<SystemFont> parseFontsXml() throws Exception {
        // LinkedHashMap keeps families in document order, and the containsKey check lets the first
        // font of a family win.
        Map<String, String> families = new LinkedHashMap<>();
        try (InputStream in = new FileInputStream(FONTS_XML)) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, null);
            String family = null;
            boolean inFont = false;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                String tag = parser.getName();
                if (event == XmlPullParser.START_TAG && "family".equals(tag)) {
                    family = parser.getAttributeValue(null, "name");
                } else if (event == XmlPullParser.START_TAG && "font".equals(tag)) {
                    // Only a font inside a named family that has no file yet is captured. Fonts of
                    // nameless families and any later font of a family are skipped.
                    inFont = family != null && !families.containsKey(family);
                } else if (event == XmlPullParser.TEXT && inFont && !parser.getText().trim().isEmpty()) {
                    families.put(family, new File(FONTS_DIR, parser.getText().trim()).getAbsolutePath());
                    inFont = false;
                } else if (event == XmlPullParser.END_TAG && "font".equals(tag)) {
                    inFont = false;
                } else if (event == XmlPullParser.END_TAG && "family".equals(tag)) {
                    family = null;
                }
            }
        }
        List<SystemFont> fonts = new ArrayList<>();
        for (Map.Entry<String, String> entry : families.entrySet()) {
            fonts.add(new SystemFont(entry.getKey(), entry.getValue()));
        }
        return fonts;
    }
}
