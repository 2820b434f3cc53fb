// Stand-in for the proprietary com.vecore video-editing engine (not published in any registry).
package com.vecore.internal;

import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Internal to the stand-in: writes export output. A video is not re-encoded: its source's tracks
 * for the chosen time range are remuxed into an MPEG-4 file with MediaExtractor/MediaMuxer, and
 * when that is not possible (codec the muxer does not take, no extractor support) the source's
 * bytes are copied unchanged. Pictures are written as a video track of still frames
 * (writeStills), with a music's audio track (readAudio) beside it. With no source at all it
 * writes an empty but valid MPEG-4 file (a movie with no tracks).
 */
public final class MediaWriter {

    /** Progress sink; returns false to stop. */
    public interface Progress {
        boolean onProgress(int done, int max);
    }

    /** The write was stopped through Progress. */
    public static final class CancelledException extends IOException {
        public CancelledException() {
            super("cancelled");
        }
    }

    public static final int MAX_PROGRESS = 100;

    private MediaWriter() {
    }

    /**
     * Writes source (or, when null, an empty MPEG-4 movie) to output (file path or content URI).
     * startSec/endSec select the range (endSec 0 or less: to the end); audioOnly keeps only the
     * first audio track. Throws CancelledException when progress says stop, IOException when
     * nothing could be written.
     */
    public static void write(String source, float startSec, float endSec,
                             boolean audioOnly, String output, Progress progress) throws IOException {
        if (output == null || output.isEmpty()) {
            throw new IOException("No output path");
        }
        if (source == null) {
            writeEmptyMp4(output);
            report(progress, MAX_PROGRESS);
            return;
        }
        try {
            remux(source, startSec, endSec, audioOnly, output, progress);
            return;
        } catch (CancelledException e) {
            throw e;
        } catch (IOException | RuntimeException e) {
            // fall through to a plain copy
        }
        copy(source, output, progress);
    }

    private static void report(Progress progress, int done) throws CancelledException {
        if (progress != null && !progress.onProgress(done, MAX_PROGRESS)) {
            throw new CancelledException();
        }
    }

    private static boolean muxerTakes(String mime) {
        return mime != null && (mime.equals(MediaFormat.MIMETYPE_VIDEO_AVC)
                || mime.equals(MediaFormat.MIMETYPE_VIDEO_HEVC)
                || mime.equals(MediaFormat.MIMETYPE_VIDEO_MPEG4)
                || mime.equals(MediaFormat.MIMETYPE_VIDEO_H263)
                || mime.equals(MediaFormat.MIMETYPE_AUDIO_AAC)
                || mime.equals(MediaFormat.MIMETYPE_AUDIO_AMR_NB)
                || mime.equals(MediaFormat.MIMETYPE_AUDIO_AMR_WB));
    }

