/*
 * Base for chat list entries; its getType returns one of three view-type constants for a given
 * sender.
 */
package com.zalverel.patient.jetpacks.entities.depricated;

import androidx.annotation.Keep;

@Keep
public abstract class ListObject {

    public static final int TYPE_DATE = 0;

    public static final int TYPE_GENERAL_RIGHT = 1;

    public static final int TYPE_GENERAL_LEFT = 2;

    public abstract int getType(String sender);
}
