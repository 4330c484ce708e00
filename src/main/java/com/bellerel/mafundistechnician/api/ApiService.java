/*
 * Declares the server calls as Retrofit interface methods. Every method is a POST to one of two
 * scripts, Webservices_technician or Webservices_Consumer, which picks the operation from the
 * field or part named action; the other fields carry ids, a language id and operation data. Most
 * methods use the Retrofit 1 style: they return void and hand the parsed reply or error to a
 * Callback. UserProfileUpdateWithImage and UserProfileUpdate use Retrofit 2 instead and return a
 * Call that the caller must enqueue or execute, for instance with BaseCallback.
 */
package com.bellerel.mafundistechnician.api;

import com.bellerel.mafundistechnician.vo.AbilityRate.AbilityRateResponse;
import com.bellerel.mafundistechnician.vo.CancelJob.CanceljobResponse;
import com.bellerel.mafundistechnician.vo.ChangeLanguage.LanguageDataResponse;
import com.bellerel.mafundistechnician.vo.Common_response;
import com.bellerel.mafundistechnician.vo.ConsumerRating.ConsumerRatingResponse;
import com.bellerel.mafundistechnician.vo.JobAccept.JobAcceptResponse;
import com.bellerel.mafundistechnician.vo.JobBudget.JobBudgetResponse;
import com.bellerel.mafundistechnician.vo.Jobfinish.JobfinishResponse;
import com.bellerel.mafundistechnician.vo.Jobtype.JobtypeResponse;
import com.bellerel.mafundistechnician.vo.Langdialog.LangdialogResponse;
import com.bellerel.mafundistechnician.vo.Notifycustomer.NotifycustomerResponse;
import com.bellerel.mafundistechnician.vo.PortfolioimageDelete.PortfolioimageDeleteResponse;
import com.bellerel.mafundistechnician.vo.PreferalPayment.PreferalPaymentResponse;
import com.bellerel.mafundistechnician.vo.QuickbloxId.StoreQuickbloxidResponse;
import com.bellerel.mafundistechnician.vo.Quickbloximagelist.StoreQuickbloxImageResponse;
import com.bellerel.mafundistechnician.vo.Register.RegisterResponse;
import com.bellerel.mafundistechnician.vo.Requstforpayment.RequestforpaymentResponse;
import com.bellerel.mafundistechnician.vo.Slider.SplashResponse;
import com.bellerel.mafundistechnician.vo.StartJob.StartJobResponse;
import com.bellerel.mafundistechnician.vo.Support.SupportResponse;
import com.bellerel.mafundistechnician.vo.VerifiedJobpayment.VerifiedJobpaymentResponse;
import com.bellerel.mafundistechnician.vo.category.CategoryResponse;
import com.bellerel.mafundistechnician.vo.displayprofile.DisplayprofileResponse;
import com.bellerel.mafundistechnician.vo.jobs.JobResponse;
import com.bellerel.mafundistechnician.vo.login.LoginResponse;
import com.bellerel.mafundistechnician.vo.otp.OtpResponse;
import com.bellerel.mafundistechnician.vo.postProfileUpdate.PostProfileUpdateResponse;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.apache.http.entity.mime.content.FileBody;

import retrofit.Callback;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.Multipart;
import retrofit.http.POST;
import retrofit.http.Part;

import retrofit2.Call;

import java.util.Map;

public interface ApiService {


    /**
     * Sends only the action field; on Android, Retrofit 1 delivers the result to the callback on
     * the main thread.
     */
    @SuppressWarnings("unused")
    @FormUrlEncoded
    @POST("/Webservices_technician")
    void postSplashScreen(@Field("action") String action, Callback<SplashResponse> authkeyCallback);


    /**
     * Sends the phone number and language id as form fields; the parsed LoginResponse or a network
     * error reaches the callback.
     */
    @SuppressWarnings("unused")
    @FormUrlEncoded
    @POST("/Webservices_technician")
    void postLogin(@Field("action") String action, @Field("vPhone") String vPhone, @Field("iLanguageId") String iLanguageId, Callback<LoginResponse> authkeyCallback);


