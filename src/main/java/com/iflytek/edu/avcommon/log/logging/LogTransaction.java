package com.iflytek.edu.avcommon.log.logging;

import androidx.annotation.NonNull;

public abstract class LogTransaction {
    /**
     * 设置处理的日志tag
     * @param tag 日志tag
     * @return 日志事务
     */
    public abstract LogTransaction tag(@NonNull String tag);

    /**
     * 设置处理的日志tag
     * @param tags 符合Tag的正则表达式
     * @return 日志事务
     */
    public abstract LogTransaction tags(@NonNull String ...tags);

    /**
     * 当前日志写入文件中
     *
     * @return 日志事务
     */
    public abstract LogTransaction file();

    /**
     * 当前日志写入指定文件中
     * @param filePath 文件路径
     * @return 日志事务
     */
    public abstract LogTransaction file(@NonNull String filePath);

    /**
     * 输出当前日志
     *
     * @return 日志事务
     */
    public abstract LogTransaction out();

    /**
     * 输出当前的消息
     *
     * @param msg 被输出的消息
     * @return 日志事务
     */
    public abstract LogTransaction msg(@NonNull Object msg);

    /**
     * 输出多个消息
     *
     * @param msgs 被输出的消息
     * @return 日志事务
     */
    public abstract LogTransaction msgs(@NonNull Object... msgs);

    /**
     * 以FORMAT的方式输出
     * @param format 类似String.format()中的参数
     * @param args 类似String.format()中的参数
     * @return 日志事务
     */
    public abstract LogTransaction format(@NonNull String format,Object ...args);

    /**
     * 把一个JSON转为格式化后的输出
     * @param jsonStr JSON字符串
     * @return 日志事务
     */
    public abstract LogTransaction fmtJSON(@NonNull String jsonStr);

    /**
     * 是否需要添加特殊的分隔符
     *
     * @param append 是否需要添加特殊的分隔符
     * @return 日志事务
     */
    public abstract LogTransaction append(boolean append);

    /**
     * 添加换行，类似在消息的最后添加System.lineSeparator()
     *
     * @return 日志事务
     */
    public abstract LogTransaction ln();

    /**
     * 添加线程的堆栈消息，最多可添加指定条的堆栈信息
     *
     * @param maxCount 最多可添加指定条的堆栈信息
     * @return 日志事务
     */
    public abstract LogTransaction stackTrace(int maxCount);
}
