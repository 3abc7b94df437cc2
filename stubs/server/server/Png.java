package server;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * Part of the stand-in for the maker's API server (the real one can't be had). Writes the small
 * pictures the server hands out for image URLs, as PNG bytes, without AWT.
 */
final class Png {

    private Png() {
    }

    /**
     * An RGB picture split on the diagonal into a colour taken from seed and a lighter shade of it.
     */
    static byte[] twoTone(int width, int height, int seed) throws IOException {
        int r = 60 + (seed & 0x7f);
        int g = 60 + ((seed >> 8) & 0x7f);
        int b = 60 + ((seed >> 16) & 0x7f);
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        DeflaterOutputStream pixels = new DeflaterOutputStream(raw);
        byte[] row = new byte[1 + width * 3];
        for (int y = 0; y < height; y++) {
            row[0] = 0;
            for (int x = 0; x < width; x++) {
                boolean light = x * height > y * width;
                row[1 + x * 3] = (byte) (light ? (r + 255) / 2 : r);
                row[2 + x * 3] = (byte) (light ? (g + 255) / 2 : g);
                row[3 + x * 3] = (byte) (light ? (b + 255) / 2 : b);
            }
            pixels.write(row);
        }
        pixels.close();

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        ByteArrayOutputStream header = new ByteArrayOutputStream();
        DataOutputStream h = new DataOutputStream(header);
        h.writeInt(width);
        h.writeInt(height);
        h.write(new byte[]{8, 2, 0, 0, 0});
        chunk(out, "IHDR", header.toByteArray());
        chunk(out, "IDAT", raw.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        DataOutputStream d = new DataOutputStream(out);
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        d.writeInt(data.length);
        d.write(name);
        d.write(data);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(data);
        d.writeInt((int) crc.getValue());
    }
}
