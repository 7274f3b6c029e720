/*
 * Serves the GET requests that the content hosts would answer, choosing a reply by matching the
 * path against the patterns and suffixes in serve(). canServe() checks the same patterns, so a
 * request that names no host can still be routed here. Page maps come from the bundled page table,
 * which loadMeta() loads once into shared static arrays. Tafsir files are read once per code and
 * kept in TAFSIR_CACHE. The other replies are built, or read from the store or from disk, on each
 * request.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

import javax.imageio.ImageIO;

import stubserver.StubServer.Http;
import stubserver.StubServer.Reply;
import stubserver.StubServer.Req;

/**
 * The files of the content hosts, made here or read from the resources: Quran page images (plain
 * placeholder PNGs), ayah and region maps computed from the mushaf's page table (quran_meta.json,
 * extracted from the npm package quran-meta, MIT), tafsir lines "surah|ayah|content" (the
 * Indonesian translation from the npm package quran-json, CC-BY-4.0), dzikir texts from the seed,
 * tajwid marker files, short generated tones for every audio file, a font copied from the machine,
 * report PDFs, and the files users uploaded.
 */
final class Content {

    private static final Pattern PAGE = Pattern.compile("^/([a-z0-9_]+?)(_dark)?/(\\d{3})\\.png$");
    private static final Pattern MAP = Pattern.compile("^/([a-z0-9_]+?)_mapping(_5block)?/(\\d{3})\\.json$");
    private static final Pattern DZIKIR = Pattern.compile("^/content/zikir/([^/]+)$");
    private static final Pattern TAFSIR = Pattern.compile("^/tafsir/([a-z0-9_]+)\\.txt$");
    private static final int VP_W = 1000, VP_H = 1450, MARGIN = 60, LINES = 15;
    private static final Map<String, List<String>> TAFSIR_CACHE = new ConcurrentHashMap<>();
    private static int[] pageFirstAyah, surahAyahs;

    private Content() {
    }

    /** A request for a content host (not the API hosts), or for an uploaded file or image. */
    static boolean isContent(Req q) {
        if (q.path.startsWith("/files/") || q.path.startsWith("/img/")) return true;
        return !q.host.isEmpty() && !q.host.startsWith("api.");
    }

    /** Whether serve() knows the path; used for requests that name no host. */
    static boolean canServe(Req q) {
        String p = q.path;
        return PAGE.matcher(p).matches() || MAP.matcher(p).matches() || DZIKIR.matcher(p).matches() || TAFSIR.matcher(p).matches()
                || p.endsWith(".mp3") || p.endsWith(".wav") || p.endsWith(".ttf") || p.endsWith(".otf") || p.endsWith(".pdf")
                || p.startsWith("/tajwid/");
    }

    static Reply serve(Req q) throws IOException {
        if (!"GET".equals(q.method)) throw new Http(405, "Hanya GET");
        String p = q.path;
        Matcher m;
        if (p.startsWith("/files/")) {
            Object[] f = q.db.files.get(p.substring(7));
            if (f == null) throw new Http(404, "Berkas tidak ditemukan");
            return new Reply(200, (byte[]) f[0], (String) f[1]);
        }
        if (p.startsWith("/img/")) return png(p, 96, 96, false);
        if ((m = PAGE.matcher(p)).matches()) {
            checkPage(Integer.parseInt(m.group(3)));
            return png(p, VP_W / 2, VP_H / 2, m.group(2) != null);
        }
        if ((m = MAP.matcher(p)).matches()) {
            int page = Integer.parseInt(m.group(3));
            checkPage(page);
            return Reply.json(200, m.group(2) == null ? ayahMap(page) : regionMap());
        }
        if ((m = DZIKIR.matcher(p)).matches()) return text(dzikir(q.db, m.group(1)));
        if ((m = TAFSIR.matcher(p)).matches()) return text(String.join("\n", tafsirLines(m.group(1))) + "\n");
        if (p.startsWith("/tajwid/")) return text(tajwid());
        if (p.endsWith(".mp3") || p.endsWith(".wav")) return new Reply(200, tone(p), "audio/wav");
        if (p.endsWith(".ttf") || p.endsWith(".otf")) {
            // Every .ttf or .otf path gets this same machine font, whatever font name was asked
            // for.
            Path font = Path.of("/usr/share/fonts/truetype/dejavu/DejaVuSans.ttf");
            if (!Files.exists(font)) throw new Http(404, "Font tidak tersedia");
            return new Reply(200, Files.readAllBytes(font), "font/ttf");
        }
        // The report holds only a title made from the file name and none of the report's data.
        if (p.endsWith(".pdf")) return new Reply(200, pdf("Laporan " + p.substring(p.lastIndexOf('/') + 1, p.length() - 4)), "application/pdf");
        throw new Http(404, "Konten tidak ditemukan: " + q.host + p);
    }

