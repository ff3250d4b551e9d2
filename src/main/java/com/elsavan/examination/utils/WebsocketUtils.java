/*
 * Opens an OkHttp WebSocket whose URL carries the video size as Base64-encoded JSON. It reports
 * the data.rtcUrl value of a server message through CallBack.success, or calls fail on connection
 * failure or on a message lacking "data". sendData wraps text in a JSON envelope and queues it.
 * Once onOpen fires, a dedicated thread drains the queue and sends each item, so anything queued
 * earlier waits for the socket. close() closes the socket, sets the closed flag and queues an
 * empty string so a blocked sender thread wakes and exits; after that, sendData drops its input.
 */
package com.elsavan.examination.utils;

import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public class WebsocketUtils extends WebSocketListener {

    public interface CallBack{
        public void success(String url);
        public void fail();
    };

    CallBack callBack;

    public WebSocket webSocket;
    /**
     * Hands messages from sendData to the sender thread; it is unbounded, so put never blocks the
     * caller.
     */
    private LinkedBlockingQueue<String> inputDataQueue = new LinkedBlockingQueue<String>();
    /**
     * Set only by close and never reset, so one instance serves a single connection.
     */
    private AtomicBoolean isClose = new AtomicBoolean(false);
    String params ="";
    private SimpleDateFormat format = new SimpleDateFormat();
    public WebsocketUtils(int width,int height){
        Map<String ,String > paramsMap = new HashMap<>();
        paramsMap.put("video_width",""+width);
        paramsMap.put("video_height",""+height);
        // Example: 720 by 1080 becomes a JSON map of two string values, "720" and "1080", which is
        // then Base64-encoded. The DEFAULT flag ends the output with a newline.
        params =  Base64.encodeToString(new Gson().toJson(paramsMap).getBytes(),android.util.Base64.DEFAULT);
    }

    public void openWebsocketRequest(String url,CallBack callBack){
        try {
            this.callBack = callBack;
            // Appends the params string to the URL exactly as encoded.
            String requestUrl =url+"?params="+params;
            Log.e("test111","requestUrl:"+requestUrl);
            // A new client is built per call, and this object receives all socket events.
            new OkHttpClient.Builder().build().newWebSocket(new Request.Builder().url(requestUrl).build(), this);
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception while building the request is reported to the callback.
            if (this.callBack != null) {
                this.callBack.fail();
            }
        }
    }

    /**
     * 向服务端写入数据
     */
    public void sendData(String text,boolean isStart) {
        // Nothing is queued once the instance is closed.
        try {
            if (isClose.get()) {
                System.out.println("session closed");
                return;
            }
            Log.e("test1111","sendData:"+text);
            // The envelope has the shape
            // {"common":{},"business":{"interrupt":isStart},"data":{"text":text}}.
            JsonObject mainData = new JsonObject();
            mainData.add("common",new JsonObject());
            JsonObject businessJSON = new JsonObject();
            businessJSON.addProperty("interrupt", isStart);
            mainData.add("business",businessJSON);
            JsonObject sendData = new JsonObject();
            sendData.addProperty("text",text);
            mainData.add("data",sendData);
             String  jsonString = mainData.toString();
            // 把待发送的数据加入队列

            inputDataQueue.put(jsonString);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds an instance for 720 by 1080 and opens an empty URL with no callback; the resulting
     * request error is caught and only printed.
     */
    public static void main(String[] args) throws FileNotFoundException {
        WebsocketUtils websocketUtils = new WebsocketUtils(720,1080);
        websocketUtils.openWebsocketRequest("",null);
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        super.onFailure(webSocket, t, response);
        // Holds response.toString(), not the body, and only when a body exists.
        String resultString="";
        if (response!=null&&response.body()!=null){
            resultString = response.toString();
        }
        t.printStackTrace();
        Log.e("test1111","onFailure:"+resultString);
        t.printStackTrace();
        // Closing first stops the sender thread before fail is reported.
        close();
        if (callBack != null) {
            callBack.fail();
        }
    }

    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        super.onOpen(webSocket, response);
        // Stored so that start() can send and close() can shut the socket down.
        this.webSocket = webSocket;
        try {
            // If reading the body throws IOException, the sender thread is never started and
            // queued messages stay unsent.
            System.out.println(getDate()+",onOpen:"+response.body().string());
            // 开启发送数据线程
            Thread sendThread = new Thread(()->{
                try {
                    start();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            });
            sendThread.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClosed(WebSocket webSocket, int code, String reason) {
        super.onClosed(webSocket, code, reason);
        Log.e("test111","onClosed:"+code+" "+reason);
        System.out.println(String.format("%s,onClose=>code=%d,reason=%s",
                getDate(),
                code,
                reason));
        // A close started by the server also marks the instance closed and stops the sender
        // thread.
        close();
    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        super.onMessage(webSocket, text);
        Log.e("test1111",",onMessage:"+text);
        Gson gson = new Gson();
        // The text must parse as a JSON object. A "data" object without "rtcUrl" triggers neither
        // callback.
        JsonObject jsonObject = gson.fromJson(text,JsonObject.class);
        if (jsonObject.getAsJsonObject("data")!=null) {
            if (jsonObject.getAsJsonObject("data").get("rtcUrl") != null) {
                String rtcUrl = jsonObject.getAsJsonObject("data").get("rtcUrl").getAsString();
                if (callBack != null) {
                    callBack.success(rtcUrl);
                }
            }
        }else if (callBack != null) {
            callBack.fail();
        }
    }

    /**
     * 发送数据线程启动方法
     * @throws InterruptedException
     */
    private void start() throws InterruptedException {
        // take() blocks until an item arrives. After close(), the empty string wakes the loop, the
        // closed check throws, and the thread returns. Messages taken while webSocket is null are
        // dropped.
        while (true) {
            // 从发送队列获取待发送的数据
            String message = inputDataQueue.take();
            // 向服务端发送消息
            try {
                if (isClose.get()) {
                    throw new Exception("send message on closed websocket");
                }
                if (webSocket!=null){
                    webSocket.send(message);
                }
            } catch (Exception e) {
                e.printStackTrace();
                return ;
            }
            System.out.println(String.format("%s,start send message=>%s",
                    getDate(),
                    message));
        }
    }

    public void close(){
        if (webSocket!=null){
            // 1000 is the WebSocket normal-closure code.
            webSocket.close(1000,"close");
        }
        isClose.set(true);
        // Wakes a sender thread that is blocked in take() so it can see the closed flag.
        inputDataQueue.offer("");
    }

    /**
     * Synchronized because SimpleDateFormat is not thread-safe, and this method is called from
     * both the socket listener thread and the sender thread.
     */
    public synchronized String getDate(){
        return format.format(new Date());
    }

    public boolean isClosed(){
        return isClose.get();
    }
}
