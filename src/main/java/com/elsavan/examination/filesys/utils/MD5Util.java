/*
 * Computes the MD5 digest of a file's contents as a lowercase hexadecimal string, reading the file
 * in 10 KB chunks into a MessageDigest. A missing file, a read error or an unavailable algorithm
 * is printed and an empty string is returned, because digits are appended only after the whole
 * file has been read.
 */
package com.elsavan.examination.filesys.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 文件MD5值
 */
public class MD5Util {
	/**
	 * 获取指定文件的md5值
	 */
	public static String getFileMD5(String filePath) {
		/*
		 * MessageDigest类用于为应用程序提供信息摘要算法的功能，如 MD5 或 SHA 算法。
		 * 信息摘要是安全的单向哈希函数，它接收任意大小的数据，并输出固定长度的哈希值。
		 */
		FileInputStream fis = null;
		StringBuilder sb = new StringBuilder();
		try {
			//创建一个输入流对象
			fis = new FileInputStream(new File(filePath));
			//获取信息摘要对象
			MessageDigest md = MessageDigest.getInstance("md5");
			//创建一个缓冲区对象
			byte[] buf = new byte[10*1024];//10k
			//定义一个长度
			int len = 0;
			//读
			while((len = fis.read(buf)) != -1) {
				//更新摘要
				md.update(buf, 0, len);
			}
			//获取摘要的字节数组
			byte[] result = md.digest();
			
			/*
			 * 将每一个字节变成两位十六进制字符
			 */
			for (byte b : result) {
				//将字节变成int 整数
				int num = b & 0xff;
				// toHexString gives a single digit for values below 16, for example 0x0a becomes
				// "a". The zero pad keeps every byte at two characters, so the result is always 32
				// characters long.
				String str = Integer.toHexString(num);
				if (str.length() == 1) {
					str = "0" + str;
				}
				sb.append(str);
			}
		} catch(FileNotFoundException e) {
			e.printStackTrace();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}finally{
			if (fis != null) {
				try {
					fis.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return sb.toString();
	}
		
}
