/*
 * Checks that an archive is a valid zip, asks for a password in a dialog when it is encrypted,
 * then extracts it into a directory in the archive's parent folder, named after the archive
 * without its extension. Progress is relayed to the caller's UnzipListener. Problems found before
 * extraction are thrown as UnzipException with an error code. A wrong password or a cancelled
 * dialog is reported through UnzipCallback instead. The isUnzipping flag blocks a second start on
 * the same instance; the start callback from ZipUtils sets it, and each ending path clears it.
 */
package com.iflytek.hydra.framework.plugin.additional.file;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.InputType;
import android.widget.EditText;

import com.iflytek.croods.zip.UnzipListener;
import com.iflytek.croods.zip.ZipUtils;
import com.iflytek.hydra.framework.HydraLog;
import com.iflytek.hydra.framework.R;
import com.iflytek.hydra.framework.bridge.ErrorMessage;
import com.iflytek.mobilex.utils.FileUtils;

import java.io.File;

import net.lingala.zip4j.core.ZipFile;
import net.lingala.zip4j.exception.ZipException;

/**
 * 负责解压文件,其中完成zip压缩文件的校验,zip格式的压缩文件支持密码
 * <p> 
 * 如果文件使用了密码保护，则弹出密码输入框，该解压器实际使用了{@link ZipUtils}中的方法，解压缩的进度通过参数传入的{@code unzipListener}回调给外界
 */
public class FileUnzip {

    /**
     * Hosts the password dialog, so the constructor refuses null.
     */
    private Activity activity;
    /**
     * May be null; every use checks it first.
     */
    private UnzipCallback callback;
    /**
     * Set only inside the start callback, so it stays false while the password dialog is open.
     */
    private boolean isUnzipping;

    public static interface UnzipCallback {

        void onIncorrectPassword();

        void onUserCancel();
    }

    /**
     * Unchecked, so it passes out of startUnzip without a throws clause; FilePlugin reads
     * errorCode and sends it as the error.
     */
    public static class UnzipException extends RuntimeException {

        public int errorCode;

        public UnzipException(int errorCode) {
            this.errorCode = errorCode;
        }
    }


    public FileUnzip(Activity activity, UnzipCallback callback) {
        if (activity == null)
            throw new IllegalArgumentException("activity is null");
        this.activity = activity;
        this.callback = callback;
    }

    /**
     * 开始解压
     *
     * @param path         文件路径
     * @param unzipListener 进度回调
     * @throws UnzipException
     */
    public void startUnzip(String path, final UnzipListener unzipListener) {
        // A second call while an extraction is running fails at once with 70045.
        if (isUnzipping) throw new UnzipException(70045);
        ZipFile zipFile = ZipUtils.getValidZipFile(path);
        if (zipFile == null) {
            isUnzipping = false;
            // 70046 when ZipUtils cannot give back a valid zip for the path.
            throw new UnzipException(70046);
        }
        try {
            if (zipFile.isEncrypted()) {
                showInputPasswordDialog(zipFile, unzipListener);
            } else {
                exeUnzip(zipFile, null, unzipListener);
            }
        } catch (ZipException e) {
            HydraLog.e(FilePlugin.PLUGIN_NAME, e);
            isUnzipping = false;
            // A ZipException from isEncrypted becomes the generic ErrorMessage.UNKNOWN code.
            throw new UnzipException(ErrorMessage.UNKNOWN);
        }
    }


    private void exeUnzip(ZipFile zipFile, String password, final UnzipListener unzipListener) {
        String dest = zipFile.getFile().getParent() + File.separator + FileUtils.getFileNameWithoutExtension(zipFile.getFile().getAbsolutePath());
        try {
            ZipUtils.unZip(zipFile, password, dest, new UnzipListener() {
                @Override
                public void start() {
                    // The flag turns on only when ZipUtils reports the start, not when startUnzip
                    // is called.
                    isUnzipping = true;
                    unzipListener.start();
                }

                @Override
                public void progress(int process) {
                    unzipListener.progress(process);
                }

                @Override
                public void success(String path) {
                    // The caller is notified before the flag clears, so a new unzip started inside
                    // success would still see the flag set.
                    unzipListener.success(path);
                    isUnzipping = false;
                }

                @Override
                public void fail() {
                    unzipListener.fail();
                    isUnzipping = false;
                }
            });
        } catch (ZipException e) {
            HydraLog.e(FilePlugin.PLUGIN_NAME, e);
            isUnzipping = false;
            // From startUnzip this surfaces as an UnzipException; from the password dialog it is
            // caught and turned into fail().
            throw new UnzipException(70048);
        }
    }

    private void showInputPasswordDialog(final ZipFile zipFile, final UnzipListener unzipListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        //设置提示框的内容
        builder.setMessage(R.string.input_password);
        final EditText input = new EditText(activity);
        // The input is masked as a password field.
        input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        input.setBackgroundDrawable(null);
        builder.setView(input);
        // Not cancelable, so the back key and outside taps cannot dismiss the dialog; only OK or
        // Cancel close it, and each one produces a reply.
        builder.setCancelable(false);
        builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                String value = input.getText().toString();
                // The password is verified before extraction; a wrong one clears the flag and
                // reports through onIncorrectPassword without showing the dialog again.
                if (ZipUtils.verifyPassword(zipFile, value)) {
                    try {
                        exeUnzip(zipFile, value, unzipListener);
                    } catch (UnzipException e) {
                        HydraLog.e(FilePlugin.PLUGIN_NAME, e);
                        unzipListener.fail();
                    }
                } else {
                    isUnzipping = false;
                    if (callback != null) callback.onIncorrectPassword();
                }
            }
        });

        builder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Cancelling clears the flag so that a later unzip can start; FilePlugin maps this
                // case to 10007.
                isUnzipping = false;
                if (callback != null) {
                    callback.onUserCancel();
                }
            }
        });
        //生成一个AlertDialog对象并显示
        builder.show();
    }
}
