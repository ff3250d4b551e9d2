package com.iflytek.hydra.framework.bridge;

import org.json.JSONObject;

/**
 * One call from the page: {@code hydra.exec(pluginName, methodName, parameters, callback)}.
 * parameters is never null; an empty or unparsable argument string gives an empty object.
 */
public class JsMessage {

    public String pluginName;
    public String methodName;
    /**
     * Id of the page-side callback that results for this call go to.
     */
    public String callbackId;
    public JSONObject parameters;

    public JsMessage(String pluginName, String methodName, JSONObject parameters, String callbackId) {
        this.pluginName = pluginName;
        this.methodName = methodName;
        this.parameters = parameters != null ? parameters : new JSONObject();
        this.callbackId = callbackId;
    }

    @Override
    public String toString() {
        return pluginName + "." + methodName + "(" + parameters + ") -> " + callbackId;
    }
}
