/*
 * Compresses and decompresses byte arrays in memory, as gzip streams or as single-entry zip
 * archives, and renders bytes as uppercase hex text. Every codec method builds its result in a
 * ByteArrayOutputStream and catches any exception. On failure it prints the stack trace and
 * returns null, so callers must check for null. The methods keep no shared state. main and data
 * are sample callers that feed JSON text, including a SignalMessageBody serialized with Gson, into
 * gZip.
 */
package com.tencent.liteav.meeting.model.impl.meeting;

import com.google.gson.Gson;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

public class GzipUtil {
    /**
     * 使用gzip进行压缩
     */
    public static byte[] gZip(byte[] primStr) {
        // Stays null unless every step succeeds; a null argument makes write throw, which the
        // catch turns into a null return.
        byte[] returnStr = null;
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            GZIPOutputStream gzip = new GZIPOutputStream(byteArrayOutputStream);
            gzip.write(primStr);
            // finish writes the gzip trailer; without it the bytes taken below would be a
            // truncated stream.
            gzip.finish();
            gzip.close();
            returnStr = byteArrayOutputStream.toByteArray();
            byteArrayOutputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return returnStr;
    }


    /**
     * 使用gzip进行解压缩
     */
    public static byte[] unGZip(byte[] compressedStr) {
        byte[] rutenByte = null;
        try {
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(compressedStr);
            GZIPInputStream gunzip = new GZIPInputStream(byteArrayInputStream);
            // Decompressed data is copied 1024 bytes at a time until read returns -1 at the end of
            // the gzip stream.
            byte[] buffer = new byte[1024];
            int offset = -1;
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // Input that is not valid gzip makes the constructor or read throw, so the method
            // returns null.
            while ((offset = gunzip.read(buffer, 0, buffer.length)) != -1) {
                byteArrayOutputStream.write(buffer, 0, offset);
            }
            rutenByte = byteArrayOutputStream.toByteArray();
            byteArrayOutputStream.flush();
            byteArrayOutputStream.close();
            gunzip.close();
            byteArrayInputStream.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return rutenByte;
    }

    /**
     * 使用zip进行压缩
     */
    public static byte[] zip(byte[] str) {
        byte[] returnStr = null;
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            ZipOutputStream zip = new ZipOutputStream(byteArrayOutputStream);
            // The archive always holds exactly one entry with the fixed name "zip".
            ZipEntry entry = new ZipEntry("zip");
            // The declared size is the uncompressed length of the input.
            entry.setSize(str.length);
            zip.putNextEntry(entry);
            zip.write(str);
            zip.closeEntry();
            zip.close();
            returnStr = byteArrayOutputStream.toByteArray();
            byteArrayOutputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return returnStr;
    }

    /**
     * 使用zip进行解压缩
     */
    public static byte[] unZip(byte[] str) {
        byte[] returnStr = null;
        try {
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(str);
            ZipInputStream unzip = new ZipInputStream(byteArrayInputStream);
            // Each entry gets a fresh buffer and its bytes overwrite returnStr, so with several
            // entries only the last one's contents are returned; with no entries the result stays
            // null.
            while ((unzip.getNextEntry()) != null) {
                byte[] buffer = new byte[1024];
                int offset = -1;
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                while ((offset = unzip.read(buffer, 0, buffer.length)) != -1) {
                    byteArrayOutputStream.write(buffer, 0, offset);
                }
                returnStr = byteArrayOutputStream.toByteArray();
                byteArrayOutputStream.flush();
                byteArrayOutputStream.close();
            }
            unzip.close();
            byteArrayInputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return returnStr;
    }

    /**
     * 字节数组转十六进制字符串
     */
    public static String bytesToHexString(byte[] bytes) {
        // The length is only an initial capacity; the output holds two characters per byte.
        StringBuffer sb = new StringBuffer(bytes.length);
        String sTmp;
        for (int i = 0; i < bytes.length; i++) {
            // Masking with 0xFF gives the unsigned value, so byte -1 becomes 255 and "ff" rather
            // than a sign-extended eight-digit string.
            sTmp = Integer.toHexString(0xFF & bytes[i]);
            // Single-digit values are left-padded with '0', for example byte 10 becomes "a" and is
            // emitted as "0A".
            if (sTmp.length() < 2)
                sb.append(0);
            sb.append(sTmp.toUpperCase());
        }
        return sb.toString();
    }

    /**
     * Round-trips a sample JSON signal. It prints the gzip output as hex, then the decompressed
     * text, which should equal the input; getBytes and new String use the platform default
     * charset.
     */
    public static void main(String[] args) {
        String jsonBody = "{\"blseq\":0,\"fil\":false,\"gId\":\"00001\",\"rId\":\"2000636\",\"retri\":false," +
                "\"ruIds\":[\"1001\",\"1002\",\"1003\"],\"seq\":6,\"stype\":1,\"suId\":\"2001\",\"t\":1612767212047," +
                "\"v\":\"1.0\"}";

        byte[] bytes = GzipUtil.gZip(jsonBody.getBytes());
        System.out.println("bZip2:" + GzipUtil.bytesToHexString(bytes));

        bytes = GzipUtil.unGZip(bytes);
        System.out.println("unBZip2:" + new String(bytes));

    }

    /**
     * Fills a SignalMessageBody, serializes it to JSON with Gson and gzip-compresses the JSON
     * bytes.
     */
    public void data() {
        SignalMessageBody signalMessageBody = new SignalMessageBody();
        signalMessageBody.setrId("11111");
        signalMessageBody.setSuId("dsadsadsadsa");
        signalMessageBody.setSeq(12);
        signalMessageBody.setBlseq(12);
        signalMessageBody.setgId("dsadsadsadsadsa");
        signalMessageBody.setFil(true);
        signalMessageBody.setStype(2);
        signalMessageBody.setT(System.currentTimeMillis());
        Gson gson = new Gson();

        GzipUtil.gZip(gson.toJson(signalMessageBody).getBytes());

    }
}
