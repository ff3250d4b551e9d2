// Stand-in for the MVPArms library (not served): decompresses gzip and zlib response bodies to text.
package com.jess.arms.utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.DataFormatException;
import java.util.zip.GZIPInputStream;
import java.util.zip.Inflater;

public final class ZipHelper {

    private ZipHelper() {
    }

    public static String decompressForGzip(byte[] compressed, String charsetName) {
        final int bufferSize = compressed.length;
        // An empty array gets a buffer size of 1 here, so it fails with an EOFException and
        // returns null; MVPArms passes the length straight through, and GZIPInputStream rejects a
        // size of 0 with IllegalArgumentException.
        try (GZIPInputStream gis = new GZIPInputStream(new ByteArrayInputStream(compressed), Math.max(bufferSize, 1));
             ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            byte[] data = new byte[Math.max(bufferSize, 512)];
            int bytesRead;
            while ((bytesRead = gis.read(data)) != -1) {
                out.write(data, 0, bytesRead);
            }
            return new String(out.toByteArray(), charsetName);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String decompressToStringForZlib(byte[] bytesToDecompress, String charsetName) {
        Inflater inflater = new Inflater();
        inflater.setInput(bytesToDecompress);
        try (ByteArrayOutputStream out = new ByteArrayOutputStream(bytesToDecompress.length)) {
            byte[] buffer = new byte[1024];
            while (!inflater.finished()) {
                int count = inflater.inflate(buffer);
                if (count == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                    break;
                }
                out.write(buffer, 0, count);
            }
            return new String(out.toByteArray(), charsetName);
        } catch (IOException | DataFormatException e) {
            e.printStackTrace();
            return null;
        } finally {
            inflater.end();
        }
    }
}