    /**
     * The coordinates are boxed Doubles, and Retrofit leaves a null field out of the form, so an
     * unknown location is omitted instead of being sent as a value; contrast postNotifyConsumer.
     */
    @SuppressWarnings("unused")
    @FormUrlEncoded
    @POST("/Webservices_technician")
    void postOTPVerification(@Field("action") String action, @Field("vOTP") String vOTP, @Field("dLatitude") Double dLatitude, @Field("dLongitude") Double dLongitude, @Field("iLanguageId") String iLanguageId, Callback<OtpResponse> authkeyCallback);


    /**
     * Multipart and aimed at the consumer script, like postProfileUpdate, postCategory,
     * postPostJob, postLanguageData and postListLanguage; every other method here targets the
     * technician script.
     */
    @SuppressWarnings("unused")
    @Multipart
    @POST("/Webservices_Consumer")
    void postRegister(@Part("action") String action, @Part("tPhoto") FileBody tPhoto, @Part("vName") String vName,
                      @Part("vEmail") String vEmail, @Part("vPhone") String vPhone, @Part("tFBId") String tFBId,
                      @Part("type") String type, Callback<RegisterResponse> authkeyCallback);

    /**
     * Identifies the profile by consumer id and carries the photo as a FileBody part beside the
     * text parts and two notification flags; the reply is parsed as OtpResponse.
     */
    @SuppressWarnings("unused")
    @Multipart
    @POST("/Webservices_Consumer")
    void postProfileUpdate(@Part("action") String action,
                           @Part("iConsumerId") String iConsumerId,
                           @Part("vName") String vName,
                           @Part("vEmail") String vEmail,
                           @Part("tAddress") String tAddress,
                           @Part("tPhoto") FileBody tPhoto,
                           @Part("ePushNotification") String ePushNotification,
                           @Part("eMessageNotification") String eMessageNotification,
                           Callback<OtpResponse> authkeyCallback);


    @SuppressWarnings("unused")
    @FormUrlEncoded
    @POST("/Webservices_technician")
    void postProfileDisplay(@Field("action") String action, @Field("iTechnicianId") String iTechnicianId,
                            @Field("iLanguageId") String iLanguageId, Callback<DisplayprofileResponse> authkeyCallback);

    /**
     * Sends the same three fields as postProfileDisplay but parses the reply into the
     * DisplayprofileResponse of the vo.Displayprofile package, a different class from the one
     * postProfileDisplay uses.
     */
    @SuppressWarnings("unused")
    @FormUrlEncoded
    @POST("/Webservices_technician")
    void postProfileImageDisplay(@Field("action") String action, @Field("iTechnicianId") String iTechnicianId,
                                 @Field("iLanguageId") String iLanguageId, Callback<com.bellerel.mafundistechnician.vo.Displayprofile.DisplayprofileResponse> authkeyCallback);


    /**
     * Its relative path has no leading slash, so Retrofit 2 resolves it under the base URL's path,
     * and that base must end in a slash. Text values travel as RequestBody parts, and the image
     * part carries no name in its annotation because a MultipartBody.Part holds its own name and
     * filename.
     */
    @retrofit2.http.Multipart
    @retrofit2.http.POST("Webservices_technician")
    Call<PostProfileUpdateResponse> UserProfileUpdateWithImage(
            @retrofit2.http.Part("action") RequestBody action,
            @retrofit2.http.Part("iTechnicianId") RequestBody iTechnicianId,
            @retrofit2.http.Part("iLanguageId") RequestBody iLanguageId,
            @retrofit2.http.Part MultipartBody.Part image
    );

    /**
     * Takes every part from the map, action included, and each key becomes a part name; Retrofit 2
     * rejects a map with a null key or value.
     */
    @retrofit2.http.Multipart
    @retrofit2.http.POST("Webservices_technician")
    Call<PostProfileUpdateResponse> UserProfileUpdate(@retrofit2.http.PartMap Map<String, RequestBody> fields);


    @SuppressWarnings("unused")
    @FormUrlEncoded
    @POST("/Webservices_Consumer")
    void postCategory(@Field("action") String action, @Field("iLanguageId") String iLanguageId, Callback<CategoryResponse> authkeyCallback);


    /**
     * The type field selects which job list comes back; unlike most calls here, no language id is
     * sent.
     */
    @SuppressWarnings("unused")
    @FormUrlEncoded
    @POST("/Webservices_technician")
    void postJobDetails(@Field("action") String action, @Field("type") String type, @Field("iTechnicianId") String iTechnicianId, Callback<JobResponse> authkeyCallback);



