package com.elsavan.examination.base;

import java.util.HashMap;
import java.util.Map;

/**
 * App-wide constants and shared values.
 */
public class Constants {

    /**
     * Display names of the configured home modules, keyed by feature (e.g. "traineeExam" or
     * "practiceModule"). HomeFragment fills it from platform/homepage/listAppModule, and
     * CommonUtils.getTitle reads it for page titles.
     */
    public static Map<String, String> configMap = new HashMap<>();
}