    private static Reply text(String s) {
        return new Reply(200, s.getBytes(StandardCharsets.UTF_8), "text/plain; charset=utf-8");
    }

    private static void checkPage(int page) {
        if (page < 1 || page > 604) throw new Http(404, "Halaman tidak ada: " + page);
    }

    /** A plain placeholder: one colour picked from the path, a frame, and a darker band for pages. */
    private static Reply png(String key, int w, int h, boolean dark) throws IOException {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        int hash = key.hashCode();
        Color base = dark ? new Color(0x20, 0x24, 0x2a) : new Color(0xf5, 0xec, 0xd7);
        if (key.startsWith("/img/")) base = Color.getHSBColor((hash & 0xff) / 255f, 0.45f, 0.85f);
        g.setColor(base);
        g.fillRect(0, 0, w, h);
        g.setColor(dark ? new Color(0x8a, 0x9b, 0x6e) : new Color(0x6b, 0x4f, 0x2a));
        g.drawRect(2, 2, w - 5, h - 5);
        if (!key.startsWith("/img/")) {
            int lh = (h - 2 * MARGIN / 2) / LINES;
            for (int i = 0; i < LINES; i++) g.fillRect(MARGIN / 2, MARGIN / 2 + i * lh + lh / 2, w - MARGIN, 2);
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return new Reply(200, out.toByteArray(), "image/png");
    }

    // ---- Quran pages ----

    private static synchronized void loadMeta() throws IOException {
        if (pageFirstAyah != null) return;
        try (InputStream in = Content.class.getResourceAsStream("/stubserver/quran_meta.json")) {
            JsonObject o = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            pageFirstAyah = ints(o.getAsJsonArray("page_first_ayah"));
            surahAyahs = ints(o.getAsJsonArray("surah_ayahs"));
        }
    }

    private static int[] ints(JsonArray a) {
        int[] out = new int[a.size()];
        for (int i = 0; i < out.length; i++) out[i] = a.get(i).getAsInt();
        return out;
    }

    /** Global ayah number (1..6236) as {surah, ayah}. */
    static int[] surahAyah(int global) {
        int s = 0;
        while (global > surahAyahs[s]) global -= surahAyahs[s++];
        return new int[]{s + 1, global};
    }

    /**
     * The ayahs of a page laid out over its 15 lines, right to left, each ayah taking its share of
     * the page's length; one rectangle (block) per line an ayah touches.
     */
    static JsonObject ayahMap(int page) throws IOException {
        loadMeta();
        int first = pageFirstAyah[page - 1], end = page < 604 ? pageFirstAyah[page] : 6237, n = end - first;
        double lineW = VP_W - 2 * MARGIN, lineH = (VP_H - 2.0 * MARGIN) / LINES, total = lineW * LINES;
        List<JsonObject> rects = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            int[] sa = surahAyah(first + i);
            double from = total * i / n, to = total * (i + 1) / n;
            int block = 0;
            for (int line = (int) (from / lineW); line < LINES && line * lineW < to; line++) {
                double x0 = Math.max(from, line * lineW) - line * lineW, x1 = Math.min(to, (line + 1) * lineW) - line * lineW;
                if (x1 - x0 < 0.5) continue;
                rects.add(Json.o("surah", String.valueOf(sa[0]), "ayah", String.valueOf(sa[1]), "block", String.valueOf(++block),
                        "left", fmt(MARGIN + lineW - x1), "top", fmt(MARGIN + line * lineH), "width", fmt(x1 - x0), "height", fmt(lineH)));
            }
        }
        return Json.o("viewportWidth", String.valueOf(VP_W), "viewportHeight", String.valueOf(VP_H), "data", rects);
    }

