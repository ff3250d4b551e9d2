/*
 * Declares a fluent log-building contract in which every operation returns a LogTransaction, so
 * calls chain. It covers tags, messages, formatted or JSON text, line breaks and stack traces,
 * with out() and file() naming the output targets.
 */
package com.iflytek.im_gateway.log.logging;

public abstract class LogTransaction {

    public abstract LogTransaction append(boolean outputOrNot);

    public abstract LogTransaction out();

    public abstract LogTransaction file();

    public abstract LogTransaction file(String fileName);

    public abstract LogTransaction format(String fmt, Object... args);

    public abstract LogTransaction fmtJSON(String jsonStr);

    public abstract LogTransaction stackTrace(int level);

    public abstract LogTransaction tags(String... tags);

    public abstract LogTransaction tag(String tag);

    public abstract LogTransaction msgs(Object... obj);

    public abstract LogTransaction msg(Object obj);

    public abstract LogTransaction ln();

}
