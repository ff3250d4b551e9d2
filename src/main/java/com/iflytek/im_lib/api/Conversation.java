/*
 * Wraps one chat conversation, either one-to-one (C2C) or group, and sends and loads its messages.
 * Each send method builds a typed message body and picks a message type from the conversation
 * type. It then hands off to the private sendIMMessage, which wraps the body in an IMMessage,
 * serializes it as JSON into a Tencent IM custom element, and sends it through the TIMConversation
 * looked up at construction. The outcome is then stored through IMDataManager. Media sends first
 * upload the file through OSSManager on a ThreadUtils runner and build the body from the returned
 * addresses. History calls query IMService and store what they get, while unread counts, read
 * state and permissions are read from IMDataManager.
 */
package com.iflytek.im_lib.api;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.annotations.Expose;
import com.iflytek.im_gateway.api.TMApi;
import com.iflytek.im_gateway.enums.IMConversationType;
import com.iflytek.im_gateway.interfaces.IMServerCallback;
import com.iflytek.im_gateway.interfaces.IMValueCallback;
import com.iflytek.im_gateway.interfaces.IMValueProgressCallback;
import com.iflytek.im_gateway.log.logging.Logcat;
import com.iflytek.im_gateway.model.IMConfig;
import com.iflytek.im_gateway.model.response.message.HistoryMessageResponse;
import com.iflytek.im_gateway.model.response.sync.GetConfigResponse;
import com.iflytek.im_gateway.thread.ThreadUtils;
import com.iflytek.im_lib.constant.Constants;
import com.iflytek.im_lib.db.api.IMDataManager;
import com.iflytek.im_lib.db.bean.IMMessageVo;
import com.iflytek.im_lib.db.bean.IMPermissionVo;
import com.iflytek.im_lib.interfaces.IMsgEventCallback;
import com.iflytek.im_lib.interfaces.IMsgFileCallback;
import com.iflytek.im_lib.model.HistoryMessageParam;
import com.iflytek.im_lib.model.message.AudioMessageBody;
import com.iflytek.im_lib.model.message.CustomMessageBody;
import com.iflytek.im_lib.model.message.FileMessageBody;
import com.iflytek.im_lib.model.message.GroupNotificationMessageBody;
import com.iflytek.im_lib.model.message.ImageMessageBody;
import com.iflytek.im_lib.model.message.LocationMessageBody;
import com.iflytek.im_lib.model.message.ReceiptMessageBody;
import com.iflytek.im_lib.model.message.RevokeMessageBody;
import com.iflytek.im_lib.model.message.TextMessageBody;
import com.iflytek.im_lib.model.message.VideoMessageBody;
import com.iflytek.im_lib.model.message.base.IMMessage;
import com.iflytek.im_lib.model.message.base.IMMessageBody;
import com.iflytek.im_lib.serivces.IMService;
import com.iflytek.im_lib.utils.DateUtils;
import com.iflytek.im_lib.utils.GsonUtil;
import com.iflytek.im_lib.utils.MsgUtil;
import com.iflytek.im_lib.utils.RandomUtil;
import com.iflytek.im_oss.OSSManager;
import com.iflytek.im_oss.callback.FSCallback;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageOfflinePushSettings;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.conversation.ConversationManager;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import retrofit2.Response;

/**
 * 会话
 *
 */
public class Conversation implements Serializable {
  /**
   * conversationType drives every send: C2C and Group map to different message types, and most
   * send methods report INVALID_CONVERSATION_TYPE for any other value.
   */
  @Expose
  private IMConversationType conversationType;
  /**
   * organizeId, senderName and receiverName are copied into every outgoing body by sendIMMessage.
   * They are set only by the five-argument constructor and stay null otherwise.
   */
  @Expose
  private String organizeId;
  /**
   * conversationId is both the Tencent IM peer or group id used at construction and the key for
   * all IMDataManager lookups here.
   */
  @Expose
  private String conversationId;
  private long date;
  @Expose
  private String senderName;
  @Expose
  private String receiverName;
  @Expose
  private String ConversationName;

  @Expose
  private String ConversationLastMsg;
  @Expose
  private String ConversationHeadPortrait;
  /**
   * unReadCount is a value set by the caller. getConversationUnReadCount returns it, while
   * getUnReadCount and getUnreadMessageNum query the database on each call, so the two can differ.
   */
  @Expose
  private int unReadCount;

  /**
   * mImMessage holds the last envelope built by sendIMMessage. It is assigned before the send
   * result is known, so it can refer to a message whose send later failed.
   */
  private IMMessage mImMessage;

  private static final String TAG = "Conversation";

  /**
   * mTMConversation is fixed at construction. setConversationId changes the local id used for
   * storage and message fields, but not this Tencent IM conversation.
   */
  private final TIMConversation mTMConversation;

  public IMMessage getImMessage() {
    return mImMessage;
  }

  public void setUnReadCount(int unReadCount) {
    this.unReadCount = unReadCount;
  }

  public int getConversationUnReadCount() {
    return unReadCount;
  }

  /**
   * Reads the count from IMDataManager on each call and ignores the unReadCount field.
   */
  public int getUnReadCount(){
    return IMDataManager.getInstance().getConversationUnReadCount(conversationId);
  }


  public long getDate() {
    return date;
  }

  public void setDate(long date) {
    this.date = date;
  }


  /**
   * Looks up the Tencent IM conversation for the converted type and id; conversationType must be
   * non-null because convertToTimType is called on it. organizeId, senderName and receiverName
   * stay null with this constructor.
   */
  public Conversation(IMConversationType conversationType, String conversationId) {
    this.conversationId = conversationId;
    this.conversationType = conversationType;
    mTMConversation = ConversationManager
        .getInstance()
        .getConversation(conversationType.convertToTimType(), conversationId);
  }

  /**
   * Same lookup as the two-argument constructor, plus the organize id and names that sendIMMessage
   * stamps onto each body; senderName is also used for the offline-push title and text.
   */
  public Conversation(IMConversationType conversationType, String conversationId, String organizeId, String senderName, String receiverName) {
    this.conversationId = conversationId;
    this.conversationType = conversationType;
    this.organizeId = organizeId;
    this.senderName = senderName;
    this.receiverName = receiverName;
    mTMConversation = ConversationManager
            .getInstance()
            .getConversation(conversationType.convertToTimType(), conversationId);
  }

  public IMConversationType getConversationType() {
    return conversationType;
  }

  public String getConversationId() {
    return conversationId;
  }

  public void setConversationId(String conversationId) {
    this.conversationId = conversationId;
  }

  public String getConversationName() {
    return ConversationName;
  }

  public void setConversationName(String conversationName) {
    ConversationName = conversationName;
  }

  public String getConversationHeadPortrait() {
    return ConversationHeadPortrait;
  }

  public void setConversationHeadPortrait(String conversationHeadPortrait) {
    ConversationHeadPortrait = conversationHeadPortrait;
  }

  public String getConversationLastMsg() {
    return ConversationLastMsg;
  }

  public void setConversationLastMsg(String conversationLastMsg) {
    ConversationLastMsg = conversationLastMsg;
  }

  public void sendTextMessage(String msg, String ext,
      @NotNull IMsgEventCallback imMsgEventCallback) {
    // Passes a null appId, which sendIMMessage replaces with the configured app id.
    sendTextMessage(null, msg, ext, imMsgEventCallback);
  }

