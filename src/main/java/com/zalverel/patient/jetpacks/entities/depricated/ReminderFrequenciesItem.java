package com.zalverel.patient.jetpacks.entities.depricated;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * One entry of a reminder's "frequencies" array: the time of day it fires.
 */
@Keep
public class ReminderFrequenciesItem implements Serializable{

	private String time;
}
