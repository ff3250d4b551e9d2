/*
 * Splits a file into fixed-size upload chunks and formats sizes for display. getChunks counts the
 * chunkSize pieces, and getChunkData reads the piece at a byte offset into an in-memory stream.
 */
package com.iflytek.plugin.upload.utils;

import com.iflytek.logger.UnicLog;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class UploadUtils {
	
	private static final String TAG = UploadUtils.class.getSimpleName();

	/**
	 * Returns null when offset is at or past end of file, or on I/O error. For example, a 10-byte
	 * file with chunkSize 4 and offset 8 reads 2 bytes, and the stream is trimmed to those 2.
	 */
	public static InputStream getChunkData(long offset, File f, int chunkSize)  
    {  
		RandomAccessFile raf = null;
        try  
        {  
            byte[] buffer = new byte[chunkSize];  
            raf = new RandomAccessFile(f, "r");
            raf.seek(offset);  
            int bytesRead = raf.read(buffer);
            if(bytesRead == -1)
            	return null;

            if(bytesRead == chunkSize) {
            	return new ByteArrayInputStream(buffer);
            } else {
            	byte[] newBuffer = new byte[bytesRead];
                System.arraycopy(buffer, 0, newBuffer, 0, bytesRead);
                return new ByteArrayInputStream(newBuffer);
            }
        }  
        catch (IOException e)  
        {  
        	UnicLog.e(TAG, e.getMessage());
            return null;  
        }
        finally {
        	// Closing in finally releases the file on every return path, including the null
        	// returns.
        	if(raf != null) {
        		try {
					raf.close();
				} catch (IOException e) {
				}
        	}
        }
    }
	
	/**
	 * Uses ceiling division: 10 bytes with chunkSize 4 gives 3 chunks, and an empty file gives 0.
	 */
	public static int getChunks(File f, int chunkSize) {
		return f.length() % chunkSize == 0 ? (int)(f.length() / chunkSize) : (int)(f.length() / chunkSize) + 1;
	}
	
	/**
	 * Uses binary units: 1536 gives "1.50KB", 512 gives "512B", and zero or less gives "0B". The
	 * decimal separator follows the default locale.
	 */
	public static String getNetFileSizeDescription(long size) {
		StringBuffer bytes = new StringBuffer();
		DecimalFormat format = new DecimalFormat("###.00");
		if (size >= 1024 * 1024 * 1024) {
			double i = (size / (1024.0 * 1024.0 * 1024.0));
			bytes.append(format.format(i)).append("GB");
		} else if (size >= 1024 * 1024) {
			double i = (size / (1024.0 * 1024.0));
			bytes.append(format.format(i)).append("MB");
		} else if (size >= 1024) {
			double i = (size / (1024.0));
			bytes.append(format.format(i)).append("KB");
		} else if (size < 1024) {
			if (size <= 0) {
				bytes.append("0B");
			} else {
				bytes.append((int) size).append("B");
			}
		}  
        return bytes.toString();  
    }  
      
    /**
     * Locale.US keeps a dot separator so Float.parseFloat can read the text back; 3.14159f becomes
     * 3.14f.
     */
    public static float keepTwoDecimal(float f) {  
        DecimalFormat decimalFormat=new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));//构造方法的字符格式这里如果小数不足2位,会以0补足.  
        return Float.parseFloat(decimalFormat.format(f));  
    }
}
