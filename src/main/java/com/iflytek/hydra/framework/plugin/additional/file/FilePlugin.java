/*
 * Exposes file operations to the JavaScript bridge: unzipping an archive beside itself, opening a
 * file in an external app, searching a directory by file name pattern, and picking a file through
 * the system chooser. The unzip and chooseSystem calls store their message in mJsMessage. Their
 * answers arrive later, in onRequestPermissionsResult or onActivityResult, which reply through
 * that field. The unzip call also stores the archive path in mZipFilePath so that startUnzip can
 * read it after permission is granted. The choose call runs its search on a cached thread pool and
 * replies from that worker thread, while errors go out by numeric code through sendError.
 */
package com.iflytek.hydra.framework.plugin.additional.file;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.iflytek.croods.zip.UnzipListener;
import com.iflytek.hydra.framework.HydraEngine;
import com.iflytek.hydra.framework.HydraLog;
import com.iflytek.hydra.framework.HydraPlugin;
import com.iflytek.hydra.framework.R;
import com.iflytek.hydra.framework.bridge.JsMessage;
import com.iflytek.hydra.framework.bridge.JsResult;
import com.iflytek.hydra.framework.utils.UriUtil;
import com.iflytek.logger.UnicLog;
import com.iflytek.mobilex.utils.FileUtils;
import com.iflytek.mobilex.utils.JsonUtil;
import com.iflytek.mobilex.utils.OpenFile;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 简单的封装下文件API
 * 包括文件解压，文件打开，文件选择
 */
public class FilePlugin extends HydraPlugin {

    /**
     * Also used as the log tag inside FileUnzip.
     */
    public static final String PLUGIN_NAME = "FilePlugin";
    /**
     * Matched in onRequestPermissionsResult to recognise the storage permission reply that resumes
     * unzip.
     */
    private static final int REQUEST_PERMISSION_SDCARD = 9527;
    /**
     * Matched in onActivityResult to recognise the chooser result; static and non-final, so one
     * value is shared by every instance.
     */
    private static int REQUESTCODE_CHOOSE_UI = 1000;

    static {
        SysCode.bindErrorMessage();
    }
    private static final String PARAM_FILE_PATH = "filePath";

    /**
     * Created once in init and used only by choose.
     */
    private ExecutorService mThreadPool;
    /**
     * Kept in a field because startUnzip may run later, from the permission callback, with no
     * other way to get the path.
     */
    private String mZipFilePath = null;
    /**
     * Only one pending message is kept: each call to unzip or chooseSystem replaces the previous
     * one, and the deferred replies go to whichever was stored last.
     */
    private JsMessage mJsMessage;

    /**
     * Replaced by a new FileUnzip on every startUnzip call, so the busy flag inside FileUnzip
     * applies per instance.
     */
    private FileUnzip mFileUnzip;

    /**
     * 构造函数
     */
    public FilePlugin(HydraEngine engine) {
        super(engine);
        this.init();
    }

    /**
     * 初始化需要的内容
     */
    private void init() {
        // A cached pool creates threads on demand and reuses idle ones, so several choose searches
        // can run at once.
        mThreadPool = Executors.newCachedThreadPool();
    }

