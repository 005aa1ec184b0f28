/*
 * Pairs an int interval with a unit string; the two only make sense together, and nothing checks
 * the unit text or that the count is positive.
 */
package com.zalverel.patient.jetpacks.entities.depricated;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class ReminderInterval implements Serializable{

	private int interval;
	private String intervalUnit;

	public int getInterval(){
		return interval;
	}

	public String getIntervalUnit(){
		return intervalUnit;
	}

	public void setInterval(int interval){
		this.interval = interval;
	}

	public void setIntervalUnit(String intervalUnit){
		this.intervalUnit = intervalUnit;
	}
}
