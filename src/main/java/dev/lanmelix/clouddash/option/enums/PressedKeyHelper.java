/*
 * Names the four movement keys and their int codes 0 to 3, which DashVelocitiesUtil compares
 * against the key code it receives.
 */
package dev.lanmelix.clouddash.option.enums;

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
        return code;
    }
}