    /**
     * 解压缩文件到压缩包所在目录下的同名目录
     *
     * @param jsMessage { "filePath": "dir/filename", //需要解压的文件路径
     * }
     */
    public void unzip(final JsMessage jsMessage) throws JSONException {
        // Saved before the permission check, because a missing permission means the reply is sent
        // later from onRequestPermissionsResult.
        mJsMessage = jsMessage;
        JSONObject parameters = jsMessage.parameters;
        //组装错误回调，判断传参是否为空
        if (parameters.isNull(PARAM_FILE_PATH)) {
            // isNull is true both for an absent key and for an explicit JSON null; the error
            // carries the parameter name.
            sendError(jsMessage, 20004, PARAM_FILE_PATH);
            return;
        }
        mZipFilePath = parameters.getString(PARAM_FILE_PATH);
        //判断是否有 SDCard 的读写权限，没有则 请求读写权限
        if (!hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // Returns without replying; the unzip resumes or fails in onRequestPermissionsResult.
            requestPermissions(REQUEST_PERMISSION_SDCARD, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
        } else {
            startUnzip(jsMessage);
        }
    }

    /**
     * Builds a FileUnzip on the engine's activity and maps its outcomes to replies on the same
     * message: a wrong password gives 70047, cancelling the dialog gives 10007, an extraction
     * failure gives 70048, and progress and success give result code 10000.
     */
    private void startUnzip(final JsMessage jsMessage) {
        //初始化
        mFileUnzip = new FileUnzip(mEngine.getWebViewContainer().getActivity(), new FileUnzip.UnzipCallback() {
            @Override
            public void onIncorrectPassword() {
                sendError(jsMessage, 70047);
            }

            @Override
            public void onUserCancel() {
                sendError(jsMessage, 10007);
            }
        });

        try {
            mFileUnzip.startUnzip(mZipFilePath, new UnzipListener() {
                @Override
                public void start() {
                    UnicLog.i(PLUGIN_NAME, "unzip start");
                }

                @Override
                public void progress(int progress) {
                    UnzipResponse response = new UnzipResponse();
                    response.setProcess(progress);
                    // Every progress tick is sent as its own reply on the same message; only these
                    // interim replies pass the third argument 1.
                    JsResult result = new JsResult(10000, JsonUtil.toJson(response), 1);
                    sendResult(jsMessage, result);
                }

                @Override
                public void success(String filePath) {
                    UnzipResponse response = new UnzipResponse();
                    // The final reply always reports 100 together with the extraction directory
                    // that ZipUtils gives back.
                    response.setProcess(100.0F);
                    response.setDestPath(filePath);
                    sendResult(jsMessage, 10000, JsonUtil.toJson(response));
                }

                @Override
                public void fail() {
                    sendError(jsMessage, 70048);
                }
            });
        } catch (FileUnzip.UnzipException e) {
            // Catches the rejections that FileUnzip.startUnzip throws directly (70045 busy, 70046
            // not a valid zip, ErrorMessage.UNKNOWN), plus 70048 when an unencrypted extraction
            // throws.
            sendError(jsMessage, e.errorCode);
        }
    }

    /**
     * 依靠系统APK打开文件
     *
     * @param jsMessage {
     *                  "filePath": "dir/filename", //需要打开的文件路径
     *                  }
     */
    public void open(JsMessage jsMessage) throws JSONException {
        // Checks the parameter, then that the file exists, then that an app could be started, and
        // replies with one outcome; a relative path resolves against the process working
        // directory, as java.io.File does.
        JSONObject parameters = jsMessage.parameters;
        //组装错误回调，判断传参是否为空
        if (parameters.isNull(PARAM_FILE_PATH)) {
            sendError(jsMessage, 20004, PARAM_FILE_PATH);
            return;
        }
        String filePath = parameters.getString(PARAM_FILE_PATH);
        File file = new File(filePath);
        //判断传参文件是否存在
        if (!file.exists()) {
            // 50003 carries the path that was not found.
            sendError(jsMessage, 50003, filePath);
            return;
        }
        //开启文件
        if (!openFile(filePath)) {
            sendError(jsMessage, 30004, filePath);
            return;
        }
        // Success means only that an activity was started for the file, not that it could show the
        // file.
        sendResult(jsMessage, JsResult.success());
    }

    /**
     * 查找指定的文件目录中符合要求的文件
     *
     * @param jsMessage { "rootDir": 查找的起始目录,
     *                  "regular": 查找的文件名正则表达式,
     *                  "recursive": 是否递归查找当前目录及其所有子目录下的文件
     *                  }
     */
    public void choose(final JsMessage jsMessage) throws JSONException {
        //格式化传参
        Request request = JsonUtil.fromJson(jsMessage.parameters.toString(), Request.class);
        // If the parameters cannot be mapped onto Request, the search falls back to a Request
        // built with its no-argument constructor rather than failing.
        if (request == null) {
            HydraLog.w(PLUGIN_NAME, "Request is Null");
            //无法解析时使用默认请求
            request = new Request();
        }
        // A final copy lets the anonymous Runnable use the request; the search and the reply then
        // happen on a pool thread, not the caller's.
        final Request req = request;
        //开启线程池调用
        mThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                //查找文件
                List<File> files;
                try {
                    files = findFiles(req);
                } catch (PatternSyntaxException e) {
                    // findFiles compiles the regular expression, so a malformed pattern ends up
                    // here with error 20003 naming the "regular" field.
                    sendError(jsMessage, 20003, "regular");
                    return;
                }
                //判断是否存在文件
                if (files == null) {
                    // A null list means the root was rejected: its path is shorter than the
                    // external storage path, it is missing or not a directory, or it cannot be
                    // listed.
                    sendError(jsMessage, 30006, req.getRootDir());
                } else {
                    List<Response> responses = new ArrayList<Response>();
                    for (File f : files) {
                        responses.add(new Response(f));
                    }
                    // An empty list is still sent as a success with code 10000, not as an error.
                    sendResult(jsMessage, 10000, JsonUtil.toJson(responses));
                }
            }
        });
    }

    /**
     * 调用系统框架提供的选择文件的UI，并返回其地址
     */
    public void chooseSystem(JsMessage jsMessage) throws JSONException {
        // Stored so that onActivityResult can reply once the user has picked a file.
        mJsMessage = jsMessage;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");//无类型限制
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        try {
            startActivityForResult(intent, REQUESTCODE_CHOOSE_UI);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(mEngine.getWebViewContainer().getActivity(), R.string.no_file_choose_activity, Toast.LENGTH_LONG).show();
            // With no chooser app installed, the user sees a toast and the caller gets 30004, the
            // same code open uses when no viewer is found.
            sendError(jsMessage, 30004);
        }
    }

    /**
     * Returns null for any extension other than swf; getFileIntent calls it only after its own swf
     * check, so there it never returns null.
     */
    private Intent compatibleGetSwfIntent(String filePath) {
        File file = new File(filePath);
        Intent intent = null;
        // Lower-casing the extension lets "a.SWF" match as well as "a.swf".
        if ("swf".equals(FileUtils.getFileExtension(file.getAbsolutePath()).toLowerCase())) {
            intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(Intent.ACTION_VIEW);
            //设置swf的mime-type
            intent.setDataAndType(Uri.fromFile(file), "application/x-shockwave-flash");
        }
        return intent;
    }

    /**
     * 获取 传入文件的Intent ,非swf 文件，继续调用外部方法，获取Intent
     *
     * @param path 文件地址
     * @return 打开文件的Intent，路径为空时返回null
     */
    private Intent getFileIntent(String path) {
        // An empty or null path returns null, so openFile reports failure without starting
        // anything.
        if (TextUtils.isEmpty(path)) {//判断是否为null
            return null;
        }
        if ("swf".equals(FileUtils.getFileExtension(new File(path).getAbsolutePath()).toLowerCase())) {
            return compatibleGetSwfIntent(path);
        }
        // Every type other than swf is left to OpenFile to build an intent for.
        return OpenFile.getFileIntent(mEngine.getWebViewContainer().getActivity(), path);
    }

    /**
     * 调用系统应用查看文件，前提是本地有能力查
     *
     * @param path 文件地址
     * @return 是否成功打开
     */
    private boolean openFile(String path) {

        Intent intent = getFileIntent(path);
        if (intent != null) {
            try {//调用系统应用把文件显示
                mEngine.getWebViewContainer().getActivity().startActivity(intent);
                return true;
            } catch (ActivityNotFoundException e) {
                HydraLog.e(e);
            }
        }
        return false;
    }

    /**
     * 查找符合要求的文件
     *
     * @param req 请求，recursive 为 true 时递归查找，false 时只查找当前目录
     * @return 查找到的文件
     */

    private List<File> findFiles(Request req) {
        //获取文件的路径
        String dir = req.getRootDir();
        // Only the lengths are compared, not the prefixes: with a 19-character storage path, the
        // root "/data" (5 characters) is rejected, while any root path of 19 characters or more
        // passes this check.
        if (dir.length() < Environment.getExternalStorageDirectory().getPath().length()) {
            return null;
        }
        //查找路径文件
        File rootDir = new File(dir);
        if (!rootDir.exists() || !rootDir.isDirectory()) {
            UnicLog.i(PLUGIN_NAME, "Directory:" + rootDir.getAbsolutePath() + " is not exist or not directory.");
            return null;
        }
        //查找 根文件夹的路径
        File[] files = rootDir.listFiles();
        // listFiles returns null on an I/O error; since the pattern is compiled only after these
        // checks, a bad regular expression on a missing directory reports 30006 instead of 20003.
        if (files == null) {
            UnicLog.i(PLUGIN_NAME, "Cannot list root files.");
            return null;
        }
        //创建文件的过滤规则
        final Pattern pattern = Pattern.compile(req.getRegular());
        //列表记录查找到的文件，返回该数组
        List<File> result = new ArrayList<File>();
        //根目录下没有文件时直接返回空列表
        if (files.length == 0) {
            // A root with no entries returns an empty list without applying the pattern.
            return result;
        }
        //是否递归调用
        if (!req.isRecursive()) {//不递归，只查找当前目录
            // Matches only the direct children of the root, files and directories alike.
            lookupFiles(result, rootDir, pattern);
        } else {//递归查找所有子文件夹
            // false marks the root call, so the root directory itself is never tested or added.
            lookupFilesRecursive(result, rootDir, pattern, false);
        }
        return result;
    }

    //调用指定文件夹下所有文件夹的文件
    private void lookupFilesRecursive(List<File> result, File srcDir, final Pattern pattern, boolean recursive) {//递归调用
        // Walks depth-first and tests every entry below the root with find(), so a match anywhere
        // in the name counts: the pattern "txt" matches both "a.txt" and a directory named
        // "txtdir". A matching directory is added before its contents, and the walk has no depth
        // limit.
        if (!srcDir.exists()) {
            return;
        }
        String fileName = srcDir.getName();
        if (recursive) {
            if (pattern.matcher(fileName).find()) {
                result.add(srcDir);
            }
        }
        if (srcDir.isDirectory()) {
            File[] files = srcDir.listFiles();
            // An empty directory, or one that cannot be listed, ends that branch without any
            // error.
            if (files == null || files.length == 0) {
                return;
            }
            for (File file : files) {
                lookupFilesRecursive(result, file, pattern, true);
            }
        }
    }

    //找到符合要求的文件
    private void lookupFiles(List<File> result, File srcDir, final Pattern pattern) {//非递归
        // The filter runs inside listFiles and also uses find(), so partial name matches are
        // accepted here too.
        File[] files = srcDir.listFiles(new FilenameFilter() {
            @Override
            public boolean accept(File dir, String filename) {
                Matcher matcher = pattern.matcher(filename);
                return matcher.find();
            }
        });
        if (files == null) {
            // An unreadable directory contributes nothing rather than failing the search.
            files = new File[]{};
        }
        List<File> fs = new ArrayList<File>(Arrays.asList(files));
        result.addAll(fs);
    }


    /**
     * 判断是否有指定权限
     *
     * @param permission 权限名
     * @return true 有该权限
     */
    private boolean hasPermission(String permission) {
        // Checked against the engine's current activity, the same activity used to request the
        // permission.
        return ActivityCompat.checkSelfPermission(
                mEngine.getWebViewContainer().getActivity(), permission) == PackageManager.PERMISSION_GRANTED;
    }

    //回调 请求权限结果
    //sd卡权限
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        //当sd卡的权限时
        if (REQUEST_PERMISSION_SDCARD == requestCode) {
            //判断是否同意权限，同意则开始解压，拒绝则直接报错
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                //开启文件解压流程
                startUnzip(mJsMessage);

            } else {
                // A denial, or an empty grant array from an interrupted prompt, ends the pending
                // unzip with 60004; replies for other request codes are ignored.
                sendError(mJsMessage, 60004);
            }
        }
    }

    /**
     * 用户选择框回调
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode,Intent data) {
        // The base class handles the result first; this class then acts only on its own request
        // code.
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled chooser or a different request code sends no reply to the stored message.
        if (resultCode == Activity.RESULT_OK &&
                requestCode == REQUESTCODE_CHOOSE_UI) {
            JSONObject json = new JSONObject();
            try {
                // The reply's "path" field holds whatever UriUtil.getImageAbsolutePath derives
                // from the selected content URI.
                json.put("path", UriUtil.getImageAbsolutePath(mContext,data.getData()));
                sendResult(mJsMessage, 10000, json.toString());
            } catch (JSONException e) {
                HydraLog.e(e);
            }
        }
    }
}
