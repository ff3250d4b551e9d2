// Stand-in for the speech SDK (not served): the text of one identity result.
package com.iflytek.cloud;

public class IdentityResult {

    private final String resultString;

    public IdentityResult(String resultString) {
        this.resultString = resultString;
    }

    public String getResultString() {
        return resultString;
    }
}
