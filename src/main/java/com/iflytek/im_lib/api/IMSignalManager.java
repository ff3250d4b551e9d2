/*
 * Sends and receives room signals as custom group messages through the Tencent IM SDK. A signal
 * service backend supplies server time, sequence seeding, rate configuration and gap compensation.
 * Outgoing helpers build an action map, and sendCustomSignal wraps it in a SignalMessageBody with
 * a sequence number and a server-corrected time. sendCustSig then either sends it at once or, when
 * limitSwitch is on, queues it for a worker that spends tokens refilled by a timer. Incoming
 * custom messages for the configured room are either handed straight to a SignalHandlerFactory
 * handler or cached per sender in three rotating slots, which ReceiveTask sorts, checks for
 * sequence gaps, fills from the server and delivers in order. initSignal has to run first, since
 * nearly every method reads the app id, secret, room or user from the stored config.
 */
package com.iflytek.im_lib.api;

import android.app.Application;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.code19.library.StringUtils;
import com.iflytek.im_gateway.api.TMApi;
import com.iflytek.im_gateway.interfaces.IMCallback;
import com.iflytek.im_gateway.interfaces.signal.IMSignalServerCallback;
import com.iflytek.im_gateway.log.logging.Logcat;
import com.iflytek.im_gateway.model.request.signal.QuerySignallingRequest;
import com.iflytek.im_gateway.model.request.signal.SignalSearch;
import com.iflytek.im_gateway.model.response.signal.AppConfigByChannelsResponse;
import com.iflytek.im_gateway.model.response.signal.ListCompensateSignalData;
import com.iflytek.im_gateway.model.response.signal.ListCompensateSignalResponse;
import com.iflytek.im_gateway.model.response.signal.MaxSeqResponse;
import com.iflytek.im_gateway.model.response.signal.QuerySignallingResponse;
import com.iflytek.im_gateway.model.response.signal.SignalPlayBackResponse;
import com.iflytek.im_gateway.model.response.signal.getCurrentTimeResponse;
import com.iflytek.im_gateway.thread.ThreadUtils;
import com.iflytek.im_lib.constant.Constants;
import com.iflytek.im_lib.handler.signal.SignalHandlerFactory;
import com.iflytek.im_lib.interfaces.IMsgEventCallback;
import com.iflytek.im_lib.interfaces.signal.ISignalEventListener;
import com.iflytek.im_lib.interfaces.signal.ISignalHandler;
import com.iflytek.im_lib.model.IMMessageCallBack;
import com.iflytek.im_lib.model.SignalConfig;
import com.iflytek.im_lib.model.SinMessage.LiveNumBean;
import com.iflytek.im_lib.model.SinMessage.MuteGroupMemberBean;
import com.iflytek.im_lib.model.SinMessage.SignalBasicParam;
import com.iflytek.im_lib.model.SinMessage.SignalBean;
import com.iflytek.im_lib.model.SinMessage.SignalMessageBody;
import com.iflytek.im_lib.model.UserSignalQueue;
import com.iflytek.im_lib.model.message.base.IMMessage;
import com.iflytek.im_lib.serivces.signalservice.SignalService;
import com.iflytek.im_lib.utils.GsonUtil;
import com.iflytek.im_lib.utils.IMLog;
import com.iflytek.im_lib.utils.IMUtils;
import com.iflytek.im_lib.utils.RandomUtil;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import org.jetbrains.annotations.NotNull;

import retrofit2.Response;

/**
 * 信令消息管理类
 */
public class IMSignalManager {
    private static final String TAG = "[" + IMSignalManager.class.getSimpleName() + "]";
    /**
     * Singleton created lazily by getInstance under the class lock; the private constructor keeps
     * other code from making a second manager.
     */
    private static IMSignalManager instance;
    /**
     * Prefix of the IM group id: outgoing signals go to the group SIGNAL + room id, so room 1001
     * is sent to the group signal_1001.
     */
    private static String SIGNAL = "signal_";
    /**
     * Set by initSignal. Send paths and service calls read the app id, secret, room id and user
     * from it without a null check, so they need initSignal to have run first. The receive
     * listener drops every signal while this is null.
     */
    private SignalConfig config;
    //信令消息seq
    private AtomicInteger seq = new AtomicInteger(1);
    //标记监听是否已经初始化
    private boolean isInit = false;
    /**
     * Most recent listener built by addSignalEventCallback; removeMessageListener unregisters
     * whatever object this field holds at that time.
     */
    private TIMMessageListener timMessageListener;
    //未拿到令牌信令队列
    private ConcurrentLinkedQueue<IMMessageCallBack> signalQueue = new ConcurrentLinkedQueue<>();
    //令牌数量
    private volatile int tokenNum = 0;
    /**
     * Monitor for tokenNum updates: the refill task resets the count and the send worker
     * decrements it under this lock, while the worker's check reads the volatile field without
     * taking it.
     */
    private final Object tokenLock = new Object();
    //回调频率
    private long callbackCycle = 200;
    //令牌个数
    private int tokens = 10;
    //补充令牌频率
    private long tokenCycle = 2 * 1000;
    //信令大小
    private int signalSize = 8 * 1024;
    //是否开启信令工作
    private boolean mTaskBegin = false;
    //信令的限频开关
    private boolean limitSwitch = false;
    //信令补偿开关
    private boolean retrieveSwitch = false;
    //定时器
    private Timer mTimer;
    //令牌任务：补充令牌任务
    private TimerTask mTaskToken;
    //用户对应的数据
    private Map<String, UserSignalQueue> userSignalMap = Collections.synchronizedMap(new HashMap<>());
    //接收消息的任务
    private ReceiveTask mReceiveTask;
    /**
     * True once a ReceiveTask has been scheduled; it keeps the receive listener from scheduling a
     * second one until releaseTask clears it.
     */
    private boolean isReceiveTaskStart = false;
    /**
     * Slot (0, 1 or 2) of each sender's three-list queue that insertToCache writes new cached
     * signals into. ReceiveTask advances it by one modulo 3 on each tick and then processes slot
     * (index + 1) % 3, which was the write slot two ticks earlier. A cached signal therefore waits
     * at least one full callbackCycle before it is delivered.
     */
    private int mCurrIndex = 0;

    //将收到的信令写入日志
    private boolean mWriteLog = false;

    /**
     * When true, each accepted incoming signal is buffered by writeLogToFile and flushed to IMLog
     * in batches.
     */
    public void setWriteLog(boolean writeLog) {
        mWriteLog = writeLog;
    }

    /**
     * Wall-clock time of the last writeFile flush; its starting value of 0 makes the first
     * buffered signal trigger a flush at once.
     */
    private long mCurrTime = 0L;
    /**
     * Signals waiting for the next flush; writeFile logs the whole queue in one entry and empties
     * it.
     */
    private ConcurrentLinkedQueue<SignalMessageBody> mWriteLogQue = new ConcurrentLinkedQueue<>();
    /**
     * Error description passed with SIGNAL_PARAM_ERROR when checkParams rejects a field.
     */
    private static final String signalParamDesc = "必填字段缺失";
    /**
     * Created when the class is initialised. The no-argument Handler binds to the Looper of the
     * thread that first loads IMSignalManager, so deliveries posted from dealSignalData run on
     * that thread.
     */
    private static Handler handler = new Handler();
    //信令回调控制标志，上一轮回调完成前不开始新一轮
    private boolean isCallBack = true;
    /**
     * Server time minus local time in ms. getCurrentTime sets it, and it is added to every local
     * timestamp put on outgoing signals; it stays 0 until a time request succeeds.
     */
    private static long baseTime;

    /**
     * Private so that getInstance is the only way to obtain the manager.
     */
    private IMSignalManager() {
    }

    /**
     * Turns each sender that needs compensation into a SignalSearch holding the missing seq range
     * computed by getStartSeq and getEndSeq. Senders whose range comes out empty, with the end
     * below the start, are logged and left out. An empty result makes dealSignalData deliver
     * without a server call. Example: last delivered 4 and cached 5,7,9 yields start 6 and end 8.
     */
    @NotNull
    private LinkedList<SignalSearch> getSignalSearchParams(@NotNull LinkedList<SignalBean> beans) {
        LinkedList<SignalSearch> signalSearchList = new LinkedList<>();
        for (SignalBean signalBean : beans) {
            SignalSearch signalSearch = new SignalSearch();
            signalSearch.setSendUserId(signalBean.getSendUserId());
            // The copy constructor copies the elements, so the placeholder that getStartSeq
            // inserts and the re-sort stay in this local list and never reach the list that gets
            // delivered.
            CopyOnWriteArrayList<SignalMessageBody> list = new CopyOnWriteArrayList<>(signalBean.getLinkedList());
            // getStartSeq may add a placeholder for the last delivered seq to list, and getEndSeq
            // then scans that same list, so both bounds come from the same augmented sequence.
            long startSeq = getStartSeq(signalBean.getSeq(), list);
            long endSeq = getEndSeq(list);
            Log.d(TAG, "startSeq:" + startSeq + "- endSeq:" + endSeq);
            // Reached when no gap follows the last delivered seq. For example, delivered 4 and
            // cached 5,6 give start 5 and end 4.
            if (endSeq < startSeq) {
                Log.e(TAG, "endSeq < startSeq, start:" + startSeq + "end:" + endSeq);
                continue;
            }
            signalSearch.setStartSeq(startSeq);
            signalSearch.setEndSeq(endSeq);
            signalSearchList.add(signalSearch);
        }
        return signalSearchList;
    }

