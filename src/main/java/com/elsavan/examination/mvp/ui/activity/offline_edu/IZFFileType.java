/*
 * Classifies a file path by its extension for display and preview choices. The is* checks
 * lowercase the path and test whether an extension constant appears anywhere in it, grouping the
 * constants into images, video, audio and documents. getFileResId maps a path to an icon resource,
 * matching document types by exact suffix and media and images by the same substring tests.
 */
package com.elsavan.examination.mvp.ui.activity.offline_edu;

import android.text.TextUtils;

import com.elsavan.examination.R;

public class IZFFileType {
    public static final String FILE_AVI = ".avi";
    public static final String FILE_3GP = ".3gp";
    public static final String FILE_MP4 = ".mp4";
    public static final String FILE_MKV = ".mkv";
    public static final String FILE_FLV = ".flv";
    public static final String FILE_M3U8 = ".m3u8";
    public static final String FILE_MOV = ".mov";
    public static final String FILE_WMV = ".wmv";
    public static final String FILE_MPEG = ".mpeg";
    public static final String FILE_MPG = ".mpg";
    public static final String FILE_RMVB = ".rmvb";
    public static final String FILE_RM = ".rm";

    public static final String FILE_AAC = ".aac";
    public static final String FILE_WMA = ".wma";
    public static final String FILE_WAV = ".wav";
    public static final String FILE_FLAC = ".flac";
    public static final String FILE_MP3 = ".mp3";

    public static final String FILE_PDF = ".pdf";
    public static final String FILE_DOC = ".doc";
    public static final String FILE_DOCX = ".docx";
    public static final String FILE_XLSX = ".xlsx";
    public static final String FILE_XLS = ".xls";
    public static final String FILE_PPTX = ".pptx";
    public static final String FILE_PPT = ".ppt";

    public static final String FILE_PNG = ".png";
    public static final String FILE_JPEG = ".jpeg";
    public static final String FILE_JPG = ".jpg";

    /**
     * filePath must not be null, since toLowerCase is called on it before any check.
     */
    public static boolean isRecognizedFile(String filePath) {
        filePath = filePath.toLowerCase();
        return isImages(filePath)
                || isMedia(filePath)
                || isDocument(filePath);
    }

    public static boolean isDocument(String filePath) {
        filePath = filePath.toLowerCase();
        return isDoc(filePath)
                || isPPT(filePath)
                || isXLS(filePath)
                || isPdf(filePath);
    }

    public static boolean isImages(String filePath) {
        filePath = filePath.toLowerCase();
        // Matching is by substring, so a name like a.png.bak also counts as an image.
        return filePath.contains(FILE_JPG)
                || filePath.contains(FILE_JPEG)
                || filePath.contains(FILE_PNG);
    }

    public static boolean isMedia(String filePath) {
        // Does not lowercase the path itself; isVideo and isAudio each do.
        return isVideo(filePath) || isAudio(filePath);
    }

    public static boolean isVideo(String filePath) {
        filePath = filePath.toLowerCase();
        // ".mp4" and the other extensions match anywhere in the path, not only at its end. Because
        // ".rm" is contained in ".rmvb", any RMVB path is caught by either check.
        return filePath.contains(FILE_MP4)
                || filePath.contains(FILE_3GP)
                || filePath.contains(FILE_AVI)
                || filePath.contains(FILE_MOV)
                || filePath.contains(FILE_M3U8)
                || filePath.contains(FILE_FLV)
                || filePath.contains(FILE_WMV)
                || filePath.contains(FILE_RMVB)
                || filePath.contains(FILE_RM)
                || filePath.contains(FILE_MKV)
                || filePath.contains(FILE_MPG)
                || filePath.contains(FILE_MPEG);
    }

    public static boolean isAudio(String filePath) {
        filePath = filePath.toLowerCase();
        return filePath.contains(FILE_WMA)
                || filePath.contains(FILE_MP3)
                || filePath.contains(FILE_FLAC)
                || filePath.contains(FILE_WAV)
                || filePath.contains(FILE_AAC);
    }

    public static boolean isDoc(String filePath) {
        filePath = filePath.toLowerCase();
        // ".doc" is a substring of ".docx", so a DOCX path is already true at the first test.
        return filePath.contains(FILE_DOC)
                || filePath.contains(FILE_DOCX);
    }

    public static boolean isPPT(String filePath) {
        filePath = filePath.toLowerCase();
        return filePath.contains(FILE_PPT)
                || filePath.contains(FILE_PPTX);
    }

    public static boolean isXLS(String filePath) {
        filePath = filePath.toLowerCase();
        return filePath.contains(FILE_XLS)
                || filePath.contains(FILE_XLSX);
    }

    public static boolean isPdf(String filePath) {
        filePath = filePath.toLowerCase();
        return filePath.contains(FILE_PDF);
    }

    /**
     * Returns a drawable id for a list icon; null or empty paths fall through to the default icon.
     */
    public static int getFileResId(String filePath) {
        if (!TextUtils.isEmpty(filePath)) {
            // names without an extension get an empty suffix
            int dotIndex = filePath.lastIndexOf(".");
            // The suffix starts at the last dot: "Report.v2.DOCX" gives ".DOCX", lowered to
            // ".docx", which picks the doc icon.
            String suffix = dotIndex >= 0 ? filePath.substring(dotIndex) : "";
            suffix = suffix.toLowerCase();
            if (FILE_DOC.equals(suffix) ||
                    FILE_DOCX.equals(suffix)) {
                return R.mipmap.icon_doc_mini;
            } else if (FILE_PPT.equals(suffix) ||
                    FILE_PPTX.equals(suffix)) {
                return R.mipmap.icon_ppt_mini;
            } else if (FILE_XLS.equals(suffix) ||
                    FILE_XLSX.equals(suffix)) {
                return R.mipmap.icon_xls_mini;
            } else if (FILE_PDF.equals(suffix)) {
                return R.mipmap.icon_pdf_mini;
            } else if (isVideo(filePath)) {
                return R.mipmap.icon_video_mini;
            } else if (isAudio(filePath)) {
                return R.mipmap.icon_audio_mini;
            } else if (isImages(filePath)) {
                return R.mipmap.icon_picture_mini;
            }
        }
        // Also returned for a name without a dot, such as "readme", whose empty suffix and path
        // match no group.
        return R.mipmap.icon_mszlwj;
    }
}
