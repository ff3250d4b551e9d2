/*
 * Maps a file to one of the TYPE_ integer codes by its extension. getFileType lowercases the
 * extension and tests it against the FILE_ENDINGS lists one category at a time. The first category
 * that matches decides the result, and a null, missing or unmatched file gives TYPE_DEFAULT.
 */
package com.iflytek.plugin.upload.utils;

import com.iflytek.mobilex.utils.FileUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class FileType {
	/**
	 * Category name to the extensions it covers, filled once in the static block; getFileType
	 * looks lists up by these exact keys.
	 */
	private static final Map<String,String[]> FILE_ENDINGS = new HashMap<String,String[]>();
	
	static{
		FILE_ENDINGS.put("txt", new String [] {"txt"});
		FILE_ENDINGS.put("word", new String [] {"doc", "docx"});
		FILE_ENDINGS.put("excel", new String [] {"xls", "xlsx"});
		FILE_ENDINGS.put("pdf", new String [] {"pdf"});
		FILE_ENDINGS.put("image", new String [] {"png", "gif", "jpg", "jpeg", "bmp"});
    	FILE_ENDINGS.put("audio", new String [] {"mp3", "wav", "ogg", "midi"});
    	FILE_ENDINGS.put("video", new String [] {"mp4", "rmvb", "avi", "flv", "3gp"});
    	FILE_ENDINGS.put("apk", new String [] {"apk"});
    	FILE_ENDINGS.put("pack", new String [] {"jar", "zip", "rar", "gz", "img"});
    	FILE_ENDINGS.put("webtext", new String [] {"htm", "html", "php", "jsp"});
    	FILE_ENDINGS.put("ppt", new String [] {"ppt", "pptx"});
    	FILE_ENDINGS.put("chm", new String [] {"chm"});
    }
	
	public static final int TYPE_DEFAULT = 0;
	public static final int TYPE_IMAGE = 1;
	public static final int TYPE_VIDEO = 2;
	public static final int TYPE_AUDIO = 3;
	public static final int TYPE_WORD = 4;
	public static final int TYPE_EXCEL = 5;
	public static final int TYPE_PPT = 6;
	public static final int TYPE_PDF = 7;
	public static final int TYPE_TXT = 8;
	
	/**
	 * The order of checks matters because matching is by suffix. For ext "pptx", the image, video,
	 * audio, word, pdf and excel lists all fail, so the ppt list gives TYPE_PPT.
	 */
	public final static int getFileType(File file) {
        if (file != null && file.exists()) {
            String filePathName = file.getAbsolutePath();
            // Lowercasing lets "JPG" match the lowercase "jpg" entry.
            String ext = FileUtils.getFileExtension(filePathName).toLowerCase();
            if(checkEndsWithInStringArray(ext, FILE_ENDINGS.get("image"))) {
            	return TYPE_IMAGE;
            } else if(checkEndsWithInStringArray(ext, FILE_ENDINGS.get("video"))) {
            	return TYPE_VIDEO;
            } else if(checkEndsWithInStringArray(ext, FILE_ENDINGS.get("audio"))) {
            	return TYPE_AUDIO;
            } else if(checkEndsWithInStringArray(ext, FILE_ENDINGS.get("word"))) {
            	return TYPE_WORD;
            } else if(checkEndsWithInStringArray(ext, FILE_ENDINGS.get("pdf"))) {
            	return TYPE_PDF;
            } else if(checkEndsWithInStringArray(ext, FILE_ENDINGS.get("excel"))) {
            	return TYPE_EXCEL;
            } else if(checkEndsWithInStringArray(ext, FILE_ENDINGS.get("ppt"))) {
            	return TYPE_PPT;
            } else if(checkEndsWithInStringArray(ext, FILE_ENDINGS.get("txt"))) {
            	return TYPE_TXT;
            }
        }
        return TYPE_DEFAULT;
    }
	
	/**
	 * This is a suffix test, not equality, so any string ending in a listed extension matches; an
	 * empty array gives false.
	 */
	private static boolean checkEndsWithInStringArray(String checkItsEnd, String[] fileEndings) {
        for (String aEnd : fileEndings) {
            if (checkItsEnd.endsWith(aEnd)) {
                return true;
            }
        }
        return false;
    }
}