    /** The five hafidz regions of a page, three lines each. */
    static JsonObject regionMap() {
        double lineH = (VP_H - 2.0 * MARGIN) / LINES;
        List<JsonObject> rects = new ArrayList<>();
        for (int r = 1; r <= 5; r++) {
            rects.add(Json.o("region", String.valueOf(r), "block", "1", "left", fmt(MARGIN), "top", fmt(MARGIN + (r - 1) * 3 * lineH),
                    "width", fmt(VP_W - 2 * MARGIN), "height", fmt(3 * lineH)));
        }
        return Json.o("viewportWidth", String.valueOf(VP_W), "viewportHeight", String.valueOf(VP_H), "data", rects);
    }

    private static String fmt(double v) {
        return String.valueOf(Math.round(v * 10) / 10.0);
    }

    /** "surah|ayah|content" for all 6236 ayahs of one tafsir code (resource tafsir_<code>.txt.gz). */
    static List<String> tafsirLines(String code) {
        return TAFSIR_CACHE.computeIfAbsent(String.valueOf(code), c -> {
            try (InputStream in = Content.class.getResourceAsStream("/stubserver/tafsir_" + c + ".txt.gz")) {
                if (in == null) throw new Http(404, "Tafsir tidak ada: " + c);
                String text = new String(new GZIPInputStream(in).readAllBytes(), StandardCharsets.UTF_8);
                List<String> lines = new ArrayList<>();
                for (String l : text.split("\n")) if (!l.isBlank()) lines.add(l);
                return lines;
            } catch (IOException e) {
                throw new Http(500, e.toString());
            }
        });
    }

    /** Tajwid markers, "ayah id|start indexes|lengths|types": the first letter of every ayah as ghunnah. */
    private static String tajwid() {
        StringBuilder sb = new StringBuilder();
        for (int id = 1; id <= 6236; id++) sb.append(id).append("|0|1|gu\n");
        return sb.toString();
    }

    /** A header line, then "no|title|arabic|transliteration|translation|audio url|repeat|step" rows. */
    private static String dzikir(Store db, String submenu) {
        JsonArray rows = db.seed.getAsJsonObject("dzikir_texts").getAsJsonArray(submenu);
        if (rows == null) throw new Http(404, "Dzikir tidak ditemukan");
        StringBuilder sb = new StringBuilder("no|title|arabic|transliterasi|translate|audio_url|repeat|step\n");
        for (int i = 0; i < rows.size(); i++) {
            JsonObject r = rows.get(i).getAsJsonObject();
            sb.append(i + 1).append('|').append(Json.s(r, "title")).append('|').append(Json.s(r, "arabic")).append('|')
                    .append(Json.s(r, "transliterasi")).append('|').append(Json.s(r, "translate")).append('|')
                    .append("https://source.app-content.example/audio/zikir/").append(submenu).append('_').append(i + 1).append(".mp3|")
                    .append(Math.max(1, Json.i(r, "repeat"))).append('|').append(i + 1).append('\n');
        }
        return sb.toString();
    }

    /** A short 16-bit mono WAV tone; its pitch follows the file name, so files sound apart. */
    static byte[] tone(String key) {
        int rate = 8000, samples = rate / 2;
        double freq = 330 + Math.floorMod(key.hashCode(), 400);
        ByteBuffer b = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples * 2).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII))
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples * 2);
        for (int i = 0; i < samples; i++) {
            double fade = Math.min(1, Math.min(i, samples - i) / 400.0);
            b.putShort((short) (Math.sin(2 * Math.PI * freq * i / rate) * 8000 * fade));
        }
        return b.array();
    }

    /** A one-page PDF that shows one line of text. */
    static byte[] pdf(String line) {
        String stream = "BT /F1 18 Tf 72 720 Td (" + line.replaceAll("[()\\\\]", "") + ") Tj ET";
        String[] objs = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder sb = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objs.length];
        for (int i = 0; i < objs.length; i++) {
            offsets[i] = sb.length();
            sb.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int xref = sb.length();
        sb.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int o : offsets) sb.append(String.format("%010d 00000 n \n", o));
        sb.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return sb.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