    /**
     * Start, cancel, finish, payment verification and payment request all send the same four
     * fields: action, job id, technician id and language id. Only the action and the reply class
     * differ.
     */
    @SuppressWarnings("unused")
    @FormUrlEncoded
    @POST("/Webservices_technician")
    void postStartJob(@Field("action") String action, @Field("iJobId") String iJobId, @Field("iTechnicianId") String iTechnicianId,
                      @Field("iLanguageId") String iLanguageId, Callback<StartJobResponse> authkeyCallback);


    /**
     * Lookup lists that depend on language: ability rates here and payment preferences below each
     * send only the action and the language id.
     */
    @SuppressWarnings("unused")
    @FormUrlEncoded
    @POST("/Webservices_technician")
    void postListAbilityRate(@Field("action") String action, @Field("iLanguageId") String iLanguageId, Callback<AbilityRateResponse> authkeyCallback);


    @SuppressWarnings("unused")
    @FormUrlEncoded
    @POST("/Webservices_technician")
    void postListPreferalPayment(@Field("action") String action, @Field("iLanguageId") String iLanguageId, Callback<PreferalPaymentResponse> authkeyCallback);



    @SuppressWarnings("unused")
    @FormUrlEncoded
    @POST("/Webservices_technician")
    void postCancelJob(@Field("action") String action, @Field("iJobId") String iJobId,
                       @Field("iTechnicianId") String iTechnicianId, @Field("iLanguageId") String iLanguageId, Callback<CanceljobResponse> authkeyCallback);

    @SuppressWarnings("unused")
    @FormUrlEncoded
    @POST("/Webservices_technician")
    void postFinishJob(@Field("action") String action, @Field("iJobId") String iJobId,
                       @Field("iTechnicianId") String iTechnicianId, @Field("iLanguageId") String iLanguageId, Callback<JobfinishResponse> authkeyCallback);


    /**
     * Job types and job budgets are fetched by technician id alone, with no language id.
     */
    @SuppressWarnings("unused")
    @FormUrlEncoded
    @POST("/Webservices_technician")
    void postJobType(@Field("action") String action, @Field("iTechnicianId") String iTechnicianId, Callback<JobtypeResponse> authkeyCallback);


    @SuppressWarnings("unused")
    @FormUrlEncoded
    @POST("/Webservices_technician")
    void postJobBudget(@Field("action") String action, @Field("iTechnicianId") String iTechnicianId, Callback<JobBudgetResponse> authkeyCallback);

    /**
     * Rates the consumer on a job. The rating and the comment are sent as strings, and the
     * consumer id is included instead of the technician id.
     */
    @SuppressWarnings("unused")
    @FormUrlEncoded
    @POST("/Webservices_technician")
    void postJobRating(@Field("action") String action, @Field("iJobId") String iJobId,
                       @Field("iLanguageId") String iLanguageId,
                       @Field("iConsumerId") String iConsumerId,
                       @Field("dTechnicianToConsumerRating") String dTechnicianToConsumerRating,
                       @Field("tTechnicianToConsumerRatingComments") String tTechnicianToConsumerRatingComments,
                       Callback<ConsumerRatingResponse> authkeyCallback);

    @SuppressWarnings("unused")
    @FormUrlEncoded
    @POST("/Webservices_technician")
    void postVerifiedJobPayment(@Field("action") String action, @Field("iJobId") String iJobId,
                                @Field("iTechnicianId") String iTechnicianId, @Field("iLanguageId") String iLanguageId, Callback<VerifiedJobpaymentResponse> authkeyCallback);


    /**
     * The bid amount and the due date are plain strings sent unconverted, so the caller's
     * formatting reaches the server as it is.
     */
    @SuppressWarnings("unused")
    @FormUrlEncoded
    @POST("/Webservices_technician")
    void postAcceptJob(@Field("action") String action, @Field("iTechnicianId") String iTechnicianId,
                       @Field("iJobId") String iJobId, @Field("dBidAmount") String dBidAmount,
                       @Field("dtDueToDate") String dtDueToDate, @Field("iLanguageId") String iLanguageId, Callback<JobAcceptResponse> authkeyCallback);