  public void sendTextMessage(String appId, String msg, String ext,
      @NotNull IMsgEventCallback imMsgEventCallback) {
    TextMessageBody textMessageBody = new TextMessageBody();
    // Body type 0 marks text; for normal messages sendIMMessage uses the content of a type-0 body
    // as the offline-push description.
    textMessageBody.setType(0);
    textMessageBody.setContent(msg);
    int messageType = 0;
    // C2C and Group map to their normal message types; any other conversation type fails at once
    // and nothing is built or sent.
    if (IMConversationType.C2C == conversationType) {
      messageType = IMMessage.MESSAGE_TYPE_C2C_NORMAL;
    } else if (IMConversationType.Group == conversationType) {
      messageType = IMMessage.MESSAGE_TYPE_GROUP_NORMAL;
    } else {
      Logcat.d("invalid conversationType");
      imMsgEventCallback.onError(Constants.ErrorCode.INVALID_CONVERSATION_TYPE,"invalid conversationType");
      return;
    }
    // An empty or null appId falls back to IMConfig's app id when the envelope is built.
    sendIMMessage(appId, textMessageBody, messageType, ext, imMsgEventCallback);
  }

  public void sendLocationMessage(double longitude, double latitude, String position, String ext,
      IMsgEventCallback imMsgEventCallback) {
    LocationMessageBody locationMessageBody = new LocationMessageBody();
    // Type 6 marks location, which gives the sender-name-plus-position push text.
    locationMessageBody.setType(6);
    locationMessageBody.setLongitude(longitude);
    locationMessageBody.setLatitude(latitude);
    locationMessageBody.setPosition(position);
    int messageType = 0;
    if (IMConversationType.C2C == conversationType) {
      messageType = IMMessage.MESSAGE_TYPE_C2C_NORMAL;
    } else if (IMConversationType.Group == conversationType) {
      messageType = IMMessage.MESSAGE_TYPE_GROUP_NORMAL;
    } else {
      Logcat.d("invalid conversationType");
      imMsgEventCallback.onError(Constants.ErrorCode.INVALID_CONVERSATION_TYPE,"invalid conversationType");
      return;
    }
    // Uses the overload without an appId, so the configured app id is used.
    sendIMMessage(locationMessageBody, messageType, ext, imMsgEventCallback);
  }

  /**
   * 发送图片消息
   *
   * @param imgFile 图片文件对象
   * @param ext 扩展字段
   * @param fileCallback 回调函数
   */
  @Deprecated
  public void sendImageMessage(final File imgFile, final String ext, final IMsgFileCallback fileCallback) {
    // The upload runs first and the conversation type is checked only once the body is built, so
    // an unsupported conversation type still uploads the file before failing.
    createImageMessageBody(imgFile, new IMValueProgressCallback<ImageMessageBody>() {
      @Override
      public void onSuccess(ImageMessageBody result) {
        int messageType = 0;
        if (IMConversationType.C2C == conversationType) {
          messageType = IMMessage.MESSAGE_TYPE_C2C_NORMAL;
        } else if (IMConversationType.Group == conversationType) {
          messageType = IMMessage.MESSAGE_TYPE_GROUP_NORMAL;
        } else {
          Logcat.d("invalid conversationType");
          fileCallback.onError(Constants.ErrorCode.INVALID_CONVERSATION_TYPE,"invalid conversationType");
          return;
        }
        // IMsgFileCallback is passed where IMsgEventCallback is expected, so it extends that
        // interface and receives the final onSuccess or onError of the send.
        sendIMMessage(result, messageType, ext, fileCallback);
      }

      @Override
      public void onProgress(long currentSize, long totalSize) {
        if (fileCallback != null) {
          fileCallback.onProgress(currentSize, totalSize);
        }
      }

      @Override
      public void onError(int errCode, String errMsg) {
        if (fileCallback != null) {
          fileCallback.onError(errCode, errMsg);
        }
      }
    });
  }

  /**
   * 发送图片消息
   *
   * @param result 图片消息体
   * @param ext 扩展字段
   * @param fileCallback 回调函数
   */
  public void sendImageMessage(@NotNull final ImageMessageBody result, final String ext,
      final IMsgFileCallback fileCallback) {
    int messageType = 0;
    if (IMConversationType.C2C == conversationType) {
      messageType = IMMessage.MESSAGE_TYPE_C2C_NORMAL;
    } else if (IMConversationType.Group == conversationType) {
      messageType = IMMessage.MESSAGE_TYPE_GROUP_NORMAL;
    } else {
      Logcat.d("invalid conversationType");
      fileCallback.onError(Constants.ErrorCode.INVALID_CONVERSATION_TYPE,"invalid conversationType");
      return;
    }
    // Type 1 is set after the conversation check and overwrites whatever type the caller's body
    // carried, so the push switch treats it as an image.
    result.setType(1);
    sendIMMessage(result, messageType, ext, fileCallback);
  }

  /**
   * Runs create once OSS can upload: reports OSS_NOT_USED when OSS is off, and refreshes expired
   * OSS credentials through initOss first (its failure goes to the callback).
   */
  private void withOss(final IMValueProgressCallback<?> callback, final Runnable create) {
    // Checked first: with OSS disabled, nothing is uploaded and no credential refresh is tried.
    if (!IMManager.getInstance().isUseOSS()){
      callback.onError(Constants.ErrorCode.OSS_NOT_USED,"OSS未使用");
      return;
    }
    // Expired credentials are refreshed before create runs. create runs only from initOss's
    // onSuccess, and a refresh error goes to the callback instead.
    if (IMManager.getInstance().checkIsOssExpire()) {
      IMManager.getInstance().initOss(new IMServerCallback<GetConfigResponse>() {
        @Override
        public void onSuccess(Response<GetConfigResponse> response) {
          create.run();
        }

        @Override
        public void onError(int code, String desc) {
          if (callback != null) {
            callback.onError(code,desc);
          }
        }
      });
    } else {
      create.run();
    }
  }

  /**
   * Uploads the image and hands the built ImageMessageBody to callback without sending it; the
   * body can then go to the ImageMessageBody overload of sendImageMessage.
   */
  public void createImageMessageBody(final File imgFile,
                                     final IMValueProgressCallback<ImageMessageBody> callback) {
    // A null file is reported at once, before any OSS check, and only when a callback is given;
    // with no callback the call does nothing.
    if (imgFile == null){
      if (callback != null){
        Logcat.e("file object refer to null");
        callback.onError(Constants.ErrorCode.FILE_OBJECT_REFER_TO_NULL,"file object refer to null");
      }
      return;
    }
    // The lambda captures imgFile and callback so the same upload can run either immediately or
    // after an OSS credential refresh.
    withOss(callback, () -> createImageMsgBody(imgFile, callback));
  }

