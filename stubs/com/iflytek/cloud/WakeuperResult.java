// Stand-in for the speech SDK (not served): the text of one wakeuper result.
package com.iflytek.cloud;

public class WakeuperResult {

    private final String resultString;

    public WakeuperResult(String resultString) {
        this.resultString = resultString;
    }

    public String getResultString() {
        return resultString;
    }
}
