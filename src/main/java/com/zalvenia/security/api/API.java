/*
 * Declares the HTTP endpoints the app calls as a Retrofit interface, each returning an RxJava
 * Observable that performs the request once subscribed. Account, device, licence and antitheft
 * calls send the caller's Authorization header value with each request, while registration, login
 * and licence activation send none. Requests carry plain body objects from the body package, and
 * responses are mapped onto the result classes. Several endpoints have overloads that differ only
 * by an extra header or query parameter.
 */
package com.zalvenia.security.api;

import com.zalvenia.security.api.body.AntitheftLoginBody;
import com.zalvenia.security.api.body.DevicePasswordBody;
import com.zalvenia.security.api.body.DeviceTokenBody;
import com.zalvenia.security.api.body.LicenceActivationBody;
import com.zalvenia.security.api.body.LocationBody;
import com.zalvenia.security.api.body.MessageIdBody;
import com.zalvenia.security.api.body.ModulesBody;
import com.zalvenia.security.api.body.TransactionBody;
import com.zalvenia.security.api.body.UserDeviceBody;
import com.zalvenia.security.api.body.UserRegisterBody;
import com.zalvenia.security.api.result.AntitheftLoginResult;
import com.zalvenia.security.api.result.AntitheftRegisterResult;
import com.zalvenia.security.api.result.AppVersionResponse;
import com.zalvenia.security.api.result.DatabaseVersionResp;
import com.zalvenia.security.api.result.LicenceResponse;
import com.zalvenia.security.api.result.MessageReceiveResult;
import com.zalvenia.security.api.result.SimpleResult;
import com.zalvenia.security.api.result.WebfilterResponse;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Paths are relative, so they resolve against the base URL of whichever Retrofit instance creates
 * this interface.
 */
public interface API {

		/**
		 * Unauthenticated form; the rnd value is appended to the query, so a different value per
		 * call gives each request a distinct URL.
		 */
		@GET("antitheft/webfilter")
		@Headers("Content-Type: application/json; charset=utf-8")
		Observable<WebfilterResponse> webfilterDatabase(@Query("rnd") double rnd);

		/**
		 * Same endpoint as above, with the Authorization header added.
		 */
		@GET("antitheft/webfilter")
		@Headers("Content-Type: application/json; charset=utf-8")
		Observable<WebfilterResponse> webfilterDatabase(@Header("Authorization") String auth,
		                                                @Query("rnd") double rnd);

		@GET("antivirus/database")
		@Headers("Content-Type: application/json; charset=utf-8")
		Observable<DatabaseVersionResp> databaseVersion(@Query("dbversion") String version);

		/**
		 * Adds a product query; Retrofit leaves out a query parameter whose value is null, so
		 * passing null here sends the same request as the single-argument form.
		 */
		@GET("antivirus/database")
		@Headers("Content-Type: application/json; charset=utf-8")
		Observable<DatabaseVersionResp> databaseVersion(@Query("dbversion") String version, @Query("product") String product);

		/**
		 * Sends the purchase token, order id and device id in the body and receives the resulting
		 * licence state.
		 */
		@POST("user/check_transaction")
		@Headers("Content-Type: application/json; charset=utf-8")
		Observable<LicenceResponse> transaction(@Header("Authorization") String auth,
		                                        @Body TransactionBody body);

		/**
		 * Has no Content-Type header, unlike the neighbouring GET calls.
		 */
		@GET("app/version")
		Observable<AppVersionResponse> appVersion(@Query("version") String version, @Query("package") String pkg);

		@GET("license")
		@Headers("Content-Type: application/json; charset=utf-8")
		Observable<LicenceResponse> license(@Header("Authorization") String auth,
				   @Query("deviceId") String did, @Query("rnd") double rnd);

		/**
		 * Same as the three-argument form, plus an orderId query parameter.
		 */
		@GET("license")
		@Headers("Content-Type: application/json; charset=utf-8")
		Observable<LicenceResponse> license(@Header("Authorization") String auth,
		                                    @Query("deviceId") String did, @Query("rnd") double rnd,
		                                    @Query("orderId") String orderId);

		/**
		 * The caller must build both parts, the file and the device id, as MultipartBody.Part
		 * values; the device id travels as a form part, not as a query.
		 */
		@Multipart
		@POST("antitheft/photo")
		Observable<SimpleResult> antitheftSilentPhoto(@Header("Authorization") String auth,
								@Part MultipartBody.Part file,
					            @Part MultipartBody.Part device_id);

		/**
		 * Sets no explicit Content-Type, so the header comes from the converter that serialises
		 * the body.
		 */
		@POST("antitheft/location")
		Observable<SimpleResult> antitheftLocation(@Header("Authorization") String auth,
							@Body LocationBody loc);

		/**
		 * Registration needs no Authorization header.
		 */
		@Headers("Content-Type: application/json; charset=utf-8")
		@POST("user")
		Observable<AntitheftRegisterResult> antitheftRegister( @Body UserRegisterBody body);

		@Headers("Content-Type: application/json")
		@POST("user/login")
		Observable<AntitheftLoginResult> login( @Body AntitheftLoginBody body);

		@Headers("Content-Type: application/json")
		@POST("antitheft/push_received")
		Observable<MessageReceiveResult> messageReceive( @Header("Authorization") String auth,
						  @Body MessageIdBody body);

		@Headers("Content-Type: application/json")
		@POST("antitheft/device")
		Observable<SimpleResult> antitheftDevicePassword( @Header("Authorization") String auth,
		                                                  @Body DevicePasswordBody body);

		@Headers("Content-Type: application/json; charset=utf-8")
		@POST("user/device/modules")
		Observable<SimpleResult> antitheftModuleStatus( @Header("Authorization") String auth,
		                                                @Body ModulesBody body);

		@POST("user/device")
		@Headers("Content-Type: application/json")
		Observable<SimpleResult> createUserDevice(@Header("Authorization") String auth, @Body UserDeviceBody body);

		/**
		 * Uses POST on the same path as the GET license calls, with no Authorization header; the
		 * code and device id go in the body.
		 */
		@Headers("Content-Type: application/json")
		@POST("license")
		Observable<LicenceResponse> activateLicense(@Body LicenceActivationBody body);

		@Headers("Content-Type: application/json")
		@POST("user/device/token")
		Observable<SimpleResult> updateDeviceToken(@Header("Authorization") String auth, @Body DeviceTokenBody body);

}