  private void createImageMsgBody(final File imgFile, final IMValueProgressCallback<ImageMessageBody> callback) {
    // 从OSS上传文件
    final OSSManager ossManager = OSSManager.getInstance();
    // The work is handed to ThreadUtils' single-thread runner, and results come back only through
    // callback, never as a return value.
    ThreadUtils.getInstance().getSingleThreadRun(new ThreadUtils.DealWithRunnable() {
      @Override
      public void dealWithCallBack() {
        // The second argument tags the upload as image; the audio and file paths pass an empty
        // string instead.
        ossManager.uploadFile(imgFile.getAbsolutePath(), "image", new FSCallback() {

          @Override
          public void onProgress(long currentSize, long totalSize) {
            Logcat.d("currentSize" + currentSize + ",totalSize" + totalSize);
            if (callback != null) {
              callback.onProgress(currentSize, totalSize);
            }

          }

          @Override
          public void onSuccess(String sourceAddress, String abResources) {
            ImageMessageBody imageMessageBody = new ImageMessageBody();
            // The file is decoded only after a successful upload, so an undecodable image is
            // reported as IMAGE_RESOLVE_FAIL even though it is already uploaded.
            Bitmap bitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());

            if (bitmap == null) {
              if (callback != null) {
                callback.onError(Constants.ErrorCode.IMAGE_RESOLVE_FAIL,
                        "fail to resolve image");
              }
              return;
            }
            // Width and height come from the fully decoded bitmap: a 1080x1920 photo gives width
            // 1080 and high 1920.
            imageMessageBody.setWidth(bitmap.getWidth());
            imageMessageBody.setHigh(bitmap.getHeight());
            imageMessageBody.setFileName(imgFile.getName());
            imageMessageBody.setSourceAddress(sourceAddress);
            imageMessageBody.setAbResources(abResources);
            imageMessageBody.setType(1);
            // resourceSize is File.length(), the size in bytes.
            imageMessageBody.setResourceSize(imgFile.length());
            if (callback != null){
              callback.onSuccess(imageMessageBody);
            }
          }

          @Override
          public void onFailure(Exception e) {
            if (callback != null) {
              // Only this image path passes the exception message on; the video, audio and file
              // paths report a fixed text instead.
              callback.onError(Constants.ErrorCode.OSS_UPLOAD_FAIL, e.getMessage());
              Logcat.e("(" + Constants.ErrorCode.OSS_UPLOAD_FAIL + ")" + e.getMessage());

            }
          }
        });
      }
    });
  }

  /**
   * 发送视频消息
   *
   * @param videoFile 视频文件对象
   * @param ext 扩展字段
   * @param progressCallback 回调函数
   */
  @Deprecated
  public void sendVideoMessage(final File videoFile, final String ext,
      final IMsgFileCallback progressCallback) {
    // Like the image path, the video path checks whether OSS is enabled or expired before
    // uploading.
    if (videoFile == null){
      // Null is rejected here before createVideoMessageBody is reached, so this callback gets
      // FILE_OBJECT_REFER_TO_NULL with its own code rather than through the wrapper below.
      if (progressCallback != null){
        Logcat.e("file object refer to null");
        progressCallback.onError(Constants.ErrorCode.FILE_OBJECT_REFER_TO_NULL,"file object refer to null");
      }
      return;
    }
    // 从OSS上传文件
    createVideoMessageBody(videoFile, new IMValueProgressCallback<VideoMessageBody>() {
      @Override
      public void onSuccess(VideoMessageBody result) {
        int messageType = 0;
        if (IMConversationType.C2C == conversationType) {
          messageType = IMMessage.MESSAGE_TYPE_C2C_NORMAL;
        } else if (IMConversationType.Group == conversationType) {
          messageType = IMMessage.MESSAGE_TYPE_GROUP_NORMAL;
        } else {
          Logcat.d("invalid conversationType");
          progressCallback.onError(Constants.ErrorCode.INVALID_CONVERSATION_TYPE, "invalid conversationType");
          return;
        }
        // The same IMsgFileCallback receives upload progress first and then the send outcome.
        sendIMMessage(result, messageType, ext, progressCallback);
      }

      @Override
      public void onProgress(long currentSize, long totalSize) {
        Logcat.d("currentSize" + currentSize + ",totalSize" + totalSize);
        if (progressCallback != null) {
          progressCallback.onProgress(currentSize, totalSize);
        }
      }

      @Override
      public void onError(int errCode, String errMsg) {
        if (progressCallback != null) {
          // Every error from the build step, including OSS_NOT_USED and VIDEO_RESOLVE_FAIL, is
          // reported here as OSS_UPLOAD_FAIL with the original message text.
          progressCallback.onError(Constants.ErrorCode.OSS_UPLOAD_FAIL, errMsg);
        }
      }
    });
  }

  /**
   * 发送视频消息
   *
   * @param result 视频消息体
   * @param ext 扩展字段
   * @param progressCallback 回调函数
   */
  public void sendVideoMessage(@NotNull final VideoMessageBody result, final String ext,
      final IMsgFileCallback progressCallback) {
    int messageType = 0;
    if (IMConversationType.C2C == conversationType) {
      messageType = IMMessage.MESSAGE_TYPE_C2C_NORMAL;
    } else if (IMConversationType.Group == conversationType) {
      messageType = IMMessage.MESSAGE_TYPE_GROUP_NORMAL;
    } else {
      Logcat.d("invalid conversationType");
      progressCallback.onError(Constants.ErrorCode.INVALID_CONVERSATION_TYPE,"invalid conversationType");
      return;
    }
    // Type 5 marks video for the push switch in sendIMMessage.
    result.setType(5);
    sendIMMessage(result, messageType, ext, progressCallback);
  }

  /**
   * Builds a video body without sending it: the null check comes first, then the OSS gate decides
   * whether to upload now, after a refresh, or not at all.
   */
  public void createVideoMessageBody(final File videoFile, final IMValueProgressCallback<VideoMessageBody> callback){
    if (videoFile == null){
      if (callback != null){
        Logcat.e("file object refer to null");
        callback.onError(Constants.ErrorCode.FILE_OBJECT_REFER_TO_NULL,"file object refer to null");
      }
      return;
    }
    withOss(callback, () -> createVideoMsgBody(videoFile, callback));
  }

  private void createVideoMsgBody(final File videoFile, final IMValueProgressCallback<VideoMessageBody> callback){
    // 从OSS上传文件
    final OSSManager ossManager = OSSManager.getInstance();
    ThreadUtils.getInstance().getSingleThreadRun(new ThreadUtils.DealWithRunnable() {
      @Override
      public void dealWithCallBack() {
        // Video uploads are tagged video, alongside the image tag used for pictures.
        ossManager.uploadFile(videoFile.getAbsolutePath(), "video", new FSCallback() {

          @Override
          public void onProgress(long currentSize, long totalSize) {
            if (callback != null) {
              callback.onProgress(currentSize, totalSize);
            }
          }

          @Override
          public void onSuccess(String sourceAddress, String abResources) {
            VideoMessageBody videoMessageBody = new VideoMessageBody();
            videoMessageBody.setFileName(videoFile.getName());
            videoMessageBody.setSourceAddress(sourceAddress);
            videoMessageBody.setType(5);
            videoMessageBody.setAbResources(abResources);
            videoMessageBody.setResourceSize(videoFile.length());

            // MediaPlayer is used only to read the duration. getDuration gives milliseconds, so a
            // 12.5-second clip stores 12500.
            MediaPlayer mediaPlayer = new MediaPlayer();
            try {
              //判断文件时长
              mediaPlayer.setDataSource(videoFile.getAbsolutePath());
              // prepare() runs inline in the upload success callback; a failure from setDataSource
              // or prepare lands in the catch and reports VIDEO_RESOLVE_FAIL after the upload has
              // already succeeded.
              mediaPlayer.prepare();
              videoMessageBody.setResourceLength(mediaPlayer.getDuration());
              if (callback != null){
                callback.onSuccess(videoMessageBody);
              }
            } catch (Exception e) {
              Logcat.d(e);
              if (callback != null) {
                callback.onError(Constants.ErrorCode.VIDEO_RESOLVE_FAIL, "video resolve error");
              }
            } finally {
              // release() in finally frees the player on both success and failure.
              mediaPlayer.release();
            }
          }

          @Override
          public void onFailure(Exception e) {
            if (callback != null) {
              callback.onError(Constants.ErrorCode.OSS_UPLOAD_FAIL, "oss upload file failed");
            }
          }
        });
      }
    });
  }

  /**
   * 发送音频消息
   * @param audioFile  音频文件对象
   * @param progressCallback 回调函数
   */
  @Deprecated
  public void sendAudioMessage(final File audioFile, final String ext,
      final IMsgFileCallback progressCallback) {
    // 从OSS上传文件
    createAudioMessageBody(audioFile, new IMValueProgressCallback<AudioMessageBody>() {
      @Override
      public void onSuccess(AudioMessageBody result) {
        int messageType = 0;
        if (IMConversationType.C2C == conversationType) {
          messageType = IMMessage.MESSAGE_TYPE_C2C_NORMAL;
        } else if (IMConversationType.Group == conversationType) {
          messageType = IMMessage.MESSAGE_TYPE_GROUP_NORMAL;
        } else {
          Logcat.d("invalid conversationType");
          progressCallback.onError(Constants.ErrorCode.INVALID_CONVERSATION_TYPE,"invalid conversationType");
          return;
        }
        // Like the other deprecated wrappers, this sends only after the upload and the body build
        // both succeed.
        sendIMMessage(result, messageType, ext, progressCallback);
      }

      @Override
      public void onProgress(long currentSize, long totalSize) {
        if (progressCallback != null) {
          progressCallback.onProgress(currentSize, totalSize);
        }
      }

      @Override
      public void onError(int errCode, String errMsg) {
        progressCallback.onError(errCode, errMsg);
      }
    });
  }

  /**
   * 发送音频消息
   * @param result  音频消息体
   * @param progressCallback 回调函数
   */
  public void sendAudioMessage(@NotNull final AudioMessageBody result, final String ext,
      final IMsgFileCallback progressCallback) {
    int messageType = 0;
    if (IMConversationType.C2C == conversationType) {
      messageType = IMMessage.MESSAGE_TYPE_C2C_NORMAL;
    } else if (IMConversationType.Group == conversationType) {
      messageType = IMMessage.MESSAGE_TYPE_GROUP_NORMAL;
    } else {
      Logcat.d("invalid conversationType");
      progressCallback.onError(Constants.ErrorCode.INVALID_CONVERSATION_TYPE,"invalid conversationType");
      return;
    }
    // Type 2 marks audio for the push switch.
    result.setType(2);
    sendIMMessage(result, messageType, ext, progressCallback);
  }

  public void createAudioMessageBody(final File audioFile, final IMValueProgressCallback<AudioMessageBody> callback){
    if (audioFile == null){
      if (callback != null){
        Logcat.e("file object refer to null");
        callback.onError(Constants.ErrorCode.FILE_OBJECT_REFER_TO_NULL,"file object refer to null");
      }
      return;
    }
    // A null file is reported by the null check above, so the OSS gate and upload only ever see a
    // real file.
    withOss(callback, () -> createAudioMsgBody(audioFile, callback));
  }

  private void createAudioMsgBody(final File audioFile, final IMValueProgressCallback<AudioMessageBody> callback){
    final OSSManager ossManager = OSSManager.getInstance();
    ThreadUtils.getInstance().getSingleThreadRun(new ThreadUtils.DealWithRunnable() {
      @Override
      public void dealWithCallBack() {
        // Audio is uploaded with an empty tag, unlike the image and video paths.
        ossManager.uploadFile(audioFile.getAbsolutePath(), "", new FSCallback() {
          @Override
          public void onProgress(long currentSize, long totalSize) {
            Logcat.d("currentSize" + currentSize + ",totalSize" + totalSize);
            if (callback != null) {
              callback.onProgress(currentSize, totalSize);
            }
          }

          @Override
          public void onSuccess(String sourceAddress, String abResources) {
            AudioMessageBody audioMessageBody = new AudioMessageBody();
            audioMessageBody.setFileName(audioFile.getName());
            audioMessageBody.setSourceAddress(sourceAddress);
            audioMessageBody.setType(2);
            audioMessageBody.setAbResources(abResources);
            audioMessageBody.setResourceSize(audioFile.length());

            //获取音频时长
            MediaPlayer mediaPlayer = new MediaPlayer();
            // Duration comes from MediaPlayer in milliseconds, as for video, and the player is
            // released in finally.
            try {
              //判断文件时长
              mediaPlayer.setDataSource(audioFile.getAbsolutePath());
              mediaPlayer.prepare();
              audioMessageBody.setResourceLength(mediaPlayer.getDuration());
              if (callback != null){
                callback.onSuccess(audioMessageBody);
              }
            } catch (Exception e) {
              Logcat.d(e);
              if (callback != null) {
                callback.onError(Constants.ErrorCode.VIDEO_RESOLVE_FAIL, "video resolve error");
              }

            } finally {
              mediaPlayer.release();
            }
          }

          @Override
          public void onFailure(Exception e) {
            if (callback != null) {
              callback.onError(Constants.ErrorCode.OSS_UPLOAD_FAIL, "oss upload file failed");
            }
          }
        });
      }
    });
  }

  /***
   * send file message
   *
   * @param file file object
   * @param progressCallback file callbackS
   */
  @Deprecated
  public void sendFileMessage(File file, final String ext, final IMsgFileCallback progressCallback) {
    // 从OSS上传文件
    createFileMessageBody(file, new IMValueProgressCallback<FileMessageBody>() {
      @Override
      public void onSuccess(FileMessageBody result) {
        int messageType = 0;
        if (IMConversationType.C2C == conversationType) {
          messageType = IMMessage.MESSAGE_TYPE_C2C_NORMAL;
        } else if (IMConversationType.Group == conversationType) {
          messageType = IMMessage.MESSAGE_TYPE_GROUP_NORMAL;
        } else {
          Logcat.d("invalid conversationType");
          progressCallback.onError(Constants.ErrorCode.INVALID_CONVERSATION_TYPE,"invalid conversationType");
          return;
        }
        sendIMMessage(result, messageType, ext, progressCallback);
      }

      @Override
      public void onProgress(long currentSize, long totalSize) {
        if (progressCallback != null) {
          progressCallback.onProgress(currentSize, totalSize);
        }
      }

      @Override
      public void onError(int errCode, String errMsg) {
        if (progressCallback != null) {
          progressCallback.onError(errCode, errMsg);
        }
      }
    });
  }

  /***
   * send file message
   *
   * @param result file message body
   * @param progressCallback file callbackS
   */
  public void sendFileMessage(@NotNull final FileMessageBody result, final String ext,
      final IMsgFileCallback progressCallback) {
    int messageType = 0;
    if (IMConversationType.C2C == conversationType) {
      messageType = IMMessage.MESSAGE_TYPE_C2C_NORMAL;
    } else if (IMConversationType.Group == conversationType) {
      messageType = IMMessage.MESSAGE_TYPE_GROUP_NORMAL;
    } else {
      Logcat.d("invalid conversationType");
      progressCallback.onError(Constants.ErrorCode.INVALID_CONVERSATION_TYPE,"invalid conversationType");
      return;
    }
    // Type 4 marks file for the push switch.
    result.setType(4);
    sendIMMessage(result, messageType, ext, progressCallback);
  }

  public void createFileMessageBody(File file, final IMValueProgressCallback<FileMessageBody> callback){
    if (file == null){
      if (callback != null){
        Logcat.e("file object refer to null");
        callback.onError(Constants.ErrorCode.FILE_OBJECT_REFER_TO_NULL,"file object refer to null");
      }
      return;
    }
    // Same OSS gate as the other media types; the upload runs only once OSS is enabled and not
    // expired.
    withOss(callback, () -> createFileMsgBody(file, callback));
  }

  private void createFileMsgBody(final File file, final IMValueProgressCallback<FileMessageBody> callback){
    // 从OSS上传文件
    final OSSManager ossManager = OSSManager.getInstance();
    ThreadUtils.getInstance().getSingleThreadRun(new ThreadUtils.DealWithRunnable() {
      @Override
      public void dealWithCallBack() {
        ossManager.uploadFile(file.getAbsolutePath(), "", new FSCallback() {

          @Override
          public void onProgress(long currentSize, long totalSize) {
            Logcat.d("currentSize" + currentSize + ",totalSize" + totalSize);
            if (callback != null) {
              callback.onProgress(currentSize, totalSize);
            }
          }

          @Override
          public void onSuccess(String sourceAddress, String abResources) {

            // Only name, address, type and size are set; unlike image, video and audio, a file
            // body does not store the abResources string returned by the upload.
            FileMessageBody fileMessageBody = new FileMessageBody();
            fileMessageBody.setFileName(file.getName());
            fileMessageBody.setSourceAddress(sourceAddress);
            fileMessageBody.setType(4);
            fileMessageBody.setResourceSize(file.length());
            if (callback != null){
              callback.onSuccess(fileMessageBody);
            }
          }

          @Override
          public void onFailure(Exception e) {
            if (callback != null) {
              callback.onError(Constants.ErrorCode.OSS_UPLOAD_FAIL, "oss upload file failed");
            }
          }
        });
      }
    });
  }

  /**
   * Convenience overload that sends with the configured app id.
   */
  private <T extends IMMessageBody> void sendIMMessage(final T bodyBase, final int messageType,
                                                       String ext, @NotNull final IMsgEventCallback imMsgEventCallback) {
    sendIMMessage(null, bodyBase, messageType, ext, imMsgEventCallback);
  }

  /**
   * Turns any body into a sent and stored message. It stamps the body, wraps it in an IMMessage
   * envelope, configures offline push and packs the envelope JSON into a TIMCustomElem. It then
   * sends that element, and on the result stores a local record and calls back. Every send method
   * in this class ends here.
   */
  private <T extends IMMessageBody> void sendIMMessage(String appId, final T bodyBase, final int messageType,
      String ext, @NotNull final IMsgEventCallback imMsgEventCallback) {
    // Nothing is built, sent or stored until the gateway SDK reports it is initialized.
    if (!TMApi.getInstance().isInited()) {
      Logcat.e("sdk not init");
      imMsgEventCallback.onError(Constants.ErrorCode.SDK_NOT_INIT, "sdk not init");
      return;
    }
    // These body fields are set before the body is serialized into the envelope below, so anything
    // changed after that serialization would not be sent.
    bodyBase.setExt(ext);
    bodyBase.setoId(organizeId);
    bodyBase.setSendName(senderName);
    bodyBase.setReceiveName(receiverName);
    // The sender is always the configured user and the receiver is always the conversation id, for
    // C2C and group alike.
    bodyBase.setSenderId(IMManager.getInstance().getIMConfig().getUserId());
    bodyBase.setReceiverId(getConversationId());

    final IMMessage imMessage = new IMMessage();
    imMessage.setAppId(TextUtils.isEmpty(appId) ? IMManager.getInstance().getIMConfig().getAppId() : appId);
    imMessage.setConversationId(getConversationId());
    imMessage.setMessageType(messageType);
    imMessage.setMessageBody(GsonUtil.toString(bodyBase));
    // Each send gets a fresh id from RandomUtil.getTrimUUID, so sending the same body twice
    // creates two distinct messages.
    imMessage.setMessageId(RandomUtil.getTrimUUID());
    // The envelope ext is the manager-wide ext, separate from the per-body ext set above.
    imMessage.setExt(IMManager.getInstance().getExt());
    mImMessage = imMessage;

    // A revoke envelope reuses the id of the message being revoked. The cast holds because this
    // method is private and, within this class, only revokeMessage passes the revoke types, always
    // with a RevokeMessageBody.
    if (IMMessage.MESSAGE_TYPE_GROUP_REVOKE == messageType || IMMessage.MESSAGE_TYPE_C2C_REVOKE == messageType){//撤回消息消息id
      imMessage.setMessageId(((RevokeMessageBody)bodyBase).getMessageId());
    }

    imMessage.setVersion(Constants.MESSAGE_PROTOCOL_VERSION);
    // sendTime starts as the local clock in milliseconds and is what goes out in the element; the
    // stored copy may later be overwritten with the server timestamp.
    imMessage.setSendTime(new Date().getTime());
    final TIMMessage timMsg = new TIMMessage();

    TIMCustomElem elem = new TIMCustomElem();
    boolean notifySend = true;
    String pushText = "";
    // 仅单聊/群聊普通消息开启离线推送
    switch (messageType) {
      case IMMessage.MESSAGE_TYPE_C2C_NORMAL:
      case IMMessage.MESSAGE_TYPE_GROUP_NORMAL:
        switch (bodyBase.getType()){
          case 0:
            // The text itself becomes the push description: sending hi shows hi under the
            // sender-name title.
            pushText = ((TextMessageBody) bodyBase).getContent();
            break;
          case 1:
            // Media bodies get senderName plus a fixed phrase; with the two-argument constructor
            // senderName is null, and Java string concatenation then writes the word null.
            pushText = senderName + "发送了一张图片";
            break;
          case 2:
            pushText = senderName + "发送了一段音频";
            break;
          case 4:
            pushText = senderName + "发送了一个文件";
            break;
          case 5:
            pushText = senderName + "发送了一段视频";
            break;
          case 6:
            pushText = senderName + "发送了一个位置";
            break;
          default:
            break;
        }
        break;
      default:
        pushText = "";
        notifySend = false;
        break;
    }
    // Push settings go on the TIMMessage before the element is added, with the sender name as the
    // push title.
    setOfflinePush(timMsg, senderName, pushText, notifySend);
    // The whole envelope, with the body JSON nested as a string, becomes the element payload.
    // Changes the callbacks below make to seq and sendTime affect only the stored copy and the
    // callback, not what was sent.
    elem.setData(GsonUtil.toString(imMessage).getBytes());
    // A non-zero result from addElement is treated as failure; the message is then neither sent
    // nor stored.
    if (timMsg.addElement(elem) != 0) {
      Logcat.d(pushText);
      if (imMsgEventCallback != null) {
        imMsgEventCallback.onError(Constants.ErrorCode.TIM_ADD_ELEMENT_FAIL,"addElement failed");
      }
      return;
    }
    // The Tencent IM result decides what is stored: read reports are only passed through, while
    // every other type is saved locally whether the send succeeded or failed.
    mTMConversation.sendMessage(timMsg, new TIMValueCallBack<TIMMessage>() {
      @Override
      public void onError(int code, String desc) {
        Log.e(TAG, code + "-" + desc);

        // 110 and 210 are the read-report types sent by reportConversationOrMessage; their
        // failures are passed on and nothing is stored.
        if (imMessage.getMessageType() == 110
                || imMessage.getMessageType() == 210){
          imMsgEventCallback.onError(code, desc);
        }
        else {
          // A failed message is stored with the TIM message's seq and normalized timestamp, and
          // with false as the last createExtMessageVo argument where success passes true.
          imMessage.setSeq(timMsg.getSeq());
          imMessage.setSendTime(getTimestamp(timMsg));
          // For audit rejections the server's desc is stored with the message; other failures
          // store an empty string.
          if (code == Constants.ErrorCode.C2C_AUDIT_ERROR || code == Constants.ErrorCode.GROUP_AUDIT_ERROR){
            IMDataManager.getInstance().addMessageWithConversation(
                    MsgUtil.createExtMessageVo(imMessage, desc, getConversationId(), true, false), imMessage);
          }else {
            IMDataManager.getInstance().addMessageWithConversation(
                    MsgUtil.createExtMessageVo(imMessage, "", getConversationId(), true, false), imMessage);
          }
          if (imMsgEventCallback != null) {
            // Audit codes are remapped before the callback: C2C_AUDIT_ERROR becomes C2C_AUDIT_FAIL
            // and GROUP_AUDIT_ERROR becomes GROUP_AUDIT_FAIL, and other codes pass through.
            if (code == Constants.ErrorCode.C2C_AUDIT_ERROR){
              code = Constants.ErrorCode.C2C_AUDIT_FAIL;
            }
            else if (code == Constants.ErrorCode.GROUP_AUDIT_ERROR){
              code = Constants.ErrorCode.GROUP_AUDIT_FAIL;
            }
            imMsgEventCallback.onError(code, desc);
          }
        }
      }

      @Override
      public void onSuccess(TIMMessage timMessage) {
        Log.d(TAG, timMessage.getMsgId());
        // Read reports are confirmed to the caller without any local record.
        if (imMessage.getMessageType() == 110
                || imMessage.getMessageType() == 210){
          imMsgEventCallback.onSuccess(imMessage);
        }
        else {
          // Revokes keep the seq and sendTime set before sending; all other types take TIM's seq
          // and the normalized server timestamp.
          if (IMMessage.MESSAGE_TYPE_GROUP_REVOKE != messageType && IMMessage.MESSAGE_TYPE_C2C_REVOKE != messageType) {
            imMessage.setSeq(timMsg.getSeq());
            imMessage.setSendTime(getTimestamp(timMsg));
          }

          // The stored record and the callback share the same imMessage instance, including the
          // seq and time set just above.
          IMDataManager.getInstance().addMessageWithConversation(
                  MsgUtil.createExtMessageVo(imMessage, "", getConversationId(), true, true), imMessage);
          if (imMsgEventCallback != null) {
            imMsgEventCallback.onSuccess(imMessage);
          }
        }
      }
    });
  }

  /**
   * Normalizes TIM's timestamp to milliseconds by digit count: a 10-digit value is taken as
   * seconds, so 1234567890 becomes 1234567890000, while any other length, such as 13 digits, is
   * returned unchanged.
   */
  private long getTimestamp(TIMMessage timMessage){
    int timeStampLength = String.valueOf(timMessage.timestamp()).length();
    if (timeStampLength == 10){
      return timMessage.timestamp() * 1000L;
    }
    return timMessage.timestamp();
  }

  /**
   * 清除未读，并上报已读
   */
  public void reportConversationOrMessage(final IMsgEventCallback callback) {
    // Read reports carry an empty base body; its type is never read because push text is chosen
    // only for normal messages.
    IMMessageBody imMessageBody = new IMMessageBody();
    int messageType;
    if (IMConversationType.C2C == conversationType){//单聊已读
      // 110 and 210 are the literal values that sendIMMessage's callbacks check to skip local
      // storage.
      messageType = 110;
    }
    else if (IMConversationType.Group == conversationType){//群已读
      messageType = 210;
    }
    else {
      Logcat.d("invalid conversationType");
      callback.onError(Constants.ErrorCode.INVALID_CONVERSATION_TYPE,"invalid conversationType");
      return;
    }
    //置会话为已读
    boolean res = IMDataManager.getInstance().setConversationRead(getConversationId());
    // The report goes out only after the local database marks the conversation read; if that
    // fails, nothing is sent and DB_INSERT_FAIL is reported.
    if (res) {
      Logcat.e("上报已读 发送消息");
      // TM-SDK相关，设置为已读调用方法
      mTMConversation.setReadMessage(null, new TIMCallBack() {
        @Override
        public void onError(int code, String desc) {
          Logcat.e("setReadMessage failed, code: " + code + "|desc: " + desc);
        }

        @Override
        public void onSuccess() {
          Logcat.e("setReadMessage success");
        }
      });
      // The read report is sent at once without waiting for setReadMessage, whose outcome is only
      // logged; the caller's callback reflects only the report send.
      sendIMMessage(imMessageBody, messageType, null, callback);
    } else if (callback != null) {
      callback.onError(Constants.ErrorCode.DB_INSERT_FAIL, "set conversation read fail");
    }
  }

  /**
   * 撤回消息
   * @param messageID
   * @param imMsgEventCallback
   */
  public void revokeMessage(String messageID, final IMsgEventCallback imMsgEventCallback) {
    RevokeMessageBody revokeMessageBody = new RevokeMessageBody();
    revokeMessageBody.setMessageId(messageID);
    // The revoked message's content is read from the local store by its id and copied into the
    // revoke body.
    revokeMessageBody.setContent(IMDataManager.getInstance().getMessageByMsgId(messageID).getContent());
    int messageType;
    if (IMConversationType.C2C == conversationType) {//单聊撤回
      messageType = IMMessage.MESSAGE_TYPE_C2C_REVOKE;
    } else if (IMConversationType.Group == conversationType) {//群撤回
      messageType = IMMessage.MESSAGE_TYPE_GROUP_REVOKE;
    } else {
      Logcat.d("invalid conversationType");
      imMsgEventCallback.onError(Constants.ErrorCode.INVALID_CONVERSATION_TYPE, "invalid conversationType");
      return;
    }
    // No ext is sent; sendIMMessage replaces the new envelope id with messageID and disables push
    // for revoke types.
    sendIMMessage(revokeMessageBody, messageType, null, imMsgEventCallback);
  }

  /**
   * 发送自定义消息
   * @param msg 内容
   * @param ext 扩展字段
   * @param imMsgEventCallback
   */
  public void sendCustomMessage(final String msg, final String ext, final IMsgEventCallback imMsgEventCallback) {
    // Custom messages are sent as 101 or 201 with no body type, so they never enable offline push.
    CustomMessageBody customMessageBody = new CustomMessageBody();
    customMessageBody.setContent(msg);
    customMessageBody.setExt(ext);
    int messageType;
    if (IMConversationType.C2C == conversationType) {//单聊自定义消息
      messageType = IMMessage.MESSAGE_TYPE_C2C_CUSTOM;
    } else if (IMConversationType.Group == conversationType) {//群自定义消息
      messageType = IMMessage.MESSAGE_TYPE_GROUP_CUSTOM;
    } else {
      Logcat.d("invalid conversationType");
      imMsgEventCallback.onError(Constants.ErrorCode.INVALID_CONVERSATION_TYPE, "invalid conversationType");
      return;
    }
    // ext ends up on the body twice with the same value, once above and again in sendIMMessage,
    // and is not used for push.
    sendIMMessage(customMessageBody, messageType, ext, imMsgEventCallback);
  }

  /**
   * 获取历史消息
   * @param callback
   */
  public void getHistoryMsg(@NotNull final IMValueCallback<List<IMMessage>> callback){
    // The end time is the latest stored message's send time, formatted by DateUtils, or the
    // current time when there is no such message or its time is 0.
    IMMessageVo imMessageVo = IMDataManager.getInstance().getLatestMessages(conversationId);
    String time = imMessageVo == null || imMessageVo.getSendTime() == 0?DateUtils.getDateTime(): DateUtils.formatDataTime(imMessageVo.getSendTime());
    // Delegates with an empty begin time, size 1000 and messageType 1, which resolves to the
    // beginTime overload and then to queryLeave 0 and page 1.
    getHistoryMsg("", time,1000,1, callback);
  }

  /**
   * 获取历史消息
   * @param endTime
   * @param size
   * @param callback
   */
  public void getHistoryMsg(@NotNull final String endTime,
                            @NotNull final int size,
                            @NotNull final IMValueCallback<List<IMMessageVo>> callback){
    // queryLeave defaults to 0.
    getHistoryMsg(0, endTime,size,callback);
  }

  /**
   *获取指定时间段的在线历史消息
   * @param queryLeave
   * @param endTime
   * @param size
   * @param callback
   */
  public void getHistoryMsg(final int queryLeave, @NotNull final String endTime,
                            @NotNull final int size,
                            @NotNull final IMValueCallback<List<IMMessageVo>> callback){
    // page defaults to 1.
    getHistoryMsg(queryLeave, endTime, size, 1, callback);
  }

  /**
   * 获取指定时间段的在线历史或离线消息
   * @param queryLeave
   * @param endTime
   * @param size
   * @param page
   * @param callback
   */
  public void getHistoryMsg(final int queryLeave,
                            @NotNull String endTime,
                            @NotNull final int size,
                            final int page,
                            @NotNull final IMValueCallback<List<IMMessageVo>> callback) {
    // size must be from 1 to 1000, so 0 or 1001 is rejected before any request; the beginTime
    // overloads below pass size on as given.
    if (size <= 0 || size > 1000) {
      callback.onError(Constants.ErrorCode.ILLEGAL_ARGUMENT_ERROR, "size大于0小于等于1000");
      return;
    }
    final IMConfig imConfig = IMManager.getInstance().getIMConfig();
    final HistoryMessageParam historyMessageParam = new HistoryMessageParam();
    historyMessageParam.setAppId(imConfig.getAppId());
    historyMessageParam.setAppSecret(imConfig.getAppSecret());
    // Begin time is always sent empty in this chain.
    historyMessageParam.setBeginTime("");
    historyMessageParam.setEndTime(endTime);
    historyMessageParam.setQueryLeave(queryLeave);
    // The conversation type's numeric value, as a string, is sent as the history message type.
    historyMessageParam.setMessageType(conversationType.value() + "");
    historyMessageParam.setSize(size);
    historyMessageParam.setUserId(imConfig.getUserId());
    historyMessageParam.setTargetId(this.conversationId);
    historyMessageParam.setPage(page);

    IMService.getInstance().getHistoryMessage(historyMessageParam, new IMServerCallback<HistoryMessageResponse>() {
      @Override
      public void onSuccess(Response<HistoryMessageResponse> response) {
        List<IMMessageVo> list = new ArrayList<>();
        // A null data list gives an empty list, which still goes through addMessages before the
        // callback.
        List<HistoryMessageResponse.Data> listResponse = response.body().getData();
        if (listResponse != null) {
          for (HistoryMessageResponse.Data data : listResponse) {
            IMMessage message = null;
            try {
              // Entries whose messageData does not parse are logged and dropped, so the result can
              // be shorter than the response.
              message = GsonUtil.toObject(data.getMessageData(), IMMessage.class);
            } catch (Exception e) {
              Logcat.d(e.getMessage());
              continue;
            }

            // Ownership is decided per entry by comparing the sender id with the configured user
            // id; equal ids pass true as the fourth createExtMessageVo argument.
            String currentId = IMManager.getInstance().getIMConfig().getUserId();
            String userId = data.getFromUserId();
            // Same seconds-to-milliseconds rule as getTimestamp: a 10-digit date is multiplied by
            // 1000 and any other length is kept.
            message.setSendTime((String.valueOf(data.getDate()).length() == 10)
                    ? data.getDate() * 1000L : data.getDate());


            IMMessageVo imMessageVo = MsgUtil.createExtMessageVo(message, "", conversationId, Objects.equals(currentId, userId), true);
            // seq is taken from the server's createDate.
            imMessageVo.setSeq(data.getCreateDate());
            list.add(imMessageVo);
          }
        }
        // Success depends on the database insert; if addMessages fails, the fetched list is not
        // delivered.
        if (IMDataManager.getInstance().addMessages(list)) {
          callback.onSuccess(list);
        } else {
          callback.onError(Constants.ErrorCode.DB_INSERT_FAIL, "insert message list fail");
        }
      }

      @Override
      public void onError(int code, String desc) {
        if (callback != null) {
          callback.onError(code, desc);
        }
      }
    });
  }

  /**
   * 获取历史消息
   * @param endTime
   * @param messageType
   * @param size
   * @param callback
   */
  public void getHistoryMsg(String beginTime, @NotNull final String endTime,
                            final int size,
                            final int messageType,
                            @NotNull final IMValueCallback<List<IMMessage>> callback) {
    // queryLeave defaults to 0.
    getHistoryMsg(beginTime, endTime, size, messageType, 0, callback);
  }

  /**
   * 获取指定时间段的在线或离线历史消息
   * @param beginTime
   * @param endTime
   * @param size
   * @param messageType
   * @param callback
   */
  public void getHistoryMsg(String beginTime, @NotNull final String endTime,
                            final int size,
                            final int messageType,
                            final int queryLeave,
                            @NotNull final IMValueCallback<List<IMMessage>> callback) {
    // page defaults to 1.
    getHistoryMsg(beginTime, endTime, size, messageType, queryLeave, 1, callback);
  }

  /**
   * 获取指定时间段的在线或离线历史消息
   * @param beginTime
   * @param endTime
   * @param size
   * @param messageType
   * @param page
   * @param callback
   */
  public void getHistoryMsg(String beginTime, @NotNull final String endTime,
                            final int size,
                            final int messageType,
                            final int queryLeave,
                            final int page,
                            @NotNull final IMValueCallback<List<IMMessage>> callback) {

    // Unlike the queryLeave chain, beginTime is sent as given and the messageType argument goes
    // out as queryDiyMsg.
    final IMConfig imConfig = IMManager.getInstance().getIMConfig();
    final HistoryMessageParam historyMessageParam = new HistoryMessageParam();
    historyMessageParam.setAppId(imConfig.getAppId());
    historyMessageParam.setAppSecret(imConfig.getAppSecret());
    historyMessageParam.setBeginTime(beginTime);
    historyMessageParam.setEndTime(endTime);
    historyMessageParam.setMessageType(conversationType.value() + "");
    historyMessageParam.setSize(size);
    historyMessageParam.setUserId(imConfig.getUserId());
    historyMessageParam.setTargetId(this.conversationId);
    historyMessageParam.setQueryDiyMsg(messageType);
    historyMessageParam.setQueryLeave(queryLeave);
    historyMessageParam.setPage(page);

    IMService.getInstance().getHistoryMessage(historyMessageParam, new IMServerCallback<HistoryMessageResponse>() {
      @Override
      public void onSuccess(Response<HistoryMessageResponse> response) {
        // Two lists are kept: envelopes for the caller and VOs for the database.
        List<IMMessage> list = new ArrayList<>();
        List<IMMessageVo> imMessageVoList = new ArrayList<>();
        List<HistoryMessageResponse.Data> listResponse = response.body().getData();
        if (listResponse != null) {
          for (HistoryMessageResponse.Data data : listResponse) {
            IMMessage message = null;
            try {
              message = GsonUtil.toObject(data.getMessageData(), IMMessage.class);
            } catch (Exception e) {
              Logcat.d(e.getMessage());
              // An unparsable entry adds null to the returned list, keeping it index-aligned with
              // the response, but adds nothing to the VO list, so callers must allow null
              // elements.
              list.add(null);
              continue;
            }

            String currentId = IMManager.getInstance().getIMConfig().getUserId();
            String userId = data.getFromUserId();
            message.setSendTime((String.valueOf(data.getDate()).length() == 10)
                    ? data.getDate() * 1000L : data.getDate());

            IMMessageVo imMessageVo = MsgUtil.createExtMessageVo(message, "", conversationId, Objects.equals(currentId, userId), true);
            imMessageVo.setSeq(data.getCreateDate());
            imMessageVoList.add(imMessageVo);
            list.add(message);
          }
        }
        // Only the VO list is stored; the callback gets the envelopes, nulls included.
        if (IMDataManager.getInstance().addMessages(imMessageVoList)) {
          callback.onSuccess(list);
        } else {
          callback.onError(Constants.ErrorCode.DB_INSERT_FAIL, "insert message list fail");
        }
      }

      @Override
      public void onError(int code, String desc) {
        if (callback != null) {
          callback.onError(code, desc);
        }
      }
    });
  }

  /**
   * 发送消息收执
   * @param msgId
   * @param callback
   */
  public void sendMessageReceipt(final String msgId, final IMsgEventCallback callback){
    // Only group conversations are rejected; every other type goes ahead.
    if (conversationType == IMConversationType.Group){
      Logcat.d("can't send receipt message in group conversation");
      if (callback != null){
        callback.onError(Constants.ErrorCode.ERROR_CONVERSATION_TYPE,"can't send receipt message in group conversation");
      }
      return;
    }
    ReceiptMessageBody receiptMessageBody = new ReceiptMessageBody();
    // Body type 0 here does not make it text: the push switch reads body types only for normal
    // messages, so a receipt is never cast to TextMessageBody.
    receiptMessageBody.setType(0);
    receiptMessageBody.setSenderId(IMManager.getInstance().getIMConfig().getUserId());
    receiptMessageBody.setReceiverId(getConversationId());
    receiptMessageBody.setMsgId(msgId);
    // Receipts use the single MESSAGE_TYPE_RECEIPT value and carry no ext.
    sendIMMessage(receiptMessageBody, IMMessage.MESSAGE_TYPE_RECEIPT, null, callback);
  }

  /**
   * 通知抬头
   * @param title
   * @param content
   * @param appendix
   * @param callback
   */
  @Deprecated
  public void sendGroupNotificationMessage(String title, String content, List appendix, IMsgEventCallback callback){
    // Only C2C is rejected; other conversation types are let through.
    if (conversationType == IMConversationType.C2C){
      Logcat.d("can't send group notification in c2c conversation");
      if (callback != null){
        callback.onError(Constants.ErrorCode.ERROR_CONVERSATION_TYPE,"can't send group notification in c2c conversation");
      }
      return;
    }
    GroupNotificationMessageBody groupNotificationMessageBody = new GroupNotificationMessageBody();
    groupNotificationMessageBody.setTitle(title);
    groupNotificationMessageBody.setContent(content);
    groupNotificationMessageBody.setSenderId(IMManager.getInstance().getIMConfig().getUserId());
    groupNotificationMessageBody.setReceiverId(getConversationId());
    groupNotificationMessageBody.setAppendix(appendix);
    // Type 8 marks a group notification body.
    groupNotificationMessageBody.setType(8);
    sendIMMessage(groupNotificationMessageBody, IMMessage.MESSAGE_TYPE_GROUP_NOTIFICATION, null, callback);
  }

  /**
   * 设置消息已读
   * @param msgId
   * @return
   */
  public boolean setReadMessage(String msgId, String sendId, int page) {
    // Returns whatever IMDataManager.setMsgUnRead reports for this message id, sender id and page;
    // no Tencent IM call and no report message are made.
    return IMDataManager.getInstance().setMsgUnRead(msgId, sendId, page);
  }

  public int getUnreadMessageNum() {
    // Same database query as getUnReadCount.
    return IMDataManager.getInstance().getConversationUnReadCount(conversationId);
  }

  /**
   * 清除当前会话消息未读
   * @return
   */
  public boolean readConversation() {
    // Local-only: unlike reportConversationOrMessage, it neither calls Tencent IM nor sends a read
    // report.
    return IMDataManager.getInstance().readALLMessageInConversation(conversationId);
  }

  public IMMessageVo getLastMsg() {
    // Reads IMDataManager.getNewestMessages, while the no-argument getHistoryMsg uses
    // getLatestMessages for its end time.
    return IMDataManager.getInstance().getNewestMessages(this.conversationId);
  }

  private void setOfflinePush(TIMMessage timMessage, String title, String msgContent, boolean insertMessage) {
    TIMMessageOfflinePushSettings timMessageOfflinePushSettings = new TIMMessageOfflinePushSettings();
    // insertMessage is the enable flag: false turns offline push off while title and description
    // are still set.
    timMessageOfflinePushSettings.setEnabled(insertMessage);
    timMessageOfflinePushSettings.setTitle(title);
    timMessageOfflinePushSettings.setDescr(msgContent);
    timMessage.setOfflinePushSettings(timMessageOfflinePushSettings);

  }

  public List<IMMessageVo> getLocalMessages() {
    // Returns locally stored messages only; nothing is fetched from the server.
    return IMDataManager.getInstance().getMessages(conversationId);
  }

  /**
   * 判断是否有对当前会话发送消息权限
   * @return
   */
  public boolean hasSendMsgPermission(){
    // Permission kind 1 is looked up for this conversation id, and a missing record means sending
    // is allowed.
    IMPermissionVo imPermissionVo = IMDataManager.getInstance().getPermissionByTargetId(conversationId,1);
    if (imPermissionVo == null){//如果没有设置权限则默认有
      return true;
    }
    return imPermissionVo.isOpen();
  }

  /**
   * 判断是否有对当前会话发送消息权限
   * @param defaultPermission
   * @return
   */
  public boolean hasSendMsgPermission(boolean defaultPermission){
    IMPermissionVo imPermissionVo = IMDataManager.getInstance().getPermissionByTargetId(conversationId,1);
    if (imPermissionVo == null){
      // With no stored record the caller's default decides, so passing false denies sending when
      // nothing is stored.
      return defaultPermission;
    }
    return imPermissionVo.isOpen();
  }

  /**
   * 判断是否有在当前群组中发送消息的权限
   * @return true 可以发消息 false 禁言
   */
  public boolean hasSendGroupPermission(){
    // True unless IMDataManager reports the user as banned in this conversation id.
    return !IMDataManager.getInstance().isBanInGroup(conversationId);
  }

  /**
   * 判断是否有在当前群组中发系统提示消息的权限
   * @return true 可以发 false 不可以发
   */
  @Deprecated
  public boolean hasSendNotifyPermission(){
    // Same lookup as hasSendMsgPermission but with permission kind 2, also defaulting to true when
    // no record exists.
    IMPermissionVo imPermissionVo = IMDataManager.getInstance().getPermissionByTargetId(conversationId,2);
    if (imPermissionVo == null){
      return true;
    }
    return imPermissionVo.isOpen();
  }

}
