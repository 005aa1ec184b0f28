/*
 * Static setters that each assign one of four dependencies directly to a field of a
 * FirebaseNotificationService. Each call overwrites that field with the value passed in, null
 * included, and does no checking.
 */
package com.zalverel.patient.services.get;

import app.data.DoctorDataSource;
import storage.TempStorage;
import storage.UserStorage;
import usecase.FcmUseCase;

public final class ServiceFieldInjector
{
	public static void injectDoctorDataSource(FirebaseNotificationService object,DoctorDataSource param){
		object.doctorDataSource=param;}

	public static void injectFcmUseCase(FirebaseNotificationService object,FcmUseCase param){
		object.fcmUseCase=param;}

	public static void injectTempStorage(FirebaseNotificationService object,TempStorage param){
		object.tempStorage=param;}

	public static void injectUserStorage(FirebaseNotificationService object,UserStorage param){
		object.userStorage=param;}
}