    /**
     * Sorts list by ascending seq in place. The elements are copied into a fixed-size array-backed
     * list, sorted there, then written back into the same CopyOnWriteArrayList, which is also
     * returned. Callers holding the list, including the slot inside a UserSignalQueue, see the new
     * order. Collections.sort is stable, so equal seqs keep their relative order, and duplicates
     * are not removed.
     */
    private static CopyOnWriteArrayList<SignalMessageBody> sortLinkList(CopyOnWriteArrayList<SignalMessageBody> list) {
        List linkNewList = Arrays.asList(list.toArray());
        Collections.sort(linkNewList, new Comparator<SignalMessageBody>() {
                    @Override
                    public int compare(SignalMessageBody o1, SignalMessageBody o2) {
                        if (o1.getSeq() > o2.getSeq()) {
                            return 1;
                        } else if (o1.getSeq() < o2.getSeq()) {
                            return -1;
                        }
                        return 0;
                    }
                }
        );
        list.clear();
        list.addAll(linkNewList);
        return list;
    }

    /**
     * Sorts the given list in place by ascending seq, with the same comparison as sortLinkList,
     * and returns the same list object.
     */
    private List<SignalMessageBody> sortList(List<SignalMessageBody> list) {
        Collections.sort(list, new Comparator<SignalMessageBody>() {
                    @Override
                    public int compare(SignalMessageBody o1, SignalMessageBody o2) {
                        if (o1.getSeq() > o2.getSeq()) {
                            return 1;
                        } else if (o1.getSeq() < o2.getSeq()) {
                            return -1;
                        }
                        return 0;
                    }
                }
        );
        return list;
    }

    /**
     * Finds the first seq to request from the server. seq is the last seq already delivered for
     * this sender (0 when none), and list must be sorted ascending and non-empty, since its first
     * element is read. If the first cached seq is more than one above seq, the range starts right
     * after seq. Otherwise seq is inserted as a placeholder, the list is re-sorted and the first
     * gap at or above seq sets the start; with no gap at all the result is seq + 1. Examples:
     * delivered 4 and cached 7,8 give 5; delivered 4 and cached 5,7 give 6.
     */
    private long getStartSeq(long seq, @NotNull CopyOnWriteArrayList<SignalMessageBody> list) {
        List<Integer> ids = new ArrayList<>();
        for (SignalMessageBody messageBody : list) {
            ids.add(messageBody.getSeq());
        }
        Log.d(TAG, "getStartSeq:" + seq + "--" + ids.toString());
        long realSeq = list.get(0).getSeq();
        // A sender with nothing delivered yet takes its first cached seq as the baseline, so a
        // range is only requested for gaps after that signal, not before it.
        if (seq == 0) {
            seq = realSeq;
        }
        long startSeq = seq + 1;
        if (realSeq - seq > 1) {
            // 实际长链表起始包大于 当前最大序列号，表示尚未收到
            return startSeq;
        }
        SignalMessageBody signalMessageBody = new SignalMessageBody();
        // The placeholder lets the gap scan below treat the last delivered seq as the lower
        // neighbour of the first cached signal; the cast narrows the long to the int seq field.
        signalMessageBody.setSeq((int) seq);
        list.add(signalMessageBody);
        list = sortLinkList(list);
        int size = list.size();
        for (int i = 1; i < size; i++) {
            if (list.get(i).getSeq() - list.get(i - 1).getSeq() > 1) {
                startSeq = list.get(i - 1).getSeq() + 1;
                // A gap starting below seq is not returned, but startSeq keeps that value. If no
                // later gap qualifies, the method returns that lower start rather than seq + 1:
                // delivered 6 with cached 3,5,7 returns 4.
                if (startSeq >= seq) {
                    return startSeq;
                }
            }
        }
        return startSeq;
    }

    /**
     * Returns the last seq to request. Scanning the sorted list from its end, the first gap found
     * gives the seq just below its higher neighbour, which is the top of the highest gap. Without
     * any gap it returns the first element's seq, which the caller then finds below the start and
     * skips. Examples: 4,5,7,9 gives 8; 4,5,6 gives 4. The list must be non-empty.
     */
    private long getEndSeq(@NotNull CopyOnWriteArrayList<SignalMessageBody> list) {
        List<Integer> ids = new ArrayList<>();
        for (SignalMessageBody messageBody : list) {
            ids.add(messageBody.getSeq());
        }
        Log.d(TAG, "getEndSeq:" + ids.toString());
        long endSeq = list.get(0).getSeq();
        for (int i = list.size() - 1; i > 0; i--) {
            if (list.get(i).getSeq() - list.get(i - 1).getSeq() > 1) {
                endSeq = list.get(i).getSeq() - 1;
                break;
            }
        }
        return endSeq;
    }