    @SuppressWarnings("unused")
    @FormUrlEncoded
    @POST("/Webservices_technician")
    void postRequestForPayment(@Field("action") String action, @Field("iJobId") String iJobId, @Field("iTechnicianId") String iTechnicianId,
                               @Field("iLanguageId") String iLanguageId, Callback<RequestforpaymentResponse> authkeyCallback);

    /**
     * Latitude and longitude are primitive doubles here, so they are always sent; a caller without
     * a location still has to pass some number, such as 0.0.
     */
    @SuppressWarnings("unused")
    @FormUrlEncoded
    @POST("/Webservices_technician")
    void postNotifyConsumer(@Field("action") String action, @Field("iJobId") String iJobId,
                            @Field("iTechnicianId") String iTechnicianId, @Field("iLanguageId") String iLanguageId,
                            @Field("dLatitude") double dLatitude, @Field("dLongitude") double dLongitude, Callback<NotifycustomerResponse> authkeyCallback);


    /**
     * Posts a new job to the consumer script with consumer and technician ids, the category,
     * title, location, budget range, description and start and end dates, all as strings; the
     * reply is parsed as Common_response.
     */
    @SuppressWarnings("unused")
    @FormUrlEncoded
    @POST("/Webservices_Consumer")
    void postPostJob(@Field("action") String action, @Field("type") String type, @Field("iConsumerId") String iConsumerId, @Field("iTechnicianId") String iTechnicianId,
                     @Field("iCategoryId") String iCategoryId, @Field("tTitle") String tTitle,
                     @Field("tLocation") String tLocation, @Field("dBudgetRange") String dBudgetRange, @Field("tDescription") String tDescription,
                     @Field("dStartDate") String dStartDate,
                     @Field("dEndDate") String dEndDate,
                     @Field("iLanguageId") String iLanguageId,
                     Callback<Common_response> authkeyCallback);


    @SuppressWarnings("unused")
    @FormUrlEncoded
    @POST("/Webservices_Consumer")
    void postLanguageData(@Field("action") String action, @Field("iLanguageId") String iLanguageId, Callback<LanguageDataResponse> authkeyCallback);


    /**
     * Sends only the action, with no language id.
     */
    @SuppressWarnings("unused")
    @FormUrlEncoded
    @POST("/Webservices_Consumer")
    void postListLanguage(@Field("action") String action, Callback<LangdialogResponse> authkeyCallback);


    /**
     * The feedback text travels in the field named Message, with a capital M, next to the
     * technician and language ids.
     */
    @SuppressWarnings("unused")
    @FormUrlEncoded
    @POST("/Webservices_technician")
    void postfeedback(@Field("action") String action, @Field("Message") String Message, @Field("iTechnicianId") String iTechnicianId,
                      @Field("iLanguageId") String iLanguageId, Callback<SupportResponse> authkeyCallback);


    /**
     * Sends the iQuickBlockId value together with the technician and language ids.
     */
    @SuppressWarnings("unused")
    @FormUrlEncoded
    @POST("/Webservices_technician")
    void postStoreQuickBlockId(@Field("action") String action, @Field("iTechnicianId") String iTechnicianId,
                               @Field("iQuickBlockId") String iQuickBlockId, @Field("iLanguageId") String iLanguageId,
                               Callback<StoreQuickbloxidResponse> authkeyCallback);


    /**
     * Passes the ids as one string field, iQuickBlockIds, not as a repeated field.
     */
    @SuppressWarnings("unused")
    @FormUrlEncoded
    @POST("/Webservices_technician")
    void getAllImages(@Field("action") String action, @Field("iQuickBlockIds") String iQuickBlockIds, @Field("iLanguageId") String iLanguageId,
                      Callback<StoreQuickbloxImageResponse> authkeyCallback);


    /**
     * Identifies the gallery image by iTechnicianGallaryId and also sends the technician id.
     */
    @SuppressWarnings("unused")
    @FormUrlEncoded
    @POST("/Webservices_technician")
    void postPortfolioimageDelete(@Field("action") String action, @Field("iTechnicianGallaryId") String iTechnicianGallaryId, @Field("iTechnicianId") String iTechnicianId,
                                  @Field("iLanguageId") String iLanguageId,
                                  Callback<PortfolioimageDeleteResponse> authkeyCallback);


}
