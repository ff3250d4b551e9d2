/*
 * Downloads one remote file into a directory in a background run, resuming from the stored
 * finished offset and reporting status, size, percent and speed through the inherited callback.
 * run sends a waiting status, then prepareConnection probes the file length and opens a
 * connection, and download streams bytes into a temporary file. The temporary file is renamed to
 * its final name only on success. The integer downloadStatus is shared with cancel and with
 * outside pause requests, and the read loop polls it to stop. The states are 0 waiting, 1
 * downloading, 2 finished, 3 error, 4 cancelled and 5 paused.
 */
package com.iflytek.plugin.download.downloader;

import android.text.TextUtils;

import com.iflytek.logger.UnicLog;
import com.iflytek.mobilex.utils.FileUtils;
import com.iflytek.mobilex.utils.StreamUtils;
import com.iflytek.plugin.download.entity.FileInfo;
import com.iflytek.plugin.download.listener.DownloadTaskCallback;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.RandomAccessFile;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.SocketException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FileDownloader extends BaseFileDownloader {

	private static final String TAG = "FileDownloader";

	private static final long MIN_CALLBACK_INTERVAL = 1000L;
	/** 文件下载超时时间 单位：ms */
	private static final int TIMEOUT_DELAY = 30000;
	/**
	 * 下载后文件存储路径(不为tempFile路径)
	 */
	private String realFilePath;

	private static final String TEMP_FILE_NAME = "tempFile";

	/** 上一次更新的时间 */
	private long mLastSendTime;
	/** 上一次更新的进度 */
	private long mLastPosition;

	/**
	 * Name, relative to mDownloadDir, of the partial file; null until download resolves the file
	 * name, which lets callbackError and cancel skip deletion before then.
	 */
	private String tempFileName;

	public FileDownloader(FileInfo info, DownloadTaskCallback cb) {
		super(info, cb);
		mLastSendTime = System.currentTimeMillis();
	}

	/**
	 * Returns null after reporting an error when the directory cannot be created or the connection
	 * cannot be built; run relies on that null to stop.
	 */
	protected HttpURLConnection prepareConnection() {
		// 获取文件大小
		getLength();

		File file = new File(mDownloadDir);
		if (!file.exists()) {
			if (!file.mkdirs()) {
				callbackError();
				UnicLog.e(TAG, "文件不可写异常");
				return null;
			}
		}

		HttpURLConnection conn = null;
		try {
			conn = createConnection(mDownloadUrl);
		} catch (IOException e) {
			UnicLog.e(TAG, e.getMessage(), e);
			callbackError();
		}

		return conn;
	}

	/**
	 * 获取下载文件大小
	 */
	private void getLength() {
		HttpURLConnection conn = null;
		try {
			// Separate probe request: the length is stored only for a 200 response with a positive
			// Content-Length, so otherwise the stored length is left as it was.
			URL url = new URL(info.getUrl());
			conn = (HttpURLConnection) url.openConnection();
			conn.setRequestMethod("GET");
			// The probe uses a 3000 ms connect and read timeout (30000 / 10).
			conn.setConnectTimeout(TIMEOUT_DELAY / 10);
			conn.setReadTimeout(TIMEOUT_DELAY / 10);

			int code = conn.getResponseCode();
			// 获取文件大小
			int length = -1;
			if (code == HttpURLConnection.HTTP_OK) {
				length = conn.getContentLength();
			}
			if (length <= 0) {
				return;
			}

			info.setLength(length);
			entity.setSize(length);
		} catch (Exception e) {
			e.printStackTrace();
			UnicLog.e(TAG, e.getMessage(), e);
		} finally {
			try {
				if (conn != null) {
					conn.disconnect();
				}
			} catch (Exception e) {
				UnicLog.e(TAG, e.getMessage(), e);
				e.printStackTrace();
			}
		}
	}

	@Override
	public void run() {

		// 等待状态
		downloadStatus = 0;
		callback(downloadStatus, downloadsize, progress, speed);
		HttpURLConnection conn = prepareConnection();
		if (conn == null) {
			UnicLog.e(TAG, "connection连接为空");
			if (downloadStatus != 3) {
				callbackError();
			}
			return;
		}

		// An outside pause can arrive while the length probe is running; in that case no download
		// starts.
		if (downloadStatus == 5) { // 暂停状态不下载
			return;
		}

		download(conn);
	}

	/**
	 * Needs the server to honour Range with 206; a plain 200 counts as an error even on a fresh
	 * start.
	 */
	@SuppressWarnings("resource")
	private void download(HttpURLConnection conn) {

		// 下载中状态
		downloadStatus = 1;
		info.setStatus(1);
		helper.updateData(info);
		// 开始下载文件回调
		callback(downloadStatus, downloadsize, progress, speed);

		RandomAccessFile raf = null;
		InputStream is = null;

		try {
			// 获取断点位置
			long hasProgress = info.getFinished();

			// 设置下载区域
			conn.setRequestProperty("Range", "bytes=" + hasProgress + "-"
					+ (info.getLength() > 0 ? String.valueOf(info.getLength()) : ""));

			// 判断是否断点续传
			int code = conn.getResponseCode();

			if (code != HttpURLConnection.HTTP_PARTIAL) {
				conn.disconnect();
				callbackError();
				return;
			}

			realFilePath = getDownloadFilePath(mDownloadDir, conn);
			tempFileName = info.getFileName() + TEMP_FILE_NAME;

			String tempPath = realFilePath + TEMP_FILE_NAME;
			// "rwd" writes content synchronously, and seeking to the stored offset appends the
			// resumed bytes after those already on disk.
			raf = new RandomAccessFile(tempPath, "rwd");
			raf.seek(hasProgress);
			is = conn.getInputStream();

			// 131072-byte (128 KiB) read buffer.
			byte[] buffer = new byte[256 * 512];

			int len = 0;
			long totalProgress = info.getFinished();
			// A cancel sets status 4, which ends the loop; the status is then no longer 1, so the
			// partial file is not renamed.
			while (downloadStatus != 4
					&& (len = is.read(buffer)) != -1) {
				raf.write(buffer, 0, len);

				totalProgress += len;
				// The offset is updated on each chunk but persisted only on pause or failure
				// paths, so a resume restarts from the last saved value.
				info.setFinished(totalProgress);
				// 回调下载进度
				callbackListener(totalProgress, info.getLength());

				// 暂停下载，保存数据库
				if (downloadStatus == 5) {
					helper.updateData(info);
					downloadStatus = 5;
					speed = 0L;
					downloadsize = totalProgress;
					callback(downloadStatus, downloadsize, progress, speed);
					return;
				}
			}

			// 下载完成
			if (downloadStatus == 1) {
				File tempFile = new File(tempPath);
				File realFile = new File(realFilePath);
				// The final file appears only after this rename succeeds.
				if (!tempFile.exists() || !tempFile.renameTo(realFile)) {
					UnicLog.e(TAG, "临时文件命名失败");
					callbackError();
				} else {
					callbackFinished(info.getLength());
				}
			}

		} catch (InterruptedIOException e) {
			UnicLog.w(TAG, e.getMessage(), e);
			if (downloadStatus == 5) {
				helper.updateData(info);
				// 暂停状态回调
				callback(downloadStatus, downloadsize, progress, speed);
			} else if (downloadStatus == 4) {
				// DB存在，则删除数据
				if (helper.isExist(info)) {
					helper.deleteData(info.getUrl());
				}
				callback(downloadStatus, downloadsize, progress, speed);
			} else if (downloadStatus == 1) {
				info.setStatus(5);
				helper.updateData(info);
				downloadStatus = 5;
				callback(downloadStatus, downloadsize, progress, speed);
			} else {
				callbackError();
			}
		} catch (IllegalStateException e) {
			UnicLog.e(TAG, e.getMessage(), e);

			if (downloadStatus == 5) {
				callback(downloadStatus, downloadsize, progress, speed);
			} else if (downloadStatus == 4) {
				callback(downloadStatus, downloadsize, progress, speed);
			} else {
				callbackError();
			}
		} catch (ConnectException e) {
			UnicLog.e(TAG, e.getMessage(), e);
			callbackError();
		} catch (SocketException e) {
			UnicLog.e(TAG, e.getMessage(), e);
			if (downloadStatus == 1) {
				downloadStatus = 5;
				info.setStatus(5);
				helper.updateData(info);
				callback(downloadStatus, downloadsize, progress, speed);
			} else {
				callbackError();
			}
		} catch (Exception e) {
			UnicLog.e(TAG, e.getMessage(), e);
			callbackError();
		} finally {
			StreamUtils.close(raf);
			StreamUtils.close(is);
		}
	}

	/**
	 * 获取下载HttpConnection
	 */
	private HttpURLConnection createConnection(String strUrl)
			throws IOException {
		// 根据URL创建连接，解析下载地址
		URL url = new URL(strUrl);

		HttpURLConnection conn = (HttpURLConnection) url.openConnection();

		// 设置网络连接超时时间
		conn.setConnectTimeout(TIMEOUT_DELAY);
		// 设置网络读取超时时间
		conn.setReadTimeout(TIMEOUT_DELAY);
		return conn;
	}

	/**
	 * 获取文件下载路径
	 * 
	 * @param downloadDir
	 *            下载目录
	 * @param conn
	 *            下载文件连接
	 * @return 文件路径
	 */
	protected String getDownloadFilePath(String downloadDir, URLConnection conn) {

		URL absUrl = conn.getURL();
		UnicLog.i(TAG, "absUrl= " + absUrl);
		String filename = null;
		String disposition = conn.getHeaderField("Content-Disposition");
		// For the header value attachment; filename="a b.apk"; size=3 the split gives "a b.apk";
		// size=3, the regex drops everything from the first semicolon and the quotes are removed,
		// giving a b.apk.
		if (disposition != null && disposition.contains("filename=")) {
			String[] values = disposition.split("filename=");
			if (values.length > 1) {
				filename = values[1].replaceAll(";.*", "");
				// 去掉""
				filename = filename.replace("\"", "");
			}

		} else if (absUrl != null) {
			// Without the header the URL path is used, for example /dl/app.apk, which is reduced
			// to app.apk below.
			filename = absUrl.getFile();
		}

		try {
			// Any decoding failure is only logged and leaves the name as it was.
			filename = URLDecoder.decode(filename, "UTF-8");
		} catch (Exception e) {
			UnicLog.e(TAG, e.getMessage(), e.getCause());
		}

		if (filename != null) {
			int q = filename.lastIndexOf("/");
			if (q != -1) {
				filename = filename.substring(q + 1, filename.length());
			}
			// Only the last path segment is kept, and "." or ".." are rejected so the result
			// cannot name the directory itself or its parent.
			if (".".equals(filename) || "..".equals(filename)) {
				filename = null;
			}
		}

		if (TextUtils.isEmpty(filename)) {
			// A resumed download keeps its stored name; otherwise the fallback name is the
			// current time as 14 digits.
			if (info.getFinished() > 0 && !TextUtils.isEmpty(info.getFileName())) {
				filename = info.getFileName();
			} else {
				SimpleDateFormat sdFormatter = new SimpleDateFormat(
						"yyyyMMddHHmmss");
				Date nowDate = new Date();
				filename = sdFormatter.format(nowDate);
			}

		}

		File file = new File(downloadDir, filename);
		// An existing file with the same name is either deleted or avoided by picking a numbered
		// name, depending on overrideFile.
		if (FileUtils.isFileExist(file.getAbsolutePath())) {
			if (overrideFile) {
				// 删除文件
				FileUtils.deleteFile(file.getAbsolutePath());
			} else {
				filename = generateUniqueFileName(downloadDir, filename);
			}
		}

		// The chosen name is stored so that a later resume can reuse it.
		info.setFileName(filename);
		entity.setFileName(filename);

		return new File(downloadDir, filename).getAbsolutePath();
	}

	/**
	 * Deletes the partial file if its name is known, then records status 3 in the database and
	 * reports it.
	 */
	private void callbackError() {

		// 删除临时文件
		if (tempFileName != null) {
			File file = new File(mDownloadDir, tempFileName);
			if (FileUtils.isFileExist(file.getAbsolutePath())) {
				FileUtils.deleteFile(file.getAbsolutePath());
			}
		}

		info.setStatus(3);
		helper.updateData(info);
		downloadStatus = 3;
		callback(downloadStatus, downloadsize, progress, speed);
	}

	/**
	 * 下载完成回调
	 * 
	 * @param size
	 *            总大小
	 */
	private void callbackFinished(long size) {

		entity.finished = true;
		downloadStatus = 2;
		info.setStatus(2);

		helper.updateData(info);
		progress = 100;
		downloadsize = size;
		callback(downloadStatus, downloadsize, progress, speed);
	}

	private void callbackListener(long totalProgress, long totalSize) {

		// Progress reports are throttled to one per second and suppressed at 100 percent, because
		// callbackFinished reports completion.
		if (downloadStatus != 2
				&& downloadStatus != 4) {

			long curTime = System.currentTimeMillis();
			// 距上次回调的时间间隔
			long timeInterval = curTime - mLastSendTime;
			long downloadSize = totalProgress - mLastPosition;
			// 获取下载百分比
			float totalProgressPercent = (float) totalProgress * 100.0F / totalSize;

			if (timeInterval >= MIN_CALLBACK_INTERVAL
					&& !(totalProgressPercent >= 100)) {
				if (downloadStatus != 5) {
					downloadStatus = 1;
				}
				// 下载速度
				speed = downloadSize / 1024.0F
						/ (timeInterval / 1000.0f);
				// 当前下载大小、进度百分比
				downloadsize = totalProgress;
				progress = totalProgressPercent;

				callback(downloadStatus, downloadsize, progress, speed);
				mLastPosition = totalProgress;
				mLastSendTime = curTime;
			}
		}
	}

	private String generateUniqueFileName(String directory, String fileName) {
		File tempFile;
		String name = FileUtils.getFileNameWithoutExtension(fileName);
		String ext = FileUtils.getFileExtension(fileName);

		int num = 1;
		// The numbered suffix goes between the base name and extension; for app.apk the tries are
		// app(1).apk, app(2).apk and so on until no such file exists.
		do {
			fileName = name + "(" + num + ")" + "." + ext;
			tempFile = new File(directory, fileName);
			num++;
		} while (FileUtils.isFileExist(tempFile.getAbsolutePath()));

		return fileName;
	}

	@Override
	public void cancel(boolean deleteFile) {
		// 删除原始文件
		if (downloadStatus == 2 && deleteFile) {
			FileUtils.deleteFile(realFilePath);
			return;
		}

		// 取消下载
		downloadStatus = 4;

		if (tempFileName == null) {
			return;
		}

		File tempFile = new File(mDownloadDir, tempFileName);
		// The partial file is deleted only on request; otherwise it stays on disk for later use.
		if (deleteFile && tempFile.exists()) {
			FileUtils.deleteFile(tempFile.getAbsolutePath());
		}
	}
}
