package com.iflytek.drippush.target.mode;

/**
 * PushTargetEnum
 */
public enum PushTargetEnum {
    // XIAOMI
    XIAOMI("XIAOMI"),
    // HUAWEI
    HUAWEI("HUAWEI"),
    // OPPO
    OPPO("OPPO"),
    // VIVO
    VIVO("VIVO"),
    // MEIZU
    MEIZU("MEIZU"),
    // DRIP
    DRIP("DRIP"),
    // MOB
    MOB("MOB"),
    // DRIP_AND_MOB：同时在线
    DRIP_AND_MOB("DRIP_AND_MOB");

    /**
     * Each brand text equals the constant's name(), for example MOB.brand is "MOB".
     */
    public String brand;

    PushTargetEnum(String brand) {
        this.brand = brand;
    }
}