    /**
     * Starts one delivery round for the beans that ReceiveTask collected. mapData maps each sender
     * to its cached list, and these are the same list objects held in the senders' queues. When
     * any bean is flagged by isRetreive and a non-empty search range results, delivery waits for
     * getFromServer; otherwise signalCallBack is posted to handler. requestType only tags the
     * round in log output: 1 means no usable range, 2 no compensation needed, 3 server success and
     * 4 server error.
     */
    private void dealSignalData(List<SignalBean> data, ISignalEventListener listener, final int mCurrIndex) {
        final ConcurrentHashMap<String, CopyOnWriteArrayList<SignalMessageBody>> mapData = new ConcurrentHashMap<>();
        LinkedList<SignalBean> beans = new LinkedList<>();
        for (SignalBean signalBean : data) {
            if (signalBean.isRetreive()) {
                beans.offer(signalBean);
            }
            // Every bean is mapped, flagged or not, so a round delivers the cached signals of all
            // collected senders, not only the ones sent for compensation.
            mapData.put(signalBean.getSendUserId(), signalBean.getLinkedList());
        }
        if (!beans.isEmpty()) {
            //需要调用接口补偿数据
            List<SignalSearch> list = getSignalSearchParams(beans);
            if (!list.isEmpty()) {
                getFromServer(mapData, list, data, listener);
            } else {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        signalCallBack(mapData, listener, mCurrIndex, 1);
                    }
                });
                // isCallBack goes back to true as soon as the delivery is posted, so the next
                // ReceiveTask tick may start before the posted signalCallBack runs. signalCallBack
                // being synchronized keeps two deliveries from running at the same time.
                isCallBack = true;
            }
        } else {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    signalCallBack(mapData, listener, mCurrIndex, 2);
                }
            });
            isCallBack = true;
        }
    }

    /**
     * Asks the signal service for the missing ranges and delivers either way: on success the
     * returned signals are merged into mapData first, and on error the cached signals are
     * delivered as they are. Both paths call signalCallBack directly on the callback's thread
     * instead of posting to handler. They pass the field mCurrIndex, read at that moment, rather
     * than the index that dealSignalData received.
     */
    private void getFromServer(Map<String, CopyOnWriteArrayList<SignalMessageBody>> mapData, List<SignalSearch> searchList, List<SignalBean> list, ISignalEventListener listener) {
        SignalService.getInstance().listCompensateSignalByUserIds(config.getAppId(), config.getAppSecret(), config.getRoomId(),
                searchList, new IMSignalServerCallback<ListCompensateSignalResponse>() {
                    @Override
                    public void onSuccess(Response<ListCompensateSignalResponse> response) {
                        ListCompensateSignalResponse result = response.body();
                        // isCallBack is reset before delivery here but after it in onError, so on
                        // success the next ReceiveTask round may begin while these signals are
                        // still being delivered.
                        isCallBack = true;
                        Log.d(TAG, "获取补偿:" + searchList.toString());
                        if (result != null && result.getData() != null) {
                            List<ListCompensateSignalData> data = result.getData();
                            IMLog.d("getFromServer:", "params:" + searchList.toString() + ",data:" + data.toString());
                            mergeServerRequestData(mapData, data, list);
                        }
                        signalCallBack(mapData, listener, mCurrIndex, 3);
                    }

                    @Override
                    public void onError(int responseCode, String failReason) {
                        Log.d(TAG, "补偿失败");
                        IMLog.d("getFromServer:", "补偿失败");
                        signalCallBack(mapData, listener, mCurrIndex, 4);
                        isCallBack = true;
                    }
                });
    }

    /**
     * Appends each server-returned signal, parsed from its JSON string, to the sender's list in
     * mapData and re-sorts that list. The first loop re-puts the beans' lists, which are the same
     * objects dealSignalData already mapped. Entries for senders absent from mapData are dropped.
     * Nothing is de-duplicated, so a seq present both in the cache and in the response appears
     * twice and is dispatched twice. Because linklist is the sender's slot list itself, the merged
     * signals also sit in that slot until signalCallBack clears it.
     */
    private void mergeServerRequestData(Map<String, CopyOnWriteArrayList<SignalMessageBody>> mapData, List<ListCompensateSignalData> data, List<SignalBean> list) {
        Log.d(TAG, "dealData-list:#######" + data.toString());
        Log.d(TAG, "dealData-signalBeanList:########" + data.toString());
        for (SignalBean signalBean : list) {
            mapData.put(signalBean.getSendUserId(), signalBean.getLinkedList());
        }
        for (ListCompensateSignalData result : data) {
            String sensorId = result.getSendUserId();
            List<String> signalList = result.getSignalList();
            List<SignalMessageBody> signalMessageBodys = new ArrayList<>();
            for (String s : signalList) {
                signalMessageBodys.add(GsonUtil.toObject(s, SignalMessageBody.class));
            }
            CopyOnWriteArrayList<SignalMessageBody> linklist = mapData.get(sensorId);
            if (linklist != null) {
                linklist.addAll(signalMessageBodys);
                //再次排序 升序
                linklist = sortLinkList(linklist);
                mapData.put(sensorId, linklist);
            }
            Log.d(TAG, "dealData-map:" + mapData.toString());
        }
    }

    /**
     * Delivers one round. For each sender with a UserSignalQueue, every signal in its ascending
     * list is dispatched through the handler registered for its send type, and the queue's seq is
     * set to that signal's seq. After the loop, seq holds the last delivered value, which
     * insertToCache compares against. Senders without a queue entry are only logged. The method is
     * synchronized on the manager, so two calls cannot run at the same time.
     */
    private synchronized void signalCallBack(Map<String, CopyOnWriteArrayList<SignalMessageBody>> mapData, ISignalEventListener listener, int currIndex, int requestType) {
        for (Map.Entry<String, CopyOnWriteArrayList<SignalMessageBody>> entry : mapData.entrySet()) {
            String key = entry.getKey();
            CopyOnWriteArrayList<SignalMessageBody> value = entry.getValue();
            StringBuffer sb = new StringBuffer();
            UserSignalQueue userSignalQueue = userSignalMap.get(key);
            // 上抛数据
            for (SignalMessageBody signalMessageBody : value) {
                sb.append(signalMessageBody.getSeq()).append(",");
                if (userSignalQueue != null) {
                    SignalHandlerFactory
                            .get(signalMessageBody.getSendType())
                            .handleMessage(signalMessageBody, signalMessageBody.getRoomId(), listener);
                    Log.e(TAG, "上抛Tossup:" + signalMessageBody.getSeq() + ":" + signalMessageBody.getSenderUserId() + "---" + requestType + "-" + Thread.currentThread().getName());
                    //更新seq
                    userSignalQueue.setSeq(signalMessageBody.getSeq());
                }
            }
            Log.d(TAG, "map:" + key + "--" + sb);
            if (userSignalQueue != null) {
                //清除队列数据
                CopyOnWriteArrayList<SignalMessageBody> linkedList = userSignalQueue.getListQueue().get((currIndex + 1) % 3);
                linkedList.clear();
            }
        }
    }

    /**
     * Takes the class lock on every call, not only the first, so concurrent first calls still
     * create a single instance.
     */
    public static IMSignalManager getInstance() {
        synchronized (IMSignalManager.class) {
            if (IMUtils.isEmpty(instance)) {
                instance = new IMSignalManager();
            }
        }
        return instance;
    }

    /**
     * 获取信令配置
     */
    public SignalConfig getConfig() {
        return config;
    }

    /**
     * 信令初始化
     *
     * @param config            参数配置
     * @param mApplicationConte Application
     * @param callback          初始化结果回调
     */
    public boolean initSignal(@NotNull SignalConfig config, @NotNull Application mApplicationConte, @NotNull IMCallback callback) {
        // An empty room id returns false before config, the service or the per-sender state is
        // touched, and callback is not called in that case.
        if (StringUtils.isEmpty(config.getRoomId())) {
            return false;
        }
        this.config = config;
        // The service needs the Application and the base URL before any of the requests below are
        // made.
        SignalService.getInstance().init(mApplicationConte, config.getBaseURL());
        // Drops every sender's cached slots and last delivered seq, so each sender starts again
        // from seq 0 after re-initialisation.
        userSignalMap.clear();
        // config is stored before any call because every service call reads app id and secret from
        // it. The time offset is fetched first so later timestamps are corrected. callback gets a
        // single result; the two follow-up calls report to no callback.
        getCurrentTime(new IMSignalServerCallback<Object>() {
            @Override
            public void onSuccess(Response<Object> response) {
                // Both follow-up requests are only started before callback.onSuccess, so sends
                // made right after success may still use the old seq counter and find no tokens.
                getAppConfigByChannel("TM", null);
                getMaxSeqByUserId(config.getRoomId(), config.getUserId(), null);
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onError(int responseCode, String failReason) {
                if (callback != null) {
                    callback.onError(responseCode, failReason);
                }
            }
        });
        // true only means that the requests were started; their outcome arrives through callback.
        return true;
    }


    /**
     * 获取客户端最大信令seq
     *
     * @param roomId
     * @param userId
     * @param callback
     */
    public void getMaxSeqByUserId(String roomId, String userId, IMCallback callback) {
        // Uses the app id and secret from config, but the room and user passed in by the caller.
        SignalService.getInstance().getMaxSeqByUserId(config.getAppId(), config.getAppSecret(),
                roomId, userId, new IMSignalServerCallback<MaxSeqResponse>() {
                    @Override
                    public void onSuccess(Response<MaxSeqResponse> result) {
                        MaxSeqResponse response = result.body();
                        if (response != null && response.getData() != null) {
                            MaxSeqResponse.MaxSeqData data = response.getData();
                            // Seeds the outgoing counter. sendCustomSignal uses incrementAndGet,
                            // so a max of 41 makes the next auto-numbered signal 42, and a
                            // negative max is clamped so that the next one is 1.
                            seq.set(Math.max(data.getMaxSeq(), 0));
                        }
                        // callback may be null. It also reports success when the body or data is
                        // missing, in which case seq is left unchanged.
                        if (callback != null) {
                            callback.onSuccess();
                        }
                    }

                    @Override
                    public void onError(int responseCode, String failReason) {
                        if (callback != null) {
                            callback.onError(responseCode, failReason);
                        }
                    }
                });
    }

    /**
     * 获取服务器当前时间（单位 ms）
     */
    public void getCurrentTime(IMSignalServerCallback callback) {
        // Only the app id and secret from config are sent with this request.
        SignalService.getInstance().getCurrentTime(config.getAppId(), config.getAppSecret(),
                new IMSignalServerCallback<getCurrentTimeResponse>() {
                    @Override
                    public void onSuccess(Response<getCurrentTimeResponse> response) {
                        Logcat.d("成功");
                        getCurrentTimeResponse result = response.body();
                        if (result != null) {
                            Logcat.d(result.toString());
                            long currTime = result.getData();
                            // Offset example: server 1,000,500 and local 1,000,000 give baseTime
                            // 500, and later outgoing timestamps are local time + 500. A null body
                            // leaves the previous offset in place but still reports success below.
                            baseTime = currTime - IMUtils.getTimeStamp();
                        }
                        // callback has no null check here or in onError, so callers must pass one.
                        callback.onSuccess(response);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        Logcat.d(code + msg);
                        callback.onError(code, msg);
                        Log.e(TAG, code + msg);
                    }
                });
    }

    /**
     * 信令回放
     *
     * @param receiverId
     * @param senderId
     * @param pageNum
     * @param pageSize
     * @param callback
     */
    public void signalPlayBack(String receiverId, String senderId, int pageNum, int pageSize, IMSignalServerCallback callback) {
        // Unlike the other service calls, this one passes no app id or secret, only the configured
        // room id with the caller's filters and paging.
        SignalService.getInstance().signalPlayBack(config.getRoomId(), receiverId, senderId, pageNum, pageSize,
                new IMSignalServerCallback<SignalPlayBackResponse>() {
                    @Override
                    public void onSuccess(Response<SignalPlayBackResponse> response) {
                        // The raw Response is forwarded before it is logged; callback must not be
                        // null.
                        callback.onSuccess(response);
                        SignalPlayBackResponse result = response.body();
                        if (result != null) {
                            Logcat.d(TAG, result.toString());
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        callback.onError(code, msg);
                        Logcat.e(TAG, code + msg);
                    }
                });
    }

    /**
     * 查询自定义信令
     *
     * @param request
     * @param callback
     */
    public void querySignalling(QuerySignallingRequest request, IMSignalServerCallback callback) {
        // Overwrites the room on the caller's own request object, so any room the caller set is
        // replaced by the configured one.
        request.setRoomId(config.getRoomId());
        SignalService.getInstance().querySignalling(config.getAppId(), config.getAppSecret(),
                request, new IMSignalServerCallback<QuerySignallingResponse>() {
                    @Override
                    public void onSuccess(Response<QuerySignallingResponse> response) {
                        callback.onSuccess(response);
                        QuerySignallingResponse result = response.body();
                        if (result != null) {
                            Logcat.d(TAG, result.toString());
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        callback.onError(code, msg);
                        Logcat.e(TAG, code + msg);
                    }
                });

    }

    /**
     * 信令的监听
     *
     * @param listener
     */
    public void addSignalEventCallback(ISignalEventListener listener) {
        // Each call builds a new listener that captures listener, but it is registered with TMApi
        // only while isInit is false. A later call without reset replaces this field without
        // registering the new object, so the first registered listener keeps receiving.
        timMessageListener = new TIMMessageListener() {
            @Override
            public boolean onNewMessages(final List<TIMMessage> timMessageList) {
                // A null batch is ignored.
                if (timMessageList == null) {
                    return false;
                }
                // The batch is handed to ThreadUtils.getSingleThreadRun, and onNewMessages returns
                // without waiting for it.
                ThreadUtils.getInstance().getSingleThreadRun(new ThreadUtils.DealWithRunnable() {
                    @Override
                    public void dealWithCallBack() {
                        for (TIMMessage timMessage : timMessageList) {
                            // Signals this client sent itself are skipped, so a sender does not
                            // dispatch its own signals.
                            if (timMessage.isSelf()) {
                                Log.e(TAG, "过滤自己发的信令");
                                continue;
                            }
                            // Only the first element of each message is inspected; any other
                            // elements are ignored.
                            TIMElem timElem = timMessage.getElement(0);
                            if (timElem.getType() == TIMElemType.Custom) {
                                TIMCustomElem timCustomElem = (TIMCustomElem) timElem;
                                byte[] data = timCustomElem.getData();
                                // Decoded with the platform default charset, the same one getBytes
                                // uses when sending.
                                String customStr = new String(data);
                                IMMessage imMessage = null;
                                // An undecodable payload is skipped, and the rest of the batch
                                // still gets processed.
                                try {
                                    imMessage = GsonUtil.toObject(customStr, IMMessage.class);
                                } catch (Exception ex) {
                                    continue;
                                }
                                if (imMessage == null) {
                                    Log.e(TAG, "imMessage is null return-----");
                                    continue;
                                }
                                int messageType = imMessage.getMessageType();
                                // Messages of any other type are ignored here.
                                if (messageType != IMMessage.MESSAGE_TYPE_GROUP_SIGNAL) {
                                    continue;
                                }
                                String messageBody = imMessage.getMessageBody();
                                SignalMessageBody signalMessageBody = null;
                                try {
                                    signalMessageBody = GsonUtil.toObject(messageBody, SignalMessageBody.class);
                                } catch (Exception ex) {
                                    continue;
                                }
                                //过滤掉不属于自己房间的信令消息
                                if (config != null && signalMessageBody != null && TextUtils.equals(signalMessageBody.getRoomId(), config.getRoomId())) {
                                    Log.e(TAG, "收到信令消息:" + mCurrIndex + "------" + signalMessageBody.getSeq() + "-" + signalMessageBody.toString());
                                    if (mWriteLog) {
                                        writeLogToFile(signalMessageBody);
                                    }
                                    //处理信令的逻辑
                                    int sendType = signalMessageBody.getSendType();
                                    imMessage.setSeq(signalMessageBody.getSeq());
                                    ISignalHandler handler = SignalHandlerFactory.get(sendType);
                                    String roomId = signalMessageBody.getRoomId();
                                    // isRetri, which senders using this class copy from
                                    // retrieveSwitch, decides the path. Flagged signals are cached
                                    // for ordered, gap-filled delivery by ReceiveTask, while
                                    // unflagged ones are dispatched at once in arrival order.
                                    if (signalMessageBody.isRetri()) {
                                        //插入缓存后统一上抛
                                        insertToCache(signalMessageBody, listener);
                                        // The receive task is scheduled once (again after
                                        // releaseTask), with callbackCycle
                                        // as read at this moment; later config changes do not
                                        // alter its period.
                                        if (!isReceiveTaskStart) {
                                            mReceiveTask = new ReceiveTask(listener);
                                            // The timer is shared with the token refill task, so
                                            // whichever of the two starts first creates it.
                                            if (mTimer == null) {
                                                mTimer = new Timer();
                                            }
                                            mTimer.schedule(mReceiveTask, 0, callbackCycle);
                                            isReceiveTaskStart = true;
                                        }
                                    } else {
                                        //无需缓存直接上抛
                                        handler.handleMessage(signalMessageBody, roomId, listener);
                                        Log.e(TAG, "直接上抛：" + signalMessageBody.getSeq() + "-" + signalMessageBody.getSenderUserId());
                                    }
                                }
                            }
                        }
                    }
                });

                return false;
            }
        };
        // isInit keeps the listener from being added twice; reset clears it.
        if (!isInit) {
            // Registered through TMApi, while removeMessageListener removes it directly from
            // TIMManager.
            TMApi.getInstance().addMessageListener(timMessageListener);
            isInit = true;
        }
    }

    /**
     * Batches accepted signals. When at least 500 ms have passed since the last flush, the queue
     * is flushed first and the current signal starts the next batch, so each signal is logged by a
     * later flush or by reset. Example: for signals 0, 200 and 600 ms after a flush, the first two
     * are queued, and the one at 600 flushes them and then waits itself.
     */
    private void writeLogToFile(SignalMessageBody signalMessageBody) {
        if (System.currentTimeMillis() - mCurrTime >= 500) {
            //进行写入操作
            writeFile();
            mCurrTime = System.currentTimeMillis();
            Log.d(TAG, "信令缓存进队列");
            mWriteLogQue.offer(signalMessageBody);
        } else {
            Log.d(TAG, "信令缓存进队列");
            mWriteLogQue.offer(signalMessageBody);
        }
    }

    /**
     * Logs the whole queue's text in one IMLog.e entry and clears it; an empty queue writes
     * nothing.
     */
    private void writeFile() {
        if (!mWriteLogQue.isEmpty()) {
            IMLog.e(TAG, "写入信令：" + mWriteLogQue.toString());
            mWriteLogQue.clear();
        }
    }

    /**
     * Caches a flagged signal in the current slot of its sender's queue. A signal whose seq is at
     * or below the sender's last delivered seq is dispatched at once instead, since its round has
     * already passed: with seq 10 delivered, a late seq 9 is delivered immediately, after 10. The
     * first signal from a sender creates its queue with seq 0, so that signal is cached whatever
     * its seq.
     */
    private void insertToCache(@NotNull SignalMessageBody signalMessageBody, ISignalEventListener listener) {
        Log.d(TAG, "mCurrIndex:------------" + mCurrIndex);
        String senderUserId = signalMessageBody.getSenderUserId();
        int seq = signalMessageBody.getSeq();
        UserSignalQueue userSignalQueue = null;
        //判断hashmap是否包含用户
        if (userSignalMap.containsKey(senderUserId)) {
            userSignalQueue = userSignalMap.get(senderUserId);
            if (userSignalQueue != null && userSignalQueue.getSeq() >= seq) {
                SignalHandlerFactory
                        .get(signalMessageBody.getSendType())
                        .handleMessage(signalMessageBody, signalMessageBody.getRoomId(), listener);
                Log.e(TAG, "上抛Tossup:" + signalMessageBody.getSeq() + ":" + signalMessageBody.getSenderUserId() + "---晚到的信令");
                return;
            }
        } else {
            userSignalQueue = new UserSignalQueue();
            userSignalQueue.setSeq(0);
            userSignalQueue.setUserId(senderUserId);
            userSignalMap.put(senderUserId, userSignalQueue);
        }
        // The sender's list queue is indexed 0 to 2 by mCurrIndex, which ReceiveTask advances on
        // its timer.
        CopyOnWriteArrayList<SignalMessageBody> list = userSignalQueue.getListQueue().get(mCurrIndex);
        list.add(signalMessageBody);
    }


    /**
     * 重置监听初始化标记并写出缓存的信令
     */
    public void reset() {
        // Lets the next addSignalEventCallback register a listener again. The previously
        // registered listener is not removed here; removeMessageListener does that. Buffered
        // signal logs are also flushed.
        isInit = false;
        writeFile();
    }

    /**
     * 自定义信令(扩展)
     *
     * @param param 基本参数
     * @param msg   信令内容Map
     */
    public void sendCustomSignal(@NotNull SignalBasicParam param, @NotNull Map msg,
                                 Map<Object, Object> ext, @NotNull IMsgEventCallback callback) {
        // Builds a signal body from param and the action map and passes it to sendCustSig. When
        // ext is given, msg is modified in place by copying each ext entry into it. A key already
        // in msg aborts the send with onError(-1) after the earlier entries have been copied. A
        // null msg or a null ext skips the merge, and a null msg is sent as a single null action.
        SignalMessageBody body = new SignalMessageBody();
        // A positive caller seq is used as given and does not advance the counter. A seq of 0 or
        // less takes the next counter value, for example 42 after a max seq of 41.
        if (param.getSeq() <= 0) {
            body.setSeq(seq.incrementAndGet());
        } else {
            body.setSeq(param.getSeq());
        }
        Log.d("sendCustomSignal seq:", body.getSeq() + "");
        body.setBelongSeq(param.getBelongSeq());
        body.setRoomId(config.getRoomId());
        body.setSendType(param.getSendType());
        // Missing receiver ids or tags become empty lists rather than null in the serialized body.
        body.setReceiverUserIds(param.getReceiverUserIds() == null ? new ArrayList<>() : param.getReceiverUserIds());
        List<String> receiverUserTags = param.getReceiverUserTags() == null ? new ArrayList<>() : param.getReceiverUserTags();
        body.setReceiverUserTags(receiverUserTags);
        body.setSenderUserId(config.getUserId());
        body.setFilter(param.isFilter());

        List list = new ArrayList<>();
        if (msg != null && ext != null) {
            Iterator<Map.Entry<Object, Object>> it = ext.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<Object, Object> entry = it.next();
                Object key = entry.getKey();
                Object val = entry.getValue();
                // A null key skips the duplicate check and is put into msg as it is.
                if (key != null && msg.containsKey(key)) {
                    callback.onError(-1, "ext字段重复");
                    return;
                }
                msg.put(key, val);
            }
        }
        list.add(msg);

        body.setActions(list);
        String groupId = param.getGroupId() != null ? param.getGroupId() : "";
        body.setGroupId(groupId);
        // Local time shifted by baseTime to approximate server time.
        long ts = IMUtils.getTimeStamp() + baseTime;
        body.setTime(ts);
        // Marks the signal for cached, gap-filled delivery on receiving clients that use this
        // class, whenever retrieveSwitch is on at send time.
        body.setRetri(retrieveSwitch);
        sendCustSig(body, callback);
    }

    /**
     * Same as the map overload but without ext merging. The list is sent as the action list, and
     * an empty one is sent when msg is null.
     */
    public void sendCustomSignal(@NotNull SignalBasicParam param, @NotNull List<Object> msg, @NotNull IMsgEventCallback callback) {
        SignalMessageBody body = new SignalMessageBody();
        if (param.getSeq() <= 0) {
            body.setSeq(seq.incrementAndGet());
        } else {
            body.setSeq(param.getSeq());
        }
        Log.d("sendCustomSignal seq:", body.getSeq() + "");
        body.setBelongSeq(param.getBelongSeq());
        body.setRoomId(config.getRoomId());
        body.setSendType(param.getSendType());
        body.setReceiverUserIds(param.getReceiverUserIds() == null ? new ArrayList<>() : param.getReceiverUserIds());
        List<String> receiverUserTags = param.getReceiverUserTags() == null ? new ArrayList<>() : param.getReceiverUserTags();
        body.setReceiverUserTags(receiverUserTags);
        body.setSenderUserId(config.getUserId());
        body.setFilter(param.isFilter());
        List is = msg == null ? new ArrayList<>() : msg;
        body.setActions(is);
        String groupId = param.getGroupId() != null ? param.getGroupId() : "";
        body.setGroupId(groupId);
        long ts = IMUtils.getTimeStamp() + baseTime;
        body.setTime(ts);
        body.setRetri(retrieveSwitch);
        sendCustSig(body, callback);
    }


    /**
     * Serializes the body to JSON and sets it as the messageBody string of an IMMessage, so the
     * payload is JSON inside JSON, which the receive listener parses in two steps. With
     * limitSwitch on, the message joins signalQueue and startTask makes sure the sending worker
     * runs; otherwise it is sent at once. Both paths send the message's JSON bytes as a custom
     * message to the group SIGNAL + room id.
     */
    private void sendCustSig(SignalMessageBody body, IMsgEventCallback callback) {
        String bodyJsonStr = GsonUtil.toString(body);
        IMMessage imMessage = new IMMessage();
        imMessage.setAppId(config.getAppId());
        imMessage.setMessageBody(bodyJsonStr);
        imMessage.setMessageType(IMMessage.MESSAGE_TYPE_GROUP_SIGNAL);
        // Each message gets a fresh random id, and sendTime uses the same baseTime correction as
        // the body time.
        imMessage.setMessageId(RandomUtil.getTrimUUID());
        imMessage.setSendTime(IMUtils.getTimeStamp() + baseTime);
        imMessage.setExt(IMManager.getInstance().getExt());

        if (limitSwitch) {
            //需要限频
            IMMessageCallBack imMessageCallBack = new IMMessageCallBack(imMessage, callback);
            // A queued message only leaves once tokenNum is above 0, which needs a successful
            // getAppConfigByChannel with positive tokens and tokenCycle.
            signalQueue.offer(imMessageCallBack);
            startTask();
        } else {
            //不需要限频
            V2TIMManager.getInstance().sendGroupCustomMessage(GsonUtil.toString(imMessage).getBytes(), SIGNAL + config.getRoomId(), 100, new V2TIMValueCallback<V2TIMMessage>() {
                @Override
                public void onSuccess(V2TIMMessage v2TIMMessage) {
                    Log.e(TAG, "onSuccess" + GsonUtil.toString(imMessage) + "-" + v2TIMMessage.getSeq());
                    // callback is called without a null check on this path, unlike in
                    // sendSignalMsg.
                    callback.onSuccess(imMessage);
                }

                @Override
                public void onError(int i, String s) {
                    callback.onError(i, s);
                    Log.e(TAG, "onError" + i + "-" + s);
                }
            });
        }
    }

    /**
     * 在线离线通知信令
     *
     * @param notifyType 通知类型
     * @param userId     发送离线消息的用户id
     * @param userName   发送离线消息的用户昵称
     * @param userFace   发送离线消息的用户头像
     * @param callback   - 信令结果回调
     */
    public void onlineOfflineNotify(@NotNull int notifyType, @NotNull String userId, String userName, String userFace, @NotNull IMsgEventCallback callback) {
        // Delegates with a null ext, so msg is sent without any merging.
        onlineOfflineNotify(notifyType, userId, userName, userFace, null, callback);
    }

    /**
     * 在线离线通知信令(扩展)
     *
     * @param notifyType 通知类型
     * @param userId     发送离线消息的用户id
     * @param userName   发送离线消息的用户昵称
     * @param userFace   发送离线消息的用户头像
     * @param ext        扩展字段
     * @param callback   - 信令结果回调
     */
    public void onlineOfflineNotify(@NotNull int notifyType, @NotNull String userId, String userName, String userFace,
                                    Map ext, @NotNull IMsgEventCallback callback) {
        // userFace is not checked and may be null; only the user id and name must be non-empty.
        if (!checkParams(userId, userName)) {
            callback.onError(Constants.ErrorCode.SIGNAL_PARAM_ERROR, signalParamDesc);
            return;
        }
        SignalBasicParam signalBasicParam = new SignalBasicParam();
        signalBasicParam.setSendType(SignalMessageBody.ONLINE_OFFLINE_NOTIFY);
        Map msg = new HashMap();
        msg.put("actn", SignalMessageBody.ONLINE_OFFLINE_NOTIFY);
        msg.put("nt", notifyType);
        msg.put("uid", userId);
        msg.put("un", userName);
        msg.put("furl", userFace);
        // The wrapper forwards both results unchanged to callback.
        sendCustomSignal(signalBasicParam, msg, ext, new IMsgEventCallback() {
            @Override
            public void onSuccess(IMMessage imMessage) {
                callback.onSuccess(imMessage);
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError(code, desc);
            }
        });
    }

    /**
     * 踢出通知信令
     *
     * @param exceptId        被踢用户id
     * @param exceptName      被踢用户昵称
     * @param callback - 信令结果回调
     */
    public void kickOutNotify(@NotNull String exceptId, String exceptName, IMsgEventCallback callback) {
        kickOutNotify(exceptId, exceptName, null, callback);
    }

    /**
     * 踢出通知信令(扩展)
     *
     * @param exceptId        被踢用户id
     * @param exceptName      被踢用户昵称
     * @param ext        扩展字段
     * @param callback - 信令结果回调
     */
    public void kickOutNotify(@NotNull String exceptId, String exceptName, Map ext, IMsgEventCallback callback) {
        // Besides the kicked user's id and name, the configured user's id and name must be
        // non-empty, since they are sent as the kicking user.
        if (!checkParams(exceptId, exceptName, config.getUserId(), config.getUserName())) {
            callback.onError(Constants.ErrorCode.SIGNAL_PARAM_ERROR, signalParamDesc);
            return;
        }
        SignalBasicParam signalBasicParam = new SignalBasicParam();
        List<String> sendUserIdList = new ArrayList<>();
        Map msg = new HashMap();
        msg.put("etn", config.getUserName());
        msg.put("etid", config.getUserId());
        msg.put("actn", SignalMessageBody.KICK_OUT_NOTIFY);
        msg.put("rid", exceptId);
        msg.put("rn", exceptName);
        sendUserIdList.add(exceptId);
        // Only the kicked user is listed as a receiver.
        signalBasicParam.setReceiverUserIds(sendUserIdList);
        signalBasicParam.setSendType(SignalMessageBody.KICK_OUT_NOTIFY);
        sendCustomSignal(signalBasicParam, msg, ext, new IMsgEventCallback() {
            @Override
            public void onSuccess(IMMessage imMessage) {
                callback.onSuccess(imMessage);
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError(code, desc);
            }
        });
    }

    /**
     * 连麦邀请信令
     *
     * @param exceptId        邀请用户id
     * @param invitationName  邀请用户昵称
     * @param notifyType      通知类型
     * @param callback        信令发送结果回调
     */
    public void InviteAVReqNotify(@NotNull String exceptId, @NotNull String invitationName,
                                  @NotNull int notifyType, @NotNull int notifyId, IMsgEventCallback callback) {
        InviteAVReqNotify(exceptId, invitationName, notifyType, notifyId, null, callback);
    }

    /**
     * 连麦邀请信令(扩展)
     *
     * @param exceptId        邀请用户id
     * @param invitationName  邀请用户昵称
     * @param notifyType      通知类型
     * @param ext        扩展字段
     * @param callback        信令发送结果回调
     */
    public void InviteAVReqNotify(@NotNull String exceptId, @NotNull String invitationName,
                                  @NotNull int notifyType, @NotNull int notifyId, Map ext, IMsgEventCallback callback) {
        // Same checks as kickOutNotify: the configured user is sent as the inviter, and notifyId
        // travels under avt.
        if (!checkParams(exceptId, invitationName, config.getUserId(), config.getUserName())) {
            callback.onError(Constants.ErrorCode.SIGNAL_PARAM_ERROR, signalParamDesc);
            return;
        }
        SignalBasicParam signalBasicParam = new SignalBasicParam();
        List<String> sendUserIdList = new ArrayList<>();
        sendUserIdList.add(exceptId);
        signalBasicParam.setReceiverUserIds(sendUserIdList);
        signalBasicParam.setSendType(SignalMessageBody.INVITE_AV_REQ_NOTIFY);
        Map msg = new HashMap();
        msg.put("actn", SignalMessageBody.INVITE_AV_REQ_NOTIFY);
        msg.put("iei", exceptId);
        msg.put("ien", invitationName);
        msg.put("irid", config.getUserId());
        msg.put("irn", config.getUserName());
        msg.put("nt", notifyType);
        msg.put("avt", notifyId);
        sendCustomSignal(signalBasicParam, msg, ext, new IMsgEventCallback() {
            @Override
            public void onSuccess(IMMessage imMessage) {
                callback.onSuccess(imMessage);
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError(code, desc);
            }
        });
    }

    /**
     * 连麦邀请响应信令
     *
     * @param exceptId        被邀请用户id
     * @param invitationName  被邀请用户昵称
     * @param notifyType      通知类型
     * @param notifyCode      连麦响应类型
     * @param callback        信令发送结果回调
     */
    public void InviteAVRespNotify(@NotNull String exceptId, @NotNull String invitationName,
                                   @NotNull int notifyType, @NotNull int notifyCode, IMsgEventCallback callback) {
        InviteAVRespNotify(exceptId, invitationName, notifyType, notifyCode, null, callback);
    }

    /**
     * 连麦邀请响应信令(扩展)
     *
     * @param exceptId        被邀请用户id
     * @param invitationName  被邀请用户昵称
     * @param notifyType      通知类型
     * @param notifyCode      连麦响应类型
     * @param ext        扩展字段
     * @param callback        信令发送结果回调
     */
    public void InviteAVRespNotify(@NotNull String exceptId, @NotNull String invitationName,
                                   @NotNull int notifyType, @NotNull int notifyCode, Map ext, IMsgEventCallback callback) {
        if (!checkParams(exceptId, invitationName, config.getUserId(), config.getUserName())) {
            callback.onError(Constants.ErrorCode.SIGNAL_PARAM_ERROR, signalParamDesc);
            return;
        }
        SignalBasicParam signalBasicParam = new SignalBasicParam();
        List<String> sendUserIdList = new ArrayList<>();
        sendUserIdList.add(exceptId);
        signalBasicParam.setReceiverUserIds(sendUserIdList);
        signalBasicParam.setSendType(SignalMessageBody.INVITE_AV_RESP_NOTIFY);
        Map msg = new HashMap();
        msg.put("actn", SignalMessageBody.INVITE_AV_RESP_NOTIFY);
        // The roles swap relative to InviteAVReqNotify: the responding local user fills the iei
        // and ien keys, and exceptId fills irid and irn.
        msg.put("iei", config.getUserId());
        msg.put("ien", config.getUserName());
        msg.put("irid", exceptId);
        msg.put("irn", invitationName);
        msg.put("nt", notifyType);
        msg.put("ir", notifyCode);
        sendCustomSignal(signalBasicParam, msg, ext, new IMsgEventCallback() {
            @Override
            public void onSuccess(IMMessage imMessage) {
                callback.onSuccess(imMessage);
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError(code, desc);
            }
        });
    }

    /**
     * 举手发言请求信令
     *
     * @param exceptId        被请求用户id
     * @param exceptName      被请求用户昵称
     * @param callback        信令发送结果回调
     */
    public void handReqNotify(@NotNull String exceptId, @NotNull String exceptName, IMsgEventCallback callback) {
        handReqNotify(exceptId, exceptName, null, callback);
    }

    /**
     * 举手发言请求信令
     *
     * @param exceptId        被请求用户id
     * @param exceptName      被请求用户昵称
     * @param ext        扩展字段
     * @param callback        信令发送结果回调
     */
    public void handReqNotify(@NotNull String exceptId, @NotNull String exceptName,
                              Map ext, IMsgEventCallback callback) {
        // The configured user is sent as the requester and exceptId as the target, so both names
        // and ids must be non-empty.
        if (!checkParams(exceptId, exceptName, config.getUserId(), config.getUserName())) {
            callback.onError(Constants.ErrorCode.SIGNAL_PARAM_ERROR, signalParamDesc);
            return;
        }
        SignalBasicParam signalBasicParam = new SignalBasicParam();
        List<String> sendUserIdList = new ArrayList<>();
        sendUserIdList.add(exceptId);
        signalBasicParam.setReceiverUserIds(sendUserIdList);
        signalBasicParam.setSendType(SignalMessageBody.HAND_REQ_NOTIFY);
        Map msg = new HashMap();
        msg.put("actn", SignalMessageBody.HAND_REQ_NOTIFY);
        msg.put("uid", config.getUserId());
        msg.put("un", config.getUserName());
        msg.put("rid", exceptId);
        msg.put("rn", exceptName);
        sendCustomSignal(signalBasicParam, msg, ext, new IMsgEventCallback() {
            @Override
            public void onSuccess(IMMessage imMessage) {
                callback.onSuccess(imMessage);
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError(code, desc);
            }
        });
    }

    /**
     * 举手发言的响应信令
     *
     * @param exceptId        被请求用户id
     * @param exceptName      被请求用户昵称
     * @param operResultCode  响应码
     * @param callback        信令发送结果回调
     */
    public void HandRespNotify(@NotNull String exceptId, @NotNull String exceptName, int operResultCode, IMsgEventCallback callback) {
        HandRespNotify(exceptId, exceptName, operResultCode, null, callback);
    }

    /**
     * 举手发言的响应信令(扩展)
     *
     * @param exceptId        被请求用户id
     * @param exceptName      被请求用户昵称
     * @param operResultCode  响应码
     * @param ext        扩展字段
     * @param callback        信令发送结果回调
     */
    public void HandRespNotify(@NotNull String exceptId, @NotNull String exceptName,
                               int operResultCode, Map ext, IMsgEventCallback callback) {
        if (!checkParams(exceptId, exceptName, config.getUserId(), config.getUserName())) {
            callback.onError(Constants.ErrorCode.SIGNAL_PARAM_ERROR, signalParamDesc);
            return;
        }
        SignalBasicParam signalBasicParam = new SignalBasicParam();
        List<String> sendUserIdList = new ArrayList<>();
        sendUserIdList.add(exceptId);
        signalBasicParam.setReceiverUserIds(sendUserIdList);
        signalBasicParam.setSendType(SignalMessageBody.HAND_RESP_NOTIFY);
        Map msg = new HashMap();
        msg.put("actn", SignalMessageBody.HAND_RESP_NOTIFY);
        // Here uid and un carry exceptId, and sid and sn carry the local user, which is the
        // reverse of handReqNotify, where uid is the local user.
        msg.put("uid", exceptId);
        msg.put("un", exceptName);
        msg.put("sid", config.getUserId());
        msg.put("sn", config.getUserName());
        msg.put("r", operResultCode);
        sendCustomSignal(signalBasicParam, msg, ext, new IMsgEventCallback() {
            @Override
            public void onSuccess(IMMessage imMessage) {
                callback.onSuccess(imMessage);
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError(code, desc);
            }
        });
    }

    /**
     * 取消举手请求信令
     *
     * @param exceptId        被请求用户id
     * @param exceptName      被请求用户昵称
     * @param callback        信令发送结果回调
     */
    public void cancelHandReqNotify(@NotNull String exceptId, @NotNull String exceptName, IMsgEventCallback callback) {
        cancelHandReqNotify(exceptId, exceptName, null, callback);
    }

    /**
     * 取消举手请求信令(扩展)
     *
     * @param exceptId        被请求用户id
     * @param exceptName      被请求用户昵称
     * @param ext        扩展字段
     * @param callback        信令发送结果回调
     */
    public void cancelHandReqNotify(@NotNull String exceptId, @NotNull String exceptName,
                                    Map ext, IMsgEventCallback callback) {
        if (!checkParams(exceptId, exceptName, config.getUserId(), config.getUserName())) {
            callback.onError(Constants.ErrorCode.SIGNAL_PARAM_ERROR, signalParamDesc);
            return;
        }
        SignalBasicParam signalBasicParam = new SignalBasicParam();
        List<String> sendUserIdList = new ArrayList<>();
        sendUserIdList.add(exceptId);
        signalBasicParam.setReceiverUserIds(sendUserIdList);
        // CANCEL_HAND_RESP_NOTIFY is used both as the send type and as the action value.
        signalBasicParam.setSendType(SignalMessageBody.CANCEL_HAND_RESP_NOTIFY);
        Map msg = new HashMap();
        msg.put("actn", SignalMessageBody.CANCEL_HAND_RESP_NOTIFY);
        msg.put("uid", config.getUserId());
        msg.put("un", config.getUserName());
        msg.put("rid", exceptId);
        msg.put("rn", exceptName);
        sendCustomSignal(signalBasicParam, msg, ext, new IMsgEventCallback() {
            @Override
            public void onSuccess(IMMessage imMessage) {
                callback.onSuccess(imMessage);
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError(code, desc);
            }
        });
    }

    /**
     * 通道切换信令
     *
     * @param channelType           通道类型
     * @param callback              信令发送结果回调
     */
    public void channelSwitch(@NotNull String channelType, IMsgEventCallback callback) {
        channelSwitch(channelType, null, callback);
    }

    /**
     * 通道切换信令(扩展)
     *
     * @param channelType           通道类型
     * @param ext                   扩展字段
     * @param callback              信令发送结果回调
     */
    public void channelSwitch(@NotNull String channelType, Map ext, IMsgEventCallback callback) {
        // No parameter check and no receiver ids are set for this signal.
        SignalBasicParam signalBasicParam = new SignalBasicParam();
        signalBasicParam.setSendType(SignalMessageBody.CHANNEL_SWITCH_NOTIFY);
        Map msg = new HashMap();
        msg.put("actn", SignalMessageBody.CHANNEL_SWITCH_NOTIFY);
        msg.put("uid", config.getUserId());
        msg.put("un", config.getUserName());
        msg.put("ct", channelType);
        sendCustomSignal(signalBasicParam, msg, ext, new IMsgEventCallback() {
            @Override
            public void onSuccess(IMMessage imMessage) {
                callback.onSuccess(imMessage);
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError(code, desc);
            }
        });
    }

    /**
     * 分组人数通知信令
     *
     * @param totalLiveNum              直播房间总人数
     * @param groupBeans                分组直播间人数
     * @param callback                  信令发送结果回调
     */
    public void liveNumGroupedNotify(@NotNull Integer totalLiveNum, @NotNull List<LiveNumBean> groupBeans, IMsgEventCallback callback) {
        liveNumGroupedNotify(totalLiveNum, groupBeans, null, callback);
    }

    /**
     * 分组人数通知信令(扩展)
     *
     * @param totalLiveNum              直播房间总人数
     * @param groupBeans                分组直播间人数
     * @param ext                       扩展字段
     * @param callback                  信令发送结果回调
     */
    public void liveNumGroupedNotify(@NotNull Integer totalLiveNum, @NotNull List<LiveNumBean> groupBeans,
                                     Map ext, IMsgEventCallback callback) {
        // groupBeans is put into the map as a list and serialized by Gson along with the rest of
        // the body.
        SignalBasicParam signalBasicParam = new SignalBasicParam();
        signalBasicParam.setSendType(SignalMessageBody.LIVE_NUM_GROUPED_NOTIFY);
        Map msg = new HashMap();
        msg.put("actn", SignalMessageBody.LIVE_NUM_GROUPED_NOTIFY);
        msg.put("uid", config.getUserId());
        msg.put("un", config.getUserName());
        msg.put("ttl", totalLiveNum);
        msg.put("cgbr", groupBeans);
        sendCustomSignal(signalBasicParam, msg, ext, new IMsgEventCallback() {
            @Override
            public void onSuccess(IMMessage imMessage) {
                callback.onSuccess(imMessage);
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError(code, desc);
            }
        });
    }

    /**
     * 直播间通知相关信令
     *
     * @param notifyType     通知类型
     * @param callback       信令发送结果回调
     */
    public void LiveNotify(@NotNull int notifyType, IMsgEventCallback callback) {
        // Delegates to liveNotify with no ext.
        liveNotify(notifyType, null, callback);
    }

    /**
     * 直播间通知相关信令(扩展)
     *
     * @param notifyType     通知类型
     * @param ext            扩展字段
     * @param callback       信令发送结果回调
     */
    public void liveNotify(@NotNull int notifyType, Map ext, IMsgEventCallback callback) {
        SignalBasicParam signalBasicParam = new SignalBasicParam();
        signalBasicParam.setSendType(SignalMessageBody.LIVE_NOTIFY);
        Map msg = new HashMap();
        msg.put("actn", SignalMessageBody.LIVE_NOTIFY);
        msg.put("nt", notifyType);
        sendCustomSignal(signalBasicParam, msg, ext, new IMsgEventCallback() {
            @Override
            public void onSuccess(IMMessage imMessage) {
                callback.onSuccess(imMessage);
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError(code, desc);
            }
        });
    }

    /**
     * 推流通知消息
     *
     * @param notifyType     通知类型
     * @param ext            扩展字段
     * @param callback       信令发送结果回调
     */
    public void streamNotify(@NotNull int notifyType, Map ext, IMsgEventCallback callback) {
        // Built like liveNotify, but with the STREAM_NOTIFY send type and action.
        SignalBasicParam signalBasicParam = new SignalBasicParam();
        signalBasicParam.setSendType(SignalMessageBody.STREAM_NOTIFY);
        Map msg = new HashMap();
        msg.put("actn", SignalMessageBody.STREAM_NOTIFY);
        msg.put("nt", notifyType);
        sendCustomSignal(signalBasicParam, msg, ext, new IMsgEventCallback() {
            @Override
            public void onSuccess(IMMessage imMessage) {
                callback.onSuccess(imMessage);
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError(code, desc);
            }
        });
    }

    /**
     * 设置禁言信令消息
     *
     * @param notifyType     通知类型
     * @param muteList       被禁言用户列表
     * @param ext            扩展字段
     * @param callback       信令发送结果回调
     */
    public void muteGroupMemberNotify(@NotNull int notifyType, List<MuteGroupMemberBean> muteList,
                                      Map ext, IMsgEventCallback callback) {
        SignalBasicParam signalBasicParam = new SignalBasicParam();
        signalBasicParam.setSendType(SignalMessageBody.MUTE_GROUP_MEMBER_NOTIFY);
        Map msg = new HashMap();
        msg.put("actn", SignalMessageBody.MUTE_GROUP_MEMBER_NOTIFY);
        msg.put("nt", notifyType);
        msg.put("ulist", muteList);
        sendCustomSignal(signalBasicParam, msg, ext, new IMsgEventCallback() {
            @Override
            public void onSuccess(IMMessage imMessage) {
                callback.onSuccess(imMessage);
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError(code, desc);
            }
        });
    }


    /**
     * 移除信令监听
     */
    public void removeMessageListener() {
        // Removes only the listener object currently held in the field and leaves isInit set, so
        // addSignalEventCallback will not register again until reset.
        if (timMessageListener != null) {
            TIMManager.getInstance().removeMessageListener(timMessageListener);
        }
    }

    /**
     * 设置限频开关
     */
    public void limitSwitch(boolean limitSwitch) {
        // Affects later sends only; messages already in signalQueue are still sent by the worker.
        this.limitSwitch = limitSwitch;
        Log.d(TAG, "信令限频：" + this.limitSwitch);
    }

    /**
     * 设置补偿开关
     */
    public void retrieveSwitch(boolean retrieveSwitch) {
        // Read by sendCustomSignal for each signal sent afterwards.
        this.retrieveSwitch = retrieveSwitch;
        Log.d(TAG, "信令补偿：" + this.retrieveSwitch);
    }

    /**
     * 启动信令运行逻辑
     */
    private void startTask() {
        // Starts the worker once: nothing in this class clears mTaskBegin, and the loop has no
        // exit, so the worker keeps running and, while idle, polls every 20 ms.
        if (!mTaskBegin) {
            mTaskBegin = true;
            ThreadUtils.getInstance().getThreadRun(new ThreadUtils.DealWithRunnable() {
                @Override
                public void dealWithCallBack() {
                    while (true) {
                        // A message is sent only while a token is left. With tokens 10 and
                        // tokenCycle 2000, at most ten messages are handed to the SDK between
                        // refills. Unspent tokens are not carried over, because the refill assigns
                        // the count rather than adding to it.
                        if (tokenNum > 0 && !signalQueue.isEmpty()) {
                            IMMessageCallBack imMessageCallBack = signalQueue.poll();
                            sendSignalMsg(imMessageCallBack);
                            synchronized (tokenLock) {
                                // The token is spent once the asynchronous send has been started,
                                // whatever its later result.
                                tokenNum--;
                            }
                        } else {
                            try {
                                Thread.sleep(20);
                            } catch (InterruptedException e) {
                                // An interrupt is printed, and the loop keeps going.
                                e.printStackTrace();
                            }
                        }
                    }
                }
            });
        }
    }


    /**
     * 定时整理并上抛缓存信令的任务
     */
    private class ReceiveTask extends TimerTask {
        /**
         * Listener captured when the task was scheduled; later addSignalEventCallback calls do not
         * change it.
         */
        private ISignalEventListener listener;

        public ReceiveTask(ISignalEventListener listener) {
            this.listener = listener;
        }

        /**
         * Runs one ordering round per timer tick and skips the tick while the previous round's
         * delivery is pending. Otherwise it advances mCurrIndex and takes each sender's slot
         * (mCurrIndex + 1) % 3, then sorts it. When the slot has a gap, it pulls in out-of-order
         * signals from slot (mCurrIndex + 2) % 3. Finally it hands the senders to dealSignalData.
         */
        @Override
        public synchronized void run() {
            //上一轮回调未完成时不执行
            if (!isCallBack) {
                return;
            }
            // Cleared here, and set back by dealSignalData or getFromServer once the delivery has
            // been posted or completed.
            isCallBack = false;
            //设置索引
            mCurrIndex = (mCurrIndex + 1) % 3;
            LinkedList<SignalBean> beanList = new LinkedList<>();
            // Iterates over a copy of the values, so insertToCache adding a sender on the receive
            // thread cannot disturb this loop.
            Iterator<UserSignalQueue> iterator = new ArrayList<>(userSignalMap.values()).iterator();
            while (iterator.hasNext()) {
                UserSignalQueue userSignalQueue = iterator.next();
                SignalBean signalBean = new SignalBean();
                signalBean.setSendUserId(userSignalQueue.getUserId());
                signalBean.setSeq(userSignalQueue.getSeq());
                int nextIndex = (mCurrIndex + 1) % 3;
                CopyOnWriteArrayList<SignalMessageBody> newestList = userSignalQueue.getListQueue().get(nextIndex);
                // Senders with nothing in the slot are left out of the round entirely.
                if (newestList.isEmpty()) {
                    continue;
                }
                newestList = sortLinkList(newestList);
                signalBean.setLinkedList(newestList);
                // The last slot seq minus the last delivered seq exceeds the slot size only if
                // something is missing. Delivered 4 with slot 5,6,8 gives 8 - 4 = 4 > 3, a gap,
                // while slot 5,6,7 gives 3, no gap. For a new sender the delivered seq is 0, so
                // any slot whose last seq exceeds its size takes this path.
                long lastSeq = newestList.get(newestList.size() - 1).getSeq() - userSignalQueue.getSeq();
                if (lastSeq > newestList.size()) {
                    //队列中间有断开
                    int oldIndex = (mCurrIndex + 2) % 3;
                    CopyOnWriteArrayList<SignalMessageBody> oldestList = userSignalQueue.getListQueue().get(oldIndex);
                    if (!oldestList.isEmpty()) {
                        //先排序
                        oldestList = sortLinkList(oldestList);
                        Log.d(TAG, "oldList:" + oldestList.toString());
                        Log.d(TAG, "oldestList:" + newestList.toString());
                        int realStartSeq = newestList.get(newestList.size() - 1).getSeq();
                        CopyOnWriteArrayList<SignalMessageBody> sameList = new CopyOnWriteArrayList<>();
                        for (SignalMessageBody messageBody : oldestList) {
                            // Only signals below the slot's highest seq move over: with slot 5,6,8
                            // and the other slot holding 7 and 11, 7 is moved and 11 stays for its
                            // own round.
                            if (messageBody.getSeq() < realStartSeq) {
                                newestList.add(messageBody);
                                sameList.add(messageBody);
                            }
                        }
                        if (!sameList.isEmpty()) {
                            Log.d(TAG, "tempList:" + sameList.toString());
                            // Moved signals are taken out of the other slot so its own round does
                            // not dispatch them again; removeAll matches them by equals.
                            oldestList.removeAll(sameList);
                        }
                        newestList = sortLinkList(newestList);
                        Log.d(TAG, "oldList1:" + oldestList.toString());
                        Log.d(TAG, "oldestList1:" + newestList.toString());
                        Log.d(TAG, "last seq:" + userSignalQueue.getSeq());
                        int rightEndSeq = newestList.get(newestList.size() - 1).getSeq();
                        int leftStartSeq = newestList.get(0).getSeq();
                        // Worked check on a merged list: delivered 4 with 5,6,7,8 gives
                        // commonStartSeq 8 - 4 = 4 and commonEndSeq 8 - 5 = 3, both within the
                        // size 4, and that case is only logged.
                        long commonStartSeq = rightEndSeq - userSignalQueue.getSeq();
                        int commonEndSeq = rightEndSeq - leftStartSeq;
                        if (commonStartSeq <= newestList.size() && commonEndSeq < newestList.size()) {
                            Log.d(TAG, "------------------");
                            Log.d(TAG, userSignalQueue.getSeq() + "-" + newestList.size() + "-" + rightEndSeq + "-" + newestList.toString());
                            Log.d(TAG, "-------end-------");
                        } else {
                            signalBean.setLinkedList(newestList);
                        }
                    } else {
                        signalBean.setLinkedList(newestList);
                    }
                }
                // Beans with and without a gap are all collected; whether compensation is needed
                // is decided by isRetreive in dealSignalData.
                beanList.add(signalBean);
            }
            // mCurrIndex is passed by value, so the posted delivery clears the slot this round
            // read even if the index moves on.
            dealSignalData(beanList, listener, mCurrIndex);
        }
    }


    /**
     * 发送信令
     */
    private void sendSignalMsg(IMMessageCallBack imMessageCallBack) {
        // Sends one queued message the same way as the unlimited path of sendCustSig, but
        // tolerates a null callback.
        final IMMessage imMessage = imMessageCallBack.getMessage();
        final IMsgEventCallback callback = imMessageCallBack.getCallback();
        V2TIMManager.getInstance().sendGroupCustomMessage(GsonUtil.toString(imMessage).getBytes(), SIGNAL + config.getRoomId(), 100, new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                Log.e(TAG, "onSuccess" + GsonUtil.toString(imMessage) + "-" + v2TIMMessage.getSeq());
                if (callback != null) {
                    callback.onSuccess(imMessage);
                }
            }

            @Override
            public void onError(int i, String s) {
                Log.e(TAG, "onError" + i + "-" + s);
                if (callback != null) {
                    callback.onError(i, s);
                }
            }
        });
    }

    /**
     * 根据通道号获取配置
     *
     * @param channel
     * @param callback
     */
    public void getAppConfigByChannel(String channel, final IMCallback callback) {
        // Applies the channel's rate settings: callbackCycle, tokens, tokenCycle and signalSize
        // are taken from the response. When tokens and tokenCycle are both positive, a refill task
        // is started or restarted. If the body or its data is null, nothing changes and callback
        // is not called.
        SignalService.getInstance().getAppConfigByChannel(config.getAppId(), config.getAppSecret(), channel, new IMSignalServerCallback<AppConfigByChannelsResponse>() {
            @Override
            public void onSuccess(Response<AppConfigByChannelsResponse> result) {
                AppConfigByChannelsResponse response = result.body();
                if (response != null && response.getData() != null) {
                    AppConfigByChannelsResponse.ConfigByChannelsBean bean = response.getData();
                    bean.getAppId();
                    bean.getChannel();
                    callbackCycle = bean.getCallbackCycle();
                    tokens = bean.getTokens();
                    tokenCycle = bean.getTokensCycle();
                    signalSize = bean.getSignalSize();
                    // The queue is replaced only while empty, so signals queued through
                    // limitSwitch before this point are still polled.
                    if (signalQueue.isEmpty()) {
                        signalQueue = new ConcurrentLinkedQueue<>();
                    }
                    Log.d(TAG, "tokens:" + tokens + "- tokenCycle :" + tokenCycle);
                    if (callback != null) {
                        callback.onSuccess();
                    }
                    IMLog.d("getAppConfigByChannel", bean.toString());
                    //开启生产令牌任务
                    if (tokenCycle > 0 && tokens > 0) {
                        // A new thread fills the bucket at once and schedules the refill on the
                        // shared timer. Any previous refill task is cancelled first, so only one
                        // task resets tokenNum.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                synchronized (tokenLock) {
                                    tokenNum = tokens;
                                }
                                if (mTimer == null) {
                                    mTimer = new Timer();
                                }
                                if (mTaskToken != null) {
                                    mTaskToken.cancel();
                                }
                                mTaskToken = new TimerTask() {
                                    @Override
                                    public void run() {
                                        synchronized (tokenLock) {
                                            // Assigns rather than adds, so the bucket never holds
                                            // more than tokens.
                                            tokenNum = tokens;
                                        }
                                    }
                                };
                                mTimer.schedule(mTaskToken, 0, tokenCycle);
                            }
                        }).start();
                    }
                }
            }

            @Override
            public void onError(int responseCode, String failReason) {
                if (callback != null) {
                    callback.onError(responseCode, failReason);
                }
            }
        });
    }

    /**
     * 释放任务的资源
     */
    public void releaseTask() {
        // Cancels the token refill task, the receive task and the shared timer, then drops the
        // timer so the next scheduler creates a new one. tokenNum keeps its last value, and the
        // send worker started by startTask keeps running.
        if (mTaskToken != null) {
            mTaskToken.cancel();
        }
        if (mReceiveTask != null) {
            mReceiveTask.cancel();
        }
        // The next cached signal schedules a new receive task.
        isReceiveTaskStart = false;
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    /**
     * 检查参数
     *
     * @param params
     * @return
     */
    private boolean checkParams(@NotNull String... params) {
        // Returns false when any argument is null or empty; an empty argument list passes.
        for (String param : params) {
            if (TextUtils.isEmpty(param)) {
                return false;
            }
        }
        return true;
    }
}
