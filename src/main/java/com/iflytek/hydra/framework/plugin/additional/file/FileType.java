package com.iflytek.hydra.framework.plugin.additional.file;

import java.io.File;

public class FileType {
	
	/**
	 * DIRECTORY 目录
	 */
	public static final int DIRECTORY = 1;
	
	/**
	 * FILE 文件
	 */
	public static final int FILE = 2;
	
	/**
	 * ISSUE 文件异常
	 */
	public static final int ISSUE = -1;
	
	/**
	 * 获取文件类型(文件或文件夹)
	 * @param file 文件
	 * @return 文件类型，文件为空或不存在时为 ISSUE
	 */
	public static final int getFileType(File file){
		if(file != null && file.exists()){
			return file.isDirectory() ? DIRECTORY : FILE;
		} else {
			return ISSUE;
		}
	}
	
}
