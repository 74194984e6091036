/*
 * Collects shared string constants; code matching on them sees the quoted values, so the FLAGMENT
 * constants carry ADAPTER strings.
 */
package com.evrevio.thai_campus_star.utilsHandle;

public class ConstantIntent {

    public static final String MODEL_MEDIA_OBJ = "MODEL_MEDIA_OBJ";

    public static final String FLAGMENT_LEFT = "ADAPTER_LEFT";

    public final static String FLAGMENT_CENTER = "ADAPTER_CENTER";

    public final static String FLAGMENT_RIGHT = "ADAPTER_RIGHT";

    public static final String MODEL_DETAIL_OBJ = "MODEL_DETAIL_OBJ";
}
