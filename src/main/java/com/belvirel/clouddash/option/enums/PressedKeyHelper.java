/*
 * Maps the four direction keys to the integer codes that are sent in the dash packet and matched
 * by DashVelocitiesUtil.
 */
package com.belvirel.clouddash.option.enums;

public enum PressedKeyHelper {
    W(0),
    A(1),
    S(2),
    D(3);

    private final int code;

    PressedKeyHelper(int code) {
        this.code = code;
    }

    public int getCode() {
        return this.code;
    }
}