    private static void remux(String source, float startSec, float endSec, boolean audioOnly,
                              String output, Progress progress) throws IOException {
        MediaExtractor extractor = new MediaExtractor();
        MediaMuxer muxer = null;
        ParcelFileDescriptor outPfd = null;
        boolean started = false;
        try {
            if (MediaProbe.isContentUri(source)) {
                Context ctx = MediaProbe.context();
                if (ctx == null) {
                    throw new IOException("No context for " + source);
                }
                extractor.setDataSource(ctx, Uri.parse(source), null);
            } else {
                extractor.setDataSource(source);
            }
            int videoTrack = -1;
            int audioTrack = -1;
            for (int i = 0; i < extractor.getTrackCount(); i++) {
                String mime = extractor.getTrackFormat(i).getString(MediaFormat.KEY_MIME);
                if (mime == null) {
                    continue;
                }
                if (mime.startsWith("video/") && videoTrack < 0 && !audioOnly) {
                    videoTrack = i;
                } else if (mime.startsWith("audio/") && audioTrack < 0) {
                    audioTrack = i;
                }
            }
            if (videoTrack < 0 && audioTrack < 0) {
                throw new IOException("No tracks");
            }
            int[] tracks = videoTrack >= 0 && audioTrack >= 0 ? new int[]{videoTrack, audioTrack}
                    : new int[]{videoTrack >= 0 ? videoTrack : audioTrack};
            for (int t : tracks) {
                if (!muxerTakes(extractor.getTrackFormat(t).getString(MediaFormat.KEY_MIME))) {
                    throw new IOException("Codec not supported by MediaMuxer");
                }
            }
            if (MediaProbe.isContentUri(output)) {
                Context ctx = MediaProbe.context();
                if (ctx == null) {
                    throw new IOException("No context for " + output);
                }
                outPfd = ctx.getContentResolver().openFileDescriptor(Uri.parse(output), "rwt");
                if (outPfd == null) {
                    throw new IOException("Cannot open " + output);
                }
                muxer = new MediaMuxer(outPfd.getFileDescriptor(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            } else {
                muxer = new MediaMuxer(output, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            }
            int[] outIndex = new int[extractor.getTrackCount()];
            int maxInput = 1024 * 1024;
            for (int t : tracks) {
                MediaFormat f = extractor.getTrackFormat(t);
                extractor.selectTrack(t);
                outIndex[t] = muxer.addTrack(f);
                if (f.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) {
                    maxInput = Math.max(maxInput, f.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE));
                }
                if (t == videoTrack && f.containsKey("rotation-degrees")) {
                    muxer.setOrientationHint(f.getInteger("rotation-degrees"));
                }
            }
            long startUs = (long) (Math.max(0f, startSec) * 1000000L);
            long endUs = endSec > 0 ? (long) (endSec * 1000000L) : Long.MAX_VALUE;
            long spanUs = endUs == Long.MAX_VALUE ? -1 : Math.max(1, endUs - startUs);
            extractor.seekTo(startUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
            muxer.start();
            started = true;
            ByteBuffer buffer = ByteBuffer.allocate(maxInput);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            long firstUs = -1;
            int lastReported = -1;
            int samples = 0;
            while (true) {
                int size = extractor.readSampleData(buffer, 0);
                if (size < 0) {
                    break;
                }
                long time = extractor.getSampleTime();
                if (time > endUs) {
                    break;
                }
                if (firstUs < 0) {
                    firstUs = time;
                }
                info.offset = 0;
                info.size = size;
                info.presentationTimeUs = Math.max(0, time - firstUs);
                info.flags = (extractor.getSampleFlags() & MediaExtractor.SAMPLE_FLAG_SYNC) != 0
                        ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0;
                muxer.writeSampleData(outIndex[extractor.getSampleTrackIndex()], buffer, info);
                samples++;
                if (spanUs > 0) {
                    int pct = (int) Math.min(MAX_PROGRESS - 1, Math.max(0, (time - startUs) * MAX_PROGRESS / spanUs));
                    if (pct > lastReported) {
                        lastReported = pct;
                        report(progress, pct);
                    }
                }
                extractor.advance();
            }
            if (samples == 0) {
                throw new IOException("No samples in range");
            }
            muxer.stop();
            started = false;
            report(progress, MAX_PROGRESS);
        } finally {
            if (muxer != null) {
                try {
                    if (started) {
                        muxer.stop();
                    }
                } catch (RuntimeException ignored) {
                    // already failed
                }
                try {
                    muxer.release();
                } catch (RuntimeException ignored) {
                    // nothing to do
                }
            }
            extractor.release();
            if (outPfd != null) {
                outPfd.close();
            }
        }
    }

    private static OutputStream openOutput(String output) throws IOException {
        if (MediaProbe.isContentUri(output)) {
            Context ctx = MediaProbe.context();
            if (ctx == null) {
                throw new IOException("No context for " + output);
            }
            OutputStream out = ctx.getContentResolver().openOutputStream(Uri.parse(output), "wt");
            if (out == null) {
                throw new IOException("Cannot open " + output);
            }
            return out;
        }
        java.io.File file = new java.io.File(output);
        java.io.File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        return new FileOutputStream(file);
    }

    private static void copy(String source, String output, Progress progress) throws IOException {
        long total = -1;
        if (!MediaProbe.isContentUri(source)) {
            total = new java.io.File(source).length();
        }
        InputStream in = MediaProbe.open(source);
        if (in == null) {
            throw new IOException("Cannot read " + source);
        }
        try {
            OutputStream out = openOutput(output);
            try {
                byte[] buf = new byte[64 * 1024];
                long done = 0;
                int lastReported = -1;
                int n;
                while ((n = in.read(buf)) > 0) {
                    out.write(buf, 0, n);
                    done += n;
                    if (total > 0) {
                        int pct = (int) Math.min(MAX_PROGRESS - 1, done * MAX_PROGRESS / total);
                        if (pct > lastReported) {
                            lastReported = pct;
                            report(progress, pct);
                        }
                    }
                }
            } finally {
                out.close();
            }
        } finally {
            in.close();
        }
        report(progress, MAX_PROGRESS);
    }

    /** The audio track of a music: its sample descriptions and the samples of its used part. */
    public static final class Audio {
        private byte[] stsd;
        private int timescale;
        private long duration;
        private final List<byte[]> samples = new ArrayList<>();
        private final List<Integer> deltas = new ArrayList<>();
    }

    /**
     * Reads the first audio track of an MPEG-4 or 3GP file (path or content URI), as a phone's recorder
     * writes it, with the samples that start from startSec to endSec (endSec 0 or less: to the end).
     */
    public static Audio readAudio(String source, float startSec, float endSec) throws IOException {
        InputStream in = MediaProbe.open(source);
        if (in == null) {
            throw new IOException("Cannot read " + source);
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            byte[] buf = new byte[64 * 1024];
            int n;
            while ((n = in.read(buf)) > 0) {
                bytes.write(buf, 0, n);
            }
        } finally {
            in.close();
        }
        ByteBuffer f = ByteBuffer.wrap(bytes.toByteArray());
        int moov = find(f, 0, f.limit(), "moov");
        for (int trak = child(f, moov, "trak"); trak >= 0;
             trak = find(f, trak + f.getInt(trak), moov + f.getInt(moov), "trak")) {
            int mdia = child(f, trak, "mdia");
            int hdlr = child(f, mdia, "hdlr");
            if (hdlr < 0 || !"soun".equals(new String(f.array(), hdlr + 16, 4, StandardCharsets.US_ASCII))) {
                continue;
            }
            Audio audio = new Audio();
            int mdhd = child(f, mdia, "mdhd");
            audio.timescale = f.getInt(mdhd + (f.get(mdhd + 8) == 1 ? 28 : 20));
            int stbl = child(f, child(f, mdia, "minf"), "stbl");
            int stsd = child(f, stbl, "stsd");
            audio.stsd = Arrays.copyOfRange(f.array(), stsd, stsd + f.getInt(stsd));
            int stts = child(f, stbl, "stts");
            int stsc = child(f, stbl, "stsc");
            int stsz = child(f, stbl, "stsz");
            int stco = child(f, stbl, "stco");
            boolean co64 = stco < 0;
            stco = co64 ? child(f, stbl, "co64") : stco;
            long start = (long) (Math.max(0f, startSec) * audio.timescale);
            long end = endSec > 0 ? (long) (endSec * audio.timescale) : Long.MAX_VALUE;
            int count = f.getInt(stsz + 16);
            int sample = 0;
            int entry = 0;
            int run = 0;
            int runLeft = f.getInt(stts + 16);
            long time = 0;
            for (int c = 0; c < f.getInt(stco + 12); c++) {
                while (entry + 1 < f.getInt(stsc + 12) && f.getInt(stsc + 16 + 12 * (entry + 1)) <= c + 1) {
                    entry++;
                }
                long offset = co64 ? f.getLong(stco + 16 + 8 * c) : f.getInt(stco + 16 + 4 * c) & 0xffffffffL;
                for (int k = f.getInt(stsc + 20 + 12 * entry); k > 0 && sample < count; k--, sample++) {
                    int size = f.getInt(stsz + 12) != 0 ? f.getInt(stsz + 12) : f.getInt(stsz + 20 + 4 * sample);
                    while (runLeft == 0) {
                        runLeft = f.getInt(stts + 16 + 8 * ++run);
                    }
                    runLeft--;
                    int delta = f.getInt(stts + 20 + 8 * run);
                    if (time >= start && time < end) {
                        audio.samples.add(Arrays.copyOfRange(f.array(), (int) offset, (int) offset + size));
                        audio.deltas.add(delta);
                        audio.duration += delta;
                    }
                    time += delta;
                    offset += size;
                }
            }
            return audio;
        }
        throw new IOException("No audio track in " + source);
    }

    /** Offset of the first box of the given type among the boxes from from to to, or -1. */
    private static int find(ByteBuffer f, int from, int to, String type) {
        for (int at = from; at + 8 <= to && f.getInt(at) >= 8; at += f.getInt(at)) {
            if (type.equals(new String(f.array(), at + 4, 4, StandardCharsets.US_ASCII))) {
                return at;
            }
        }
        return -1;
    }

    /** Offset of the first box of the given type in the box at parent (none when parent is -1), or -1. */
    private static int child(ByteBuffer f, int parent, String type) {
        return parent < 0 ? -1 : find(f, parent + 8, parent + f.getInt(parent), type);
    }

    /**
     * Writes an MPEG-4 movie with one video track of width x height holding the given JPEG frames
     * (a 'jpeg' sample entry, one sample per frame), each shown for its duration in milliseconds,
     * and, when audio is given, its samples as a second track.
     */
    public static void writeStills(List<byte[]> jpegs, long[] durationsMs, int width, int height, Audio audio,
                                   String output, Progress progress) throws IOException {
        if (output == null || output.isEmpty()) {
            throw new IOException("No output path");
        }
        int n = jpegs.size();
        long total = 0;
        long data = 0;
        for (int i = 0; i < n; i++) {
            total += durationsMs[i];
            data += jpegs.get(i).length;
        }
        long sound = 0;
        for (int i = 0; audio != null && i < audio.samples.size(); i++) {
            sound += audio.samples.get(i).length;
        }
        long soundMs = audio == null ? 0 : audio.duration * 1000 / audio.timescale;
        ByteBuffer ftyp = ByteBuffer.allocate(24).putInt(24).put(ascii("ftyp")).put(ascii("isom")).putInt(0x200)
                .put(ascii("isom")).put(ascii("mp41"));
        // sample entry: reserved, data reference 1, size, 72 dpi, one frame, no name, depth 24
        ByteBuffer entry = ByteBuffer.allocate(78).putInt(0).putShort((short) 0).putShort((short) 1)
                .putInt(0).putInt(0).putInt(0).putInt(0).putShort((short) width).putShort((short) height)
                .putInt(0x00480000).putInt(0x00480000).putInt(0).putShort((short) 1).put(new byte[32])
                .putShort((short) 24).putShort((short) -1);
        ByteBuffer stts = ByteBuffer.allocate(8 + 8 * n).putInt(0).putInt(n);
        ByteBuffer stsz = ByteBuffer.allocate(12 + 4 * n).putInt(0).putInt(0).putInt(n);
        for (int i = 0; i < n; i++) {
            stts.putInt(1).putInt((int) durationsMs[i]);
            stsz.putInt(jpegs.get(i).length);
        }
        byte[] stbl = box("stbl",
                box("stsd", ByteBuffer.allocate(8).putInt(0).putInt(1).array(), box("jpeg", entry.array())),
                box("stts", stts.array()),
                box("stsc", ByteBuffer.allocate(20).putInt(0).putInt(1).putInt(1).putInt(n).putInt(1).array()),
                box("stsz", stsz.array()),
                box("stco", ByteBuffer.allocate(12).putInt(0).putInt(1).putInt(24 + 8).array()));
        byte[] minf = box("minf", box("vmhd", ByteBuffer.allocate(12).putInt(1).array()),
                box("dinf", box("dref", ByteBuffer.allocate(8).putInt(0).putInt(1).array(),
                        box("url ", ByteBuffer.allocate(4).putInt(1).array()))), stbl);
        ByteBuffer mdhd = ByteBuffer.allocate(24).putInt(0).putInt(0).putInt(0).putInt(1000).putInt((int) total)
                .putShort((short) 0x55c4).putShort((short) 0); // language "und"
        ByteBuffer hdlr = ByteBuffer.allocate(37).putInt(0).putInt(0).put(ascii("vide")).putInt(0).putInt(0)
                .putInt(0).put(ascii("VideoHandler")).put((byte) 0);
        ByteBuffer tkhd = ByteBuffer.allocate(84).putInt(3).putInt(0).putInt(0).putInt(1).putInt(0)
                .putInt((int) total).putInt(0).putInt(0).putInt(0).putInt(0); // enabled, in movie; track 1
        for (int m : MATRIX) {
            tkhd.putInt(m);
        }
        tkhd.putInt(width << 16).putInt(height << 16);
        byte[] moov = box("moov", box("mvhd", movieHeader(Math.max(total, soundMs), audio == null ? 2 : 3)),
                box("trak", box("tkhd", tkhd.array()),
                        box("mdia", box("mdhd", mdhd.array()), box("hdlr", hdlr.array()), minf)),
                audio == null ? new byte[0] : audioTrack(audio, 24 + 8 + data, soundMs));
        OutputStream out = openOutput(output);
        try {
            out.write(ftyp.array());
            out.write(ByteBuffer.allocate(8).putInt((int) (8 + data + sound)).put(ascii("mdat")).array());
            for (int i = 0; i < n; i++) {
                out.write(jpegs.get(i));
                report(progress, (i + 1) * (MAX_PROGRESS - 1) / n);
            }
            for (int i = 0; audio != null && i < audio.samples.size(); i++) {
                out.write(audio.samples.get(i));
            }
            out.write(moov);
        } finally {
            out.close();
        }
        report(progress, MAX_PROGRESS);
    }

    /** Track 2: the audio's samples in one chunk at offset in the file, lasting ms in the movie. */
    private static byte[] audioTrack(Audio audio, long offset, long ms) {
        int n = audio.samples.size();
        ByteBuffer stts = ByteBuffer.allocate(8 + 8 * n).putInt(0).putInt(n);
        ByteBuffer stsz = ByteBuffer.allocate(12 + 4 * n).putInt(0).putInt(0).putInt(n);
        for (int i = 0; i < n; i++) {
            stts.putInt(1).putInt(audio.deltas.get(i));
            stsz.putInt(audio.samples.get(i).length);
        }
        byte[] stbl = box("stbl", audio.stsd, box("stts", stts.array()),
                box("stsc", ByteBuffer.allocate(20).putInt(0).putInt(1).putInt(1).putInt(n).putInt(1).array()),
                box("stsz", stsz.array()),
                box("stco", ByteBuffer.allocate(12).putInt(0).putInt(1).putInt((int) offset).array()));
        byte[] minf = box("minf", box("smhd", new byte[8]),
                box("dinf", box("dref", ByteBuffer.allocate(8).putInt(0).putInt(1).array(),
                        box("url ", ByteBuffer.allocate(4).putInt(1).array()))), stbl);
        ByteBuffer mdhd = ByteBuffer.allocate(24).putInt(0).putInt(0).putInt(0).putInt(audio.timescale)
                .putInt((int) audio.duration).putShort((short) 0x55c4).putShort((short) 0); // language "und"
        ByteBuffer hdlr = ByteBuffer.allocate(37).putInt(0).putInt(0).put(ascii("soun")).putInt(0).putInt(0)
                .putInt(0).put(ascii("SoundHandler")).put((byte) 0);
        ByteBuffer tkhd = ByteBuffer.allocate(84).putInt(3).putInt(0).putInt(0).putInt(2).putInt(0)
                .putInt((int) ms).putInt(0).putInt(0).putInt(0).putInt(0x01000000); // track 2, volume 1
        for (int m : MATRIX) {
            tkhd.putInt(m);
        }
        return box("trak", box("tkhd", tkhd.array()),
                box("mdia", box("mdhd", mdhd.array()), box("hdlr", hdlr.array()), minf));
    }

    private static final int[] MATRIX = {0x00010000, 0, 0, 0, 0x00010000, 0, 0, 0, 0x40000000};

    private static byte[] ascii(String s) {
        return s.getBytes(StandardCharsets.US_ASCII);
    }

    /** A box of the given type holding the parts one after another. */
    private static byte[] box(String type, byte[]... parts) {
        int size = 8;
        for (byte[] p : parts) {
            size += p.length;
        }
        ByteBuffer b = ByteBuffer.allocate(size).putInt(size).put(ascii(type));
        for (byte[] p : parts) {
            b.put(p);
        }
        return b.array();
    }

    /** A version 0 movie header's body: timescale 1000, the duration in ms, rate and volume 1. */
    private static byte[] movieHeader(long durationMs, int nextTrack) {
        ByteBuffer b = ByteBuffer.allocate(100).putInt(0).putInt(0).putInt(0).putInt(1000).putInt((int) durationMs)
                .putInt(0x00010000).putShort((short) 0x0100).putShort((short) 0).putInt(0).putInt(0);
        for (int m : MATRIX) {
            b.putInt(m);
        }
        return b.putInt(0).putInt(0).putInt(0).putInt(0).putInt(0).putInt(0).putInt(nextTrack).array();
    }

    /** An ISO base media file with an ftyp box and a moov box holding only a movie header. */
    private static void writeEmptyMp4(String output) throws IOException {
        ByteBuffer b = ByteBuffer.allocate(24 + 8 + 108);
        // ftyp: major brand isom, minor version 0x200, compatible isom/mp41
        b.putInt(24).put("ftyp".getBytes("US-ASCII")).put("isom".getBytes("US-ASCII")).putInt(0x200)
                .put("isom".getBytes("US-ASCII")).put("mp41".getBytes("US-ASCII"));
        // moov containing mvhd (version 0, 108 bytes)
        b.putInt(8 + 108).put("moov".getBytes("US-ASCII"));
        b.putInt(108).put("mvhd".getBytes("US-ASCII")).putInt(0); // version + flags
        b.putInt(0).putInt(0); // creation, modification time
        b.putInt(1000).putInt(0); // timescale, duration
        b.putInt(0x00010000).putShort((short) 0x0100).putShort((short) 0); // rate 1.0, volume 1.0, reserved
        b.putInt(0).putInt(0); // reserved
        int[] matrix = {0x00010000, 0, 0, 0, 0x00010000, 0, 0, 0, 0x40000000};
        for (int m : matrix) {
            b.putInt(m);
        }
        for (int i = 0; i < 6; i++) {
            b.putInt(0); // pre_defined
        }
        b.putInt(1); // next_track_ID
        OutputStream out = openOutput(output);
        try {
            out.write(b.array(), 0, b.position());
        } finally {
            out.close();
        }
    }
}
